/*
 * Switches tides to LoadingState, first waiting 300 ms only when tides were already shown.
 */
package selmebex.ui

import kotlinx.coroutines.delay

suspend fun reloadAfterDelay(viewModel: SelmebexViewModel) {
    if (viewModel.getState().tidesUiState is SuccessState) {
        delay(300)
    }
    with(viewModel) { updateState {
        it.copy(
            tidesUiState = LoadingState,
        )
    } }
}
