package app.main

import app.update.AppLog

/**
 * kind 0 handles remote config fetch failures; any other kind handles force update check failures.
 * Both log and dispatch a follow-up action.
 */
internal class ConfigErrorHandler(
    private val kind: Int,
    private val viewModel: MainViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        when (kind) {
            0 -> {
                AppLog.log("Failed to fetch remote config", "MainViewModel", error)
                viewModel.dispatch(viewModel, MainAction.CancelFlowWork)
            }

            else -> {
                AppLog.log("Failed to check for force update", "MainViewModel", error)
                viewModel.dispatch(viewModel, MainAction.CancellationSignal)
            }
        }
    }
}
