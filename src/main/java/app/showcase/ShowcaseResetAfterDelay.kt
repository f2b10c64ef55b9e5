package app.showcase

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun showcaseResetAfterDelay(state: MutableState<Boolean>) {
    // Sets the flag once ten seconds have passed, unless it is already set
    if (!state.value) {
        // The flag is checked only before waiting, and it is written after the wait regardless.
        delay(10_000)
        state.value = true
    }
}
