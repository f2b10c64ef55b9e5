package draggable

import app.core.FlowWaiter
import app.flow.DragStateHolder
import app.flow2.FlagUtils
import app.pointer.DragInterruptedException
import app.pointer.DragPhase
import app.pointer.GestureScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal class DragGestureTask(
    private val scope: CoroutineScope,
    private val dragState: DragStateHolder
) {
    suspend fun run(parentScope: GestureScope) {
        // Starts false. The outer finally resets it to false however the gesture ends.
        val flag = FlagUtils.createFlag(false)
        val timeoutMillis = parentScope.configuration.timeoutMillis
        val dragPhase = DragPhase.Initial

        // Only pointer types 1 and 3 start the gesture
        val pointerType = FlowWaiter.awaitFirstPress(parentScope).type
        // Other pointer types return before the flag or the timeout is used.
        if (pointerType != 1 && pointerType != 3) {
            return
        }

        try {
            try {
                // Wait for the pointer to go up before the timeout runs out
                parentScope.withTimeout(timeoutMillis) {
                    SettleWaiter(dragPhase).run(this)
                }
            } catch (e: DragInterruptedException) {
                // Held past the timeout: lock the state against user input
                scope.launch(start = CoroutineStart.DEFAULT) {
                    // Launched rather than awaited, so this gesture can go on waiting for the
                    // release while the lock runs.
                    InputLockTask(flag, dragState).run()
                }

                // Wait for the release and mark it handled
                FlowWaiter.awaitUp(parentScope, dragPhase)?.dispose()
            }
        } finally {
            // Runs on every exit, including a release before the timeout and cancellation.
            flag.set(false)
        }
    }
}
