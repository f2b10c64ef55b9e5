package tr.ralsavex.foundation.managers.analytics

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Singleton
import app.settings.PreferencesRepository
import app.settings.SettingsKeys.appOpensWhileUnsubscribedKey
import app.settings.SettingsKeys.firstLaunchDateKey
import app.settings.SettingsKeys.installationTimestampKey
import app.settings.SettingsKeys.lastFeatureUsedKey
import app.settings.SettingsKeys.lastSessionDateKey
import app.settings.SettingsKeys.totalAppOpensKey
import app.settings.SettingsKeys.totalSessionsKey
import app.time.ClockHolder

/**
 * Singleton that tracks app usage metrics and emits analytics events.
 * 
 * Use Cases:
 * - Track app open frequency (total and while unsubscribed)
 * - Detect returning users after 7+ days absence
 * - Calculate days since installation
 * - Emit ReturnedAfter7Days analytics events
 */
@Singleton
class AppMetricsTracker(
    private val userPreferencesRepository: PreferencesRepository,
    private val analyticsManager: AnalyticsManager,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Tracks an app open event and updates metrics.
     * 
     * @param isSubscribed Whether the user has an active subscription (passed in)
     * @return AppOpenMetrics with updated counts
     */
    suspend fun trackAppOpen(isSubscribed: Boolean): AppOpenMetrics = withContext(ioDispatcher) {
        // Increment total opens counter
        val currentTotalOpens = userPreferencesRepository.read(totalAppOpensKey, 0)
        // A missing key reads as 0, so the first open stores 1.
        val newTotalOpens = currentTotalOpens + 1
        userPreferencesRepository.set(totalAppOpensKey, newTotalOpens)
        
        // Increment unsubscribed opens counter
        val currentUnsubscribedOpens = if (!isSubscribed) {
            // Only unsubscribed opens bump this counter, and subscribed opens report the stored
            // value unchanged.
            val current = userPreferencesRepository.read(appOpensWhileUnsubscribedKey, 0)
            val new = current + 1
            userPreferencesRepository.set(appOpensWhileUnsubscribedKey, new)
            new
        } else {
            userPreferencesRepository.read(appOpensWhileUnsubscribedKey, 0)
        }
        
        // Calculate days since install
        val daysSinceInstall = getDaysSinceInstall()
        
        // Check if this is a return after inactivity and emit event
        val isReturnEvent = checkAndEmitReturnEvent(isSubscribed)

        // isReturningUser measures the gap from the last trackSessionEnd or emitted return event,
        // the only writers of lastSessionDateKey.
        AppOpenMetrics(
            daysSinceInstall = daysSinceInstall,
            totalAppOpens = newTotalOpens,
            appOpensWhileUnsubscribed = currentUnsubscribedOpens,
            isReturningAfter7Days = isReturnEvent
        )
    }

    /**
     * Initializes the installation timestamp if not already set.
     */
    suspend fun initializeInstallationTimestamp() = withContext(ioDispatcher) {
        // 0L serves as the "never set" marker.
        val existingTimestamp = userPreferencesRepository.read(installationTimestampKey, 0L)
        if (existingTimestamp == 0L) {
            val firstLaunch = userPreferencesRepository.read(firstLaunchDateKey, 0L)
            // A recorded first-launch date takes priority over the current time, and once set the
            // value is never overwritten here.
            val timestamp = if (firstLaunch > 0) firstLaunch else ClockHolder.CLOCK.now().toEpochMilliseconds()
            userPreferencesRepository.set(installationTimestampKey, timestamp)
        }
    }

    /**
     * Gets the number of days since app installation.
     */
    suspend fun getDaysSinceInstall(): Int = withContext(ioDispatcher) {
        val installTimestamp = userPreferencesRepository.read(installationTimestampKey, 0L)
        
        // An unset timestamp reports 0 days rather than days since the epoch.
        if (installTimestamp == 0L) return@withContext 0

        val currentTime = ClockHolder.CLOCK.now().toEpochMilliseconds()
        // Integer division counts whole 24-hour spans (86,400,000 ms), not calendar days, so 47
        // hours gives 1.
        val daysSinceInstall = ((currentTime - installTimestamp) / (24 * 60 * 60 * 1000L)).toInt()
        
        daysSinceInstall
    }

    /**
     * Gets the total number of app opens.
     */
    suspend fun getTotalAppOpens(): Int = withContext(ioDispatcher) {
        userPreferencesRepository.read(totalAppOpensKey, 0)
    }

    /**
     * Resets the unsubscribed app open counter.
     */
    suspend fun resetUnsubscribedCounter() = withContext(ioDispatcher) {
        // Zero matches the default that read returns for a missing key.
        userPreferencesRepository.set(appOpensWhileUnsubscribedKey, 0)
    }

    /**
     * Tracks user session for return detection.
     *
     * @param featureUsed The feature/screen the user was using before leaving
     */
    suspend fun trackSessionEnd(featureUsed: String) = withContext(ioDispatcher) {
        // Store which feature was last used
        userPreferencesRepository.set(lastFeatureUsedKey, featureUsed)

        // Increment total sessions counter
        val currentSessions = userPreferencesRepository.read(totalSessionsKey, 0)
        userPreferencesRepository.set(totalSessionsKey, currentSessions + 1)

        // Update session date for 7-day inactivity tracking
        val currentTime = ClockHolder.CLOCK.now().toEpochMilliseconds()
        // checkAndEmitReturnEvent measures its inactivity gap from this timestamp.
        userPreferencesRepository.set(lastSessionDateKey, currentTime)
    }

    /**
     * Checks if user hasn't opened app in 7+ days and emits ReturnedAfter7Days event.
     *
     * @param isSubscribed User's current subscription status
     * @return true if return event was emitted, false otherwise
     */
    suspend fun checkAndEmitReturnEvent(isSubscribed: Boolean): Boolean =
        withContext(ioDispatcher) {
            val lastSessionDate = userPreferencesRepository.read(lastSessionDateKey, 0L)

            // No session recorded yet, no gap to track
            if (lastSessionDate == 0L) {
                // A fresh install with no ended session never counts as a return.
                return@withContext false
            }

            val currentTime = ClockHolder.CLOCK.now().toEpochMilliseconds()
            // Truncation means 6 days 23 hours gives 6, so no event fires, while exactly 7 × 24
            // hours gives 7.
            val daysSinceLastSession = ((currentTime - lastSessionDate) / (24 * 60 * 60 * 1000L)).toInt()

            // Check if user has been away for 7+ days
            if (daysSinceLastSession >= 7) {
                // Get stored data about the inactive period
                val totalSessionsBeforeGap = userPreferencesRepository.read(totalSessionsKey, 0)
                // Falls back to "unknown" when no feature name was stored.
                val lastFeatureUsed = userPreferencesRepository.read(lastFeatureUsedKey, "unknown")

                // Emit return event to analytics
                analyticsManager.track(
                    AnalyticsEvent.ReturnedAfter7Days(
                        daysSinceLastSession = daysSinceLastSession,
                        totalSessionsBeforeGap = totalSessionsBeforeGap,
                        lastFeatureUsed = lastFeatureUsed,
                        returnTrigger = ReturnTrigger.ORGANIC
                    )
                )

                // Reset the sessions-before-gap counter after emitting the event
                userPreferencesRepository.set(totalSessionsKey, 0)

                // Record this return as the latest session so later opens do not emit again.
                userPreferencesRepository.set(lastSessionDateKey, currentTime)
                return@withContext true
            }

            false
        }
}
