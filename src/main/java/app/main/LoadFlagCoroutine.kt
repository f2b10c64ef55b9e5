package app.main

internal class LoadFlagCoroutine(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        val required = viewModel.forceUpdateManager.isForceUpdateRequired()
        // The force-update check is done; the dialog shows when an update is required.
        with(viewModel) {
            dispatch { state ->
                state.copy(
                    tasksInProgress = state.tasksInProgress - PendingTask.CHECKING_FORCE_UPDATE,
                    showForceUpdateDialog = required,
                )
            }
        }
    }
}
