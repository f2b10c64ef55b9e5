/*
 * Requests the device location once for onboarding, tracks an analytics event for the attempt and
 * for each outcome, and writes the result into the view model's state. On success it resolves an
 * address title for the coordinate, stores it with GPS as the source, and then loads the first
 * forecast. Permission outcomes set the denial flags, while the other failures put a message into
 * locationError. Each handled outcome, including a thrown exception, clears isLoadingLocation.
 */
package onboarding

import app.data.model.LocationSource2
import app.location.LocationError
import app.location.LocationPermissionFailure
import app.location.LocationSuccess
import app.location.LocationTimeoutFailure
import app.location.LocationUnavailableFailure
import app.location.PermissionDeniedFailure
import app.location.PermissionDeniedForeverFailure
import app.resources.strings.LocaleStrings
import org.jetbrains.compose.resources.getString
import tr.ralsavex.util.logger.AppLog
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent

internal suspend fun locationSetupCoroutine(viewModel: OnboardingViewModel) {
    // This is tracked before the request, so it is recorded even when the request throws.
    viewModel.analyticsManager.track(AnalyticsEvent.LocationSetupPermissionRequested)
    try {
        when (val result = viewModel.locationService.requestLocation()) {
            is LocationSuccess -> {
                viewModel.analyticsManager.track(AnalyticsEvent.LocationSetupSuccess)
                val location = result.location
                val coordinate = location.coordinate
                // A failed address lookup becomes null so that a good fix still updates state,
                // falling back to the raw coordinate text; e.g. 41.0 and 29.0 give "41.0, 29.0".
                val addressTitle = try {
                    viewModel.addressTitleUseCase(coordinate)
                } catch (e: Exception) {
                    null
                }
                viewModel.updateState {
                    copy(
                        locationName = addressTitle?.label() ?: (coordinate.latitude.toString() + ", " + coordinate.longitude),
                        coordinate = coordinate,
                        locationSource = LocationSource2.GPS,
                        isLoadingLocation = false,
                    )
                }
                // This runs after the state update, so the coordinate is already stored when the
                // forecast loads.
                viewModel.loadFirstForecast(coordinate)
            }
            LocationPermissionFailure -> {
                viewModel.analyticsManager.track(AnalyticsEvent.LocationSetupPermissionDenied)
                viewModel.updateState {
                    copy(isLoadingLocation = false, locationError = null, locationPermissionDenied = true, locationPermissionDeniedForever = false)
                }
            }
            PermissionDeniedForeverFailure -> {
                viewModel.analyticsManager.track(AnalyticsEvent.LocationSetupPermissionDeniedForever)
                viewModel.updateState {
                    copy(isLoadingLocation = false, locationError = null, locationPermissionDenied = true, locationPermissionDeniedForever = true)
                }
            }
            PermissionDeniedFailure -> {
                viewModel.analyticsManager.track(AnalyticsEvent.LocationSetupLocationDisabled)
                // This outcome is reported as location disabled; the localized message is fetched
                // before the state is updated.
                val formatted = getString(LocaleStrings.locationDisabled.value)
                viewModel.updateState { copy(locationError = formatted, isLoadingLocation = false) }
            }
            // A timeout gets the same event and message as not found.
            LocationUnavailableFailure, LocationTimeoutFailure -> {
                viewModel.analyticsManager.track(AnalyticsEvent.LocationSetupLocationNotFound)
                val formatted = getString(LocaleStrings.locationNotFound.value)
                viewModel.updateState { copy(locationError = formatted, isLoadingLocation = false) }
            }
            is LocationError -> {
                // Any other LocationError shares the not-found event but shows its own message.
                viewModel.analyticsManager.track(AnalyticsEvent.LocationSetupLocationNotFound)
                viewModel.updateState { copy(locationError = result.message, isLoadingLocation = false) }
            }
        }
    } catch (e: Exception) {
        // Exceptions from any branch, including getString and loadFirstForecast, end up here; a
        // null message is stored as it is in locationError.
        AppLog.log(4, "Error requesting location: " + e.message, "OnboardingViewModel", null)
        viewModel.updateState { copy(locationError = e.message, isLoadingLocation = false) }
    }
}
