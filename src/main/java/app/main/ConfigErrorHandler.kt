/*
 * Error callback whose kind picks which remote-config step failed. Kind 0 logs a fetch failure and
 * removes both pending tasks, since the check cannot run without config. Any other kind logs a
 * failed force-update check, removes only that task and hides the update dialog.
 */
package app.main

import tr.ralsavex.util.logger.AppLog

internal class ConfigErrorHandler(
    private val kind: Int,
    private val viewModel: MainViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        when (kind) {
            0 -> {
                AppLog.error("Failed to fetch remote config", "MainViewModel", error)
                // Without remote config the force-update check does not run either.
                with(viewModel) {
                    // List minus removes only the first occurrence of each task.
                    dispatch { it.copy(tasksInProgress = it.tasksInProgress - PendingTask.FETCHING_REMOTE_CONFIG - PendingTask.CHECKING_FORCE_UPDATE) }
                }
            }

            else -> {
                AppLog.error("Failed to check for force update", "MainViewModel", error)
                with(viewModel) {
                    // Turning the flag off means that a failed check leaves no update dialog on
                    // screen.
                    dispatch { it.copy(tasksInProgress = it.tasksInProgress - PendingTask.CHECKING_FORCE_UPDATE, showForceUpdateDialog = false) }
                }
            }
        }
    }
}
