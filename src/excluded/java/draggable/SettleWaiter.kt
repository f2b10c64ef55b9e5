package draggable

import app.core.FlowWaiter
import app.pointer.DragPhase
import app.pointer.GestureScope

/**
 * Fixes the phase so DragGestureTask can call run inside its timeout block.
 */
internal class SettleWaiter(
    private val phase: DragPhase
) {
    /**
     * Waits for the pointer to go up in the given phase; the result may be null.
     */
    suspend fun run(scope: GestureScope) = FlowWaiter.awaitUp(scope, phase)
}
