package app.dispatch

import app.inputfield.InputFieldData

/**
 * shouldShowNearMe defaults to true; predictions are the rows the search list shows.
 */
data class SearchPlacesUiState(
    val inputFieldData: InputFieldData,
    val isLoading: Boolean,
    val shouldShowNearMe: Boolean = true,
    val predictions: List<PlacesUiModel>
)
