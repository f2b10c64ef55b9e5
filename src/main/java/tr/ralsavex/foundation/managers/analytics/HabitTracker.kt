/*
 * Records the hour of each use and a run of consecutive usage days in preferences, and sends a
 * habit analytics event when that run reaches a milestone. trackDailyUsage adds the given hour to
 * a running sum, increments a use count, then updates the day streak from the stored last-usage
 * timestamp. checkAndEmitHabitEvent reads the stored streak and, at a milestone, reports the
 * integer mean hour. Both switch to the injected dispatcher and share state only through the
 * preference keys, so the check sees an updated streak only after trackDailyUsage has run.
 */
package tr.ralsavex.foundation.managers.analytics

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.koin.core.annotation.Singleton
import app.settings.SettingsKeys
import app.settings.PreferencesRepository
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
@Singleton
class HabitTracker(
    private val userPreferencesRepository: PreferencesRepository,
    private val analyticsManager: AnalyticsManager,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Membership is exact, so a streak of 8 or 31 emits nothing, and every check made while the
     * streak equals a milestone emits again.
     */
    companion object { private val habitMilestones = setOf(7, 14, 30) }

    // 1) Günlük kullanım saatini kaydet
    suspend fun trackDailyUsage(currentHour: Int) = withContext(ioDispatcher) {
        val storedTimeOfDaySum = userPreferencesRepository.read(SettingsKeys.usageTimeOfDaySumKey, 0)
        val usageCountForAverage = userPreferencesRepository.read(SettingsKeys.usageCountForAverageKey,0)

        // Example: uses at hours 8 and 10 leave sum 18 and count 2.
        userPreferencesRepository.set(SettingsKeys.usageTimeOfDaySumKey, storedTimeOfDaySum + currentHour)
        userPreferencesRepository.set(SettingsKeys.usageCountForAverageKey, usageCountForAverage + 1)

        // The returned streak is discarded here; checkAndEmitHabitEvent reads the stored value
        // instead.
        updateConsecutiveDays()
    }

    // 2-) Oluşturulan Habit için AnalyticsEvent Üretir eğer belirlenen milestone'lardan birine ulaşıldı ise
    suspend fun checkAndEmitHabitEvent() = withContext(ioDispatcher) {
        val currentDays = userPreferencesRepository.read(SettingsKeys.consecutiveUsageDaysKey, 0)

        if (currentDays in habitMilestones) {
            // The average covers every recorded use, not only those inside the current streak.
            val avgTime = calculateAverageTimeOfDay()
            analyticsManager.track(
                AnalyticsEvent.HabitFormed(
                    consecutiveDays = currentDays,
                    habitType = HabitType.DAILY_CHECKS,
                    averageTimeOfDay = avgTime,
                    primaryFeatureUsed = PrimaryFeature.FORECAST
                )
            )
        }
    }


    // 3) Ardışık kullanım günlerini günceller: aynı gün ise değişmez, ertesi gün ise artar, aksi halde 1'e döner.
    private suspend fun updateConsecutiveDays(): Int {
        val lastUsageTimestamp: Long = userPreferencesRepository.read(SettingsKeys.lastUsageDateKey,0L)
        val currentInstant = Clock.System.now()
        // Days compare as calendar dates in the device's current zone, so uses at 23:50 and 00:10
        // count as consecutive.
        val currentDate = currentInstant.toLocalDateTime(TimeZone.currentSystemDefault()).date

        // A stored 0 means no earlier use, so the streak starts at 1.
        return if (lastUsageTimestamp == 0L) {
            userPreferencesRepository.set(SettingsKeys.lastUsageDateKey, currentInstant.toEpochMilliseconds())
            userPreferencesRepository.set(SettingsKeys.consecutiveUsageDaysKey, 1)
            1
        } else {
            val lastDate = Instant.fromEpochMilliseconds(lastUsageTimestamp)
                .toLocalDateTime(TimeZone.currentSystemDefault()).date
            // Example: a last use on the 10th and today the 11th gives gap 1 and adds one day. A
            // gap of 0 changes nothing, so the stored timestamp stays at the day's first use. A
            // negative gap or any gap of 2 or more resets the streak to 1.
            when (val daysGap = (currentDate.toEpochDays() - lastDate.toEpochDays()).toInt()) {
                0 -> userPreferencesRepository.read(SettingsKeys.consecutiveUsageDaysKey, 0)
                1 -> {
                    val gap = 1 + userPreferencesRepository.read(SettingsKeys.consecutiveUsageDaysKey, 0)
                    userPreferencesRepository.set(SettingsKeys.consecutiveUsageDaysKey, gap)
                    userPreferencesRepository.set(SettingsKeys.lastUsageDateKey, currentInstant.toEpochMilliseconds())
                    gap
                }
                else -> {
                    userPreferencesRepository.set(SettingsKeys.consecutiveUsageDaysKey, 1)
                    userPreferencesRepository.set(SettingsKeys.lastUsageDateKey, currentInstant.toEpochMilliseconds())
                    1
                }
            }
        }
    }

    // 4) Ortalama saat hesapla (toplam saat / kullanım sayısı)
    private suspend fun calculateAverageTimeOfDay(): Int {
        val totalHours = userPreferencesRepository.read(SettingsKeys.usageTimeOfDaySumKey, 0)
        val totalDays = userPreferencesRepository.read(SettingsKeys.usageCountForAverageKey, 0)
        // Integer division truncates, so sum 19 over 2 uses gives 9. With no recorded uses, the
        // result falls back to hour 12.
        return if (totalDays > 0) totalHours / totalDays else 12
    }
}
