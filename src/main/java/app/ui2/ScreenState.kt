/*
 * Bundles the snackbar host state and navigation controller that screens share.
 */
package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavHostController

class ScreenState(
    val snackbarHostState: SnackbarHostState,
    val navController: NavHostController
)
