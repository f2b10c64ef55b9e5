package selmebex.ui

import app.data.model.LocationUiModel
import app.ui2.SuccessState
import errors.ErrorHandler
import extensions.launchSafely
import tr.ralsavex.util.logger.AppLog

/**
 * Reacts to each location emission by storing the coordinate and reloading everything that depends
 * on it (the source form of the compiled LocationChangedCoroutine).
 */
class LocationChangedCoroutine(private val viewModel: SelmebexViewModel) : suspend (LocationUiModel) -> Unit {
    override suspend fun invoke(locationUiModel: LocationUiModel) {
        AppLog.log("Location changed: $locationUiModel", "SelmebexViewModel")
        AppLog.log("Setting location: $locationUiModel", "SelmebexViewModel")
        // Assigned before any reload is started, so every load below starts after the new
        // coordinate is set.
        viewModel.coordinate = locationUiModel.coordinate
        // Time format comes from the repository here, not from state.
        viewModel.loadForDate(viewModel.selectedDate, viewModel.userPreferencesRepository.getTimeFormat())
        viewModel.loadCurrentLocationWeather()
        // The place's title (LoadCoordinates).
        viewModel.launchSafely(ErrorHandler(3)) {
            val address = viewModel.addressTitleUseCase(locationUiModel.coordinate)
            with(viewModel) { updateState { it.copy(locationTitle = SuccessState(address)) } }
        }
        // false is passed on every location change.
        viewModel.loadWeather(false)
    }
}
