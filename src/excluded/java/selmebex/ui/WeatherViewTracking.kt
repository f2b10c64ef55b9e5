package selmebex.ui

import app.data.model.LocationSource
import app.time.today
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.daysUntil
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import tr.ralsavex.foundation.managers.analytics.DiscoveryMethod
import tr.ralsavex.foundation.managers.analytics.FeatureName

/**
 * Records the feature discovery first, then a WeatherViewed analytics event for the selected date.
 */
suspend fun CoroutineScope.weatherViewTracking(viewModel: SelmebexViewModel, state: UiState) {
    viewModel.featureDiscoveryTracker.trackFeatureDiscovery(
        FeatureName.WEATHER_VIEW,
        DiscoveryMethod.NAVIGATION,
        viewModel.weatherAccessProvider.hasAccess,
    )
    // The location source falls back to UNKNOWN when no location is held yet. daysFromToday is
    // negative for past dates, so yesterday gives -1.
    viewModel.analyticsManager.track(
        AnalyticsEvent.WeatherViewed(
            locationSource = viewModel.getOrFetchCurrentLocationUseCase.locationFlow.stateFlow.value?.locationSource
                ?: LocationSource.UNKNOWN,
            daysFromToday = today().daysUntil(state.selectedDate),
        ),
    )
}
