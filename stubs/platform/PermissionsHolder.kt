/*
 * Stand-in for the holder of the shared runtime-permissions controller (see
 * permissions.PermissionsController), on the application context.
 */
package platform

import kotlinx.coroutines.flow.MutableStateFlow
import permissions.PermissionsController
import startup.AppContextHolder

/** Holds the app's permissions controller. */
object PermissionsHolder {
    val permissionsController = MutableStateFlow(PermissionsController { AppContextHolder.context })
}
