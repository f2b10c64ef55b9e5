package app.showcase

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun resetAfterDelay(state: MutableState<Boolean>) {
    // Sets the flag once ten seconds have passed, unless it is already set
    if (!state.value) {
        // If the coroutine is cancelled during this wait, the flag stays false.
        delay(10_000)
        state.value = true
    }
}
