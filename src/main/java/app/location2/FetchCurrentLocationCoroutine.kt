package app.location2

import tr.ralsavex.util.logger.AppLog
import app.resources.Res
import app.resources.location_error
import org.jetbrains.compose.resources.getString as resolveString
import app.ui2.IdleState
import app.ui2.LoadingState
import app.ui2.SuccessState
import kotlin.coroutines.cancellation.CancellationException

suspend fun LocationSelectionViewModel.fetchCurrentLocationCoroutine() {
    try {
        AppLog.debug("Fetching current location", "LocationSelectionViewModel")
        val currentLocation = getOrFetchCurrentLocationUseCase.getCurrentLocation()
        AppLog.debug("Current location received: $currentLocation", "LocationSelectionViewModel")
        // The location is published before its title resolves, so the screen can show it while the
        // title lookup runs.
        notifyUiState {
            copy(currentLocation = currentLocation)
        }
        // Resolve the title of the received location in the background
        launchSafely(onError = { notifyUiState { copy(locationTitle = IdleState) } }) {
            notifyUiState { copy(locationTitle = LoadingState) }
            val locationDetails = getLocationDetailsUseCase(currentLocation.coordinate)
            notifyUiState { copy(locationTitle = SuccessState(locationDetails)) }
        }
        initMapState(coordinate = currentLocation.coordinate)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other exception from the fetch or the map setup is logged and shown to the user as an
        // error message, not rethrown.
        AppLog.log(4, "Error getting location: ${e.message}", "LocationSelectionViewModel", null)
        val message = resolveString(Res.string.location_error)
        sendEvent(ShowErrorMessage(message))
        e.printStackTrace()
    }
}
