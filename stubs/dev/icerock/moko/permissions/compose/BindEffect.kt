// Stands in for moko-permissions' compose module (dev.icerock.moko:permissions-compose), which Maven Central does not
// serve beside permissions-android 0.20.1: BindEffect binds a PermissionsController to the screen's activity.
package dev.icerock.moko.permissions.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import dev.icerock.moko.permissions.PermissionsController

/** Binds [permissionsController] to the activity of the current composition. */
@Composable
fun BindEffect(permissionsController: PermissionsController) {
    val context = LocalContext.current
    LaunchedEffect(permissionsController, context) {
        permissionsController.bind(context as ComponentActivity)
    }
}
