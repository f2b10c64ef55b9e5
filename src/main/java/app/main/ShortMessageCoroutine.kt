/*
 * Keeps the snackbar in step with network availability. When online, it dismisses any snackbar
 * being shown. When offline, it loads the localized no-network text and shows it as a short
 * snackbar. showSnackbar suspends until that snackbar is dismissed or times out, so run does not
 * return before then.
 */
package app.main

import app.resources.strings.AppStrings
import app.ui2.ScreenState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.getString

internal class ShortMessageCoroutine(
    private val owner: ScreenState,
    private val uiState: State<MainUiState>
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val snackbarHostState = owner.snackbarHostState
        if (uiState.value.isNetworkAvailable) {
            snackbarHostState.currentSnackbarData?.dismiss()
        } else {
            val message = getString(AppStrings.noNetworkMessage)
            snackbarHostState.showSnackbar(
                message = message,
                duration = SnackbarDuration.Short
            )
        }
    }
}
