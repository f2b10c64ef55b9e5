/*
 * Suspend function object whose invocation conceals the given layer state.
 */
package app.ui.drawing

import kotlinx.coroutines.CoroutineScope

class DelayCoroutine(
    val state: LayerState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.conceal()
    }
}
