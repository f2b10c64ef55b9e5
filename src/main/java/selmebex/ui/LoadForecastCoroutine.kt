/*
 * Computes the day's forecast for the view model's coordinate and derives a 30-day rating and a
 * peak half-hour label from it. It then decides whether to show the push-notification dialog,
 * tracks a view event, and finally publishes everything in one state update.
 */
package selmebex.ui

import app.astronomy.toJulianDate
import app.forecast.SelmebexCalculator
import app.formats.TimeFormat
import app.settings.SettingsKeys
import app.util.scanDays
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.getString
import selmebex.forecast.ForecastStateUpdate
import selmebex.resources.ForecastStrings
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent

/** Computes the forecast for [date] and publishes it to the ui state. */
@OptIn(ExperimentalTime::class)
class LoadForecastCoroutine(private val viewModel: SelmebexViewModel, private val timeFormat: TimeFormat, private val date: LocalDate) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val coordinate = viewModel.coordinate
        val today = date.toJulianDate()
        val selmebex = SelmebexCalculator.calculateDay(coordinate, today, timeFormat)
        // Passes today's percentage, 30 and a scorer that rates the day a given offset after date.
        val dayRating = scanDays(selmebex.dailyPercentage, 30, DayRatingCoroutine(viewModel, timeFormat, date))
        // Peak hour: find highest score from the current half-hour to the end of the day
        val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).hour
        // At 14:xx this gives index 28, so the loop checks indices 28 to 48; hourlyResult needs at
        // least 49 entries.
        val halfHours = now * 2 // convert hour to half-hour index
        var bestIdx = -1
        var bestScore = 0f
        for (i in halfHours until 49) {
            // The comparison is strict, so ties keep the earlier slot and scores of 0 or below are
            // never chosen.
            if (selmebex.hourlyResult[i] > bestScore) { bestScore = selmebex.hourlyResult[i]; bestIdx = i }
        }
        // Without a peak above 30 the fallback text is shown
        val peakText = if (bestIdx == -1 || bestScore <= 30f) getString(ForecastStrings.noPeakTime) else {
            // Index 27 gives "1", "30", "PM". Index 48 gives hour 24, which becomes "12", "00",
            // "PM". Index 0 gives "12", "00", "AM".
            var hr12 = (bestIdx / 2.0).toInt()
            val minStr = if (bestIdx % 2 == 0) "00" else "30"
            val ampm = if (hr12 >= 12) "PM" else "AM"
            if (hr12 == 0) hr12 = 12 else if (hr12 > 12) hr12 -= 12
            getString(ForecastStrings.peakTime, hr12.toString(), minStr, ampm)
        }
        // Prompt at most once every 14 days, and only once the session threshold is reached
        val prefs = viewModel.pushNotificationManager
        // The stored time is read once and cached on the manager; the default 0 means no prompt
        // has been recorded.
        val lastSeen = prefs.lastSeen ?: prefs.settings.read(SettingsKeys.notificationLastPromptTimeKey, 0L).also { prefs.lastSeen = it }
        val now2 = Clock.System.now().toEpochMilliseconds()
        // 1209600000 ms is 14 days.
        if ((lastSeen == 0L || (now2 - lastSeen) >= 1209600000L) &&
            viewModel.appMetricsTracker.getTotalAppOpens() >= viewModel.sessionThreshold
        ) {
            // Recording before raising the dialog flag makes a call within the next 14 days skip
            // the prompt.
            prefs.recordNow()
            with(viewModel) { updateState { it.copy(showPushNotificationDialog = true) } }
        }

        // The event is tracked only when the location flow holds a value.
        viewModel.locationRepository.locationFlow.value?.let { viewModel.analyticsManager.track(AnalyticsEvent.ForecastViewed(it.locationSource, viewModel.getState().currentWeatherUiModel != null, date.toString())) }
        // Publishes the forecast last, after any dialog flag has been set.
        with(viewModel) { updateState(ForecastStateUpdate(selmebex, date, dayRating, peakText, 1)) }
    }
}
