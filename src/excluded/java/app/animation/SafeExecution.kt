package app.animation

import app.dispatch.ActionDispatcher
import app.permission.NotificationPermissionProvider

internal class SafeExecution(
    private val service: ActionDispatcher,
) {
    suspend operator fun invoke() {
        // Exceptions thrown by dispatch do not reach the caller.
        try {
            service.dispatch(NotificationPermissionProvider)
        } catch (e: Exception) {
            // Failures are ignored.
        }
    }
}
