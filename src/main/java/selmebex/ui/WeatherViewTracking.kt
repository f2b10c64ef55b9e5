/*
 * Reports that the weather view was opened. It first records WEATHER_VIEW as discovered by
 * navigation, with the state's access flag, and then tracks a WeatherViewed event.
 */
package selmebex.ui

import app.data.model.LocationSource2 as LocationSource
import clock.currentDate as today
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.daysUntil
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import tr.ralsavex.foundation.managers.analytics.DiscoveryMethod
import tr.ralsavex.foundation.managers.analytics.FeatureName

suspend fun CoroutineScope.weatherViewTracking(viewModel: SelmebexViewModel, state: SelmebexUiState) {
    viewModel.featureDiscoveryTracker.trackFeatureDiscovery(
        FeatureName.WEATHER_VIEW,
        DiscoveryMethod.NAVIGATION,
        state.hasWeatherAccess,
    )
    // forecastDaysAhead counts the days from today to selectedDate: today gives 0, tomorrow 1 and
    // a past date a negative number.
    viewModel.analyticsManager.track(
        AnalyticsEvent.WeatherViewed(
            locationSource = viewModel.locationRepository.locationFlow.value?.locationSource
                ?: LocationSource.UNKNOWN,
            forecastDaysAhead = today().daysUntil(viewModel.selectedDate),
        ),
    )
}
