/*
 * Applies an edited pin's title to the state, either as the warning dialog text or as the
 * prefilled edit field, depending on the flag.
 */
package app.location2

import app.inputfield.InputFieldData
import app.location2.model.Pin

internal class PinUpdateUiStateUpdater(
    private val pinUpdate: Pin,
    private val isShowWarningDialog: Boolean,
) :
    (LocationSelectionUiState) -> LocationSelectionUiState {
    override fun invoke(uiState: LocationSelectionUiState): LocationSelectionUiState {
        // Only one of the two fields changes; the other keeps its input value.
        return if (isShowWarningDialog) {
            uiState.copy(warningDialogText = pinUpdate.title)
        } else {
            uiState.copy(editLocationInputData = InputFieldData(text = pinUpdate.title))
        }
    }
}
