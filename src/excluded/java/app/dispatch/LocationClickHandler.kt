package app.dispatch

import app.logging.AppLog
import app.resources.strings.ShareStrings
import places.remote.PlaceDetailResponse
import result.ErrorResult
import result.Result
import result.Success

suspend fun locationClickHandler(
    result: Result<PlaceDetailResponse>,
    viewModel: SearchPlaceViewModel
) {
    // State is mapped from the result before any effect is sent, for success and error alike.
    with(viewModel) { viewModel.notifyUiState(StateMapper(result, 0)) }

    val effects = viewModel.effects

    // A result that is neither success nor error only updates state.
    if (result is Success) {
        // The coordinate is sent before the dismiss event, so a collector sees the location first.
        effects.w(viewModel, SetLocationResult(result.data.location))
        effects.w(viewModel, DismissLocation)
    }

    if (result is ErrorResult) {
        val error = result.error
        AppLog.logWithPriority(4, "processLocationClick error: $error", "SearchPlaceViewModel", null)

        // The user sees a fixed message, not the raw error, which only goes to the log.
        val msg = a.a_2.s(ShareStrings.locationErrorMessage.value, *emptyArray<String>())
        viewModel.effects.w(viewModel, ShowToast(msg))

    }
}
