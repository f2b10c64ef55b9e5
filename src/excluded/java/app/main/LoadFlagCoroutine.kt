package app.main

internal class LoadFlagCoroutine(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        val required = viewModel.forceUpdate.isForceUpdateRequired()
        // Forwards whether a force update is required, tagged with kind 3.
        viewModel.dispatch(viewModel, CallbackAdapterAction(required, 3))
    }
}
