package app.location2

import app.map.MapState
import app.location2.model.MapLayerUiModel
import app.location2.model.Pin
import app.ads.BannerAdUiModel
import app.data.model.LocationUiModel
import app.inputfield.InputFieldData
import app.ui.MapType
import app.ui2.UiState

/**
 * isMapContentRevealed, isLoading and showSavedLocations have defaults; every other field must be
 * passed whenever this state is built.
 */
data class LocationSelectionUiState(
    val currentLocation: LocationUiModel?,
    val locationTitle: UiState,
    val isDoneButtonVisible: Boolean,
    val showMapLayersSheet: Boolean,
    val bannerAdUiModel: BannerAdUiModel?,
    val mapType: MapType,
    val mapLayerUiModels: List<MapLayerUiModel>,
    val savedLocationPins: List<Pin>,
    val saveLocationInputData: InputFieldData?,
    val editLocationInputData: InputFieldData?,
    val warningDialogText: String?,
    val isMapContentRevealed: Boolean = true,
    val mapState: MapState?,
    val isLoading: Boolean = false,
    val showSavedLocations: Boolean = true,
)
