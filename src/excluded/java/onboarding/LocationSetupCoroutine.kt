package onboarding

import app.dispatch.StateUpdateAction
import app.location.LocationError
import app.location.LocationIdle
import app.location.LocationNotFoundResult
import app.location.LocationPermissionFailure
import app.location.LocationSuccess
import app.location.PermissionDeniedFailure
import app.location.PermissionDeniedForever
import app.resources.strings.LocaleStrings
import app.ui.drawing.MultiLambda
import app.util.AppUtils
import io.ktor.utils.io.ErrorEvent
import logging.AppLog
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent

/**
 * Each outcome records one analytics event and then one state update. Any exception from the
 * request or a branch is logged and becomes an error state.
 */
internal suspend fun locationSetupCoroutine(viewModel: OnboardingViewModel) {
    viewModel.analytics.track(AnalyticsEvent.LocationSetupPermissionRequested)
    try {
        when (val result = viewModel.locationService.requestLocation()) {
            is LocationSuccess -> {
                viewModel.analytics.track(AnalyticsEvent.LocationSetupSuccess)
                val location = result.location
                val coordinate = location.coordinate
                // A failed address lookup leaves the title null, so the coordinate is still stored
                // and the forecast still loads.
                val addressTitle = try {
                    viewModel.addressTitleUseCase(coordinate)
                } catch (e: Exception) {
                    null
                }
                viewModel.updateState(MultiLambda(addressTitle, 26, coordinate))
                // The state update with the coordinate comes before the forecast load.
                viewModel.loadFirstForecast(coordinate)
            }
            LocationPermissionFailure -> {
                viewModel.analytics.track(AnalyticsEvent.LocationSetupPermissionDenied)
                viewModel.updateState(OnboardingActionLambda(0))
            }
            PermissionDeniedForever -> {
                viewModel.analytics.track(AnalyticsEvent.LocationSetupPermissionDeniedForever)
                viewModel.updateState(OnboardingActionLambda(1))
            }
            PermissionDeniedFailure -> {
                viewModel.analytics.track(AnalyticsEvent.LocationSetupLocationDisabled)
                val formatted = app.util.AppUtils.resolveFormattedString(LocaleStrings.locationDisabled.value)
                viewModel.updateState(StateUpdateAction(formatted, 22))
            }
            // Idle gets the same event and message as not found.
            LocationNotFoundResult, LocationIdle -> {
                viewModel.analytics.track(AnalyticsEvent.LocationSetupLocationNotFound)
                val formatted = app.util.AppUtils.resolveFormattedString(LocaleStrings.locationNotFound.value)
                viewModel.updateState(StateUpdateAction(formatted, 23))
            }
            is LocationError -> {
                // This reuses the not-found event but passes the result itself into the error
                // state.
                viewModel.analytics.track(AnalyticsEvent.LocationSetupLocationNotFound)
                viewModel.updateState(ErrorEvent(26, result))
            }
        }
    } catch (e: Exception) {
        AppLog.log(4, "Error requesting location: " + e.message, "OnboardingViewModel", null)
        viewModel.updateState(ErrorEvent(27, e))
    }
}
