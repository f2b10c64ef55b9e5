/*
 * Turns a UI state into a copy holding the given coordinates, with the source chosen by three
 * flags. Each flag branch returns a LocationSelectionUiState with that source and the Done button
 * shown. With no flag set, it returns an OnboardingUiState whose name is the coordinates as text,
 * whose source is PLACE_SEARCH and whose error is cleared.
 */
package app.location2

import app.data.model.LocationSource2
import app.data.model.LocationUiModel
import app.location.Coordinate
import onboarding.OnboardingUiState

// Updates a LocationSelectionUiState for the three location sources, otherwise an OnboardingUiState
private class ModeUiStateUpdater(
    private val isMap: Boolean,
    private val isPlaceSearch: Boolean,
    private val isSavedLocation: Boolean,
    private val coordinates: Coordinate,
) :
    (Any) -> Any {
    override fun invoke(uiState: Any): Any {
        // Flags are tested in the order map, place search, saved location, so if both isMap and
        // isPlaceSearch are true the result uses MAP_PICKER. The input must be the type that
        // branch casts to, or the cast throws.
        return if (isMap) {
            (uiState as LocationSelectionUiState).copy(
                currentLocation = LocationUiModel(
                    coordinates,
                    LocationSource2.MAP_PICKER
                ), isDoneButtonVisible = true
            )
        } else if (isPlaceSearch) {
            (uiState as LocationSelectionUiState).copy(
                currentLocation = LocationUiModel(
                    coordinates,
                    LocationSource2.PLACE_SEARCH
                ), isDoneButtonVisible = true
            )
        } else if (isSavedLocation) {
            (uiState as LocationSelectionUiState).copy(
                currentLocation = LocationUiModel(
                    coordinates,
                    LocationSource2.SAVED_LOCATION
                ), isDoneButtonVisible = true
            )
        } else {
            (uiState as OnboardingUiState).copy(
                locationName = "${coordinates.latitude}, ${coordinates.longitude}",
                coordinate = coordinates,
                locationSource = LocationSource2.PLACE_SEARCH,
                errorMessage = null
            )
        }
    }
}
