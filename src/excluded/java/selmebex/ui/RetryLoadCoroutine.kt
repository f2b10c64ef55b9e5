package selmebex.ui

import kotlinx.coroutines.CoroutineScope

/** Loads the data once the permission request succeeds; each failure type selects its dialog. */
class RetryLoadCoroutine(private val viewModel: SelmebexViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // loadData runs only when this call returns normally; exceptions other than the two
            // caught types propagate.
            viewModel.permissionsController.e(B6.a_2.c)
            viewModel.loadData()
        } catch (e: z6.a_2) {
            viewModel.notifyUiState(StateUpdateLambda(0))
        } catch (e: z6.b_2) {
            viewModel.notifyUiState(StateUpdateLambda(1))
        }
    }
}
