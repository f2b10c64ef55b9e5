package permissions.compose

import androidx.compose.runtime.Composable
import permissions.PermissionsController

/**
 * Stands for the runtime-permissions library's BindEffect, which binds the controller to the
 * screen's activity; the stand-in controller needs no binding.
 */
@Composable
fun BindEffect(controller: PermissionsController) {
}
