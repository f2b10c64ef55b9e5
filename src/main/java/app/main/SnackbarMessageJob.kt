/*
 * Shows one message in the screen's snackbar host and suspends until that snackbar is dismissed.
 */
package app.main

import app.ui2.ScreenState

class SnackbarMessageJob(
    private val screen: ScreenState,
    private val message: String,
) {
    suspend fun run() {
        screen.snackbarHostState.showSnackbar(
            message = message,
        )
    }
}
