package app.dispatch

import app.inputfield.InputFieldData

/**
 * shouldShowNearMe defaults to true; predictions accepts any element type.
 */
data class SearchPlacesUiState(
    val inputFieldData: InputFieldData,
    val isLoading: Boolean,
    val shouldShowNearMe: Boolean = true,
    val predictions: List<Any>
)
