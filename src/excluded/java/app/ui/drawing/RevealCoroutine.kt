/*
 * Suspend function object that animates the layer's drag state to Revealed, carrying over the drag
 * state's last recorded velocity.
 */
package app.ui.drawing

import kotlinx.coroutines.CoroutineScope

class RevealCoroutine(
    val state: LayerState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dragState = state.dragState
        animateTo(dragState, LayerValue.Revealed, dragState.lastVelocity)
    }
}
