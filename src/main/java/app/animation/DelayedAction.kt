/*
 * Runs onTimeout once after 600 ms, but only if stateFlow and enabled are both true when called;
 * neither is checked again after the wait.
 */
package app.animation

internal class DelayedAction(
    private val enabled: Boolean,
    private val onTimeout: () -> Unit,
    private val stateFlow: androidx.compose.runtime.MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (!stateFlow.value) return
        if (!enabled) return
        kotlinx.coroutines.delay(600)
        onTimeout()
    }
}
