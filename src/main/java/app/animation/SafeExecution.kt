/*
 * Asks the moko PermissionsController for remote notification permission and suspends until the
 * request resolves. Any Exception from the request is dropped, so callers learn nothing of the
 * outcome.
 */
package app.animation

import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionsController
import dev.icerock.moko.permissions.notifications.REMOTE_NOTIFICATION

internal class SafeExecution(
    private val service: PermissionsController,
) {
    suspend operator fun invoke() {
        try {
            service.providePermission(Permission.REMOTE_NOTIFICATION)
        } catch (e: Exception) {
            // Failures are ignored.
        }
    }
}
