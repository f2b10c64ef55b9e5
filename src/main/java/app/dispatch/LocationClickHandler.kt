/*
 * Handles the result of a place-details lookup. The state is updated first; then success sends the
 * location and a dismiss event, and an error logs and sends a localized toast.
 */
package app.dispatch

import app.resources.strings.ShareStrings
import places.remote.PlaceDetailResponse
import result.ErrorResult
import result.Result
import result.Success
import org.jetbrains.compose.resources.getString
import tr.ralsavex.util.logger.AppLog

suspend fun locationClickHandler(
    result: Result<PlaceDetailResponse>,
    viewModel: SearchPlaceViewModel
) {
    @Suppress("UNCHECKED_CAST")
    with(viewModel) { viewModel.notifyUiState(StateMapper(result, 0) as (SearchPlacesUiState) -> SearchPlacesUiState) }

    val effects = viewModel.effects

    // The location is sent before the dismiss event, so receivers get it first.
    if (result is Success) {
        effects.send(SetLocationResult(result.data.location))
        effects.send(DismissLocation)
    }

    // A result that is neither Success nor ErrorResult only updates the state.
    if (result is ErrorResult) {
        val error = result.error
        AppLog.log(4, "processLocationClick error: $error", "SearchPlaceViewModel", null)

        val msg = getString(ShareStrings.locationErrorMessage.value)
        viewModel.effects.send(ShowToast(msg))

    }
}
