package app.main

import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import app.ui2.ScreenState

/**
 * The main Scaffold's sections (the source form of RatePromptSection): mode 0 draws the bottom bar
 * whose visibility follows the back stack, every other mode the snackbar host. Both read the same
 * ScreenState.
 */
@Composable
fun RatePromptSection(screenState: ScreenState, mode: Int) {
    when (mode) {
        // The bottom bar is not joined yet: its items and top-level routes are defined nowhere.
        0 -> {
        }
        // Only the snackbar host state from the screen state is used in this mode.
        else -> SnackbarHost(screenState.snackbarHostState)
    }
}
