/*
 * Runs a new DragGestureTask for each gesture in the given drag mode, handing it the receiver
 * scope and the shared drag state.
 */
package draggable

import app.core.MutateRunner
import app.flow.DragStateHolder
import app.pointer.DragMode
import kotlinx.coroutines.CoroutineScope

internal class DragGestureLauncher(
    private val dragMode: DragMode,
    private val dragState: DragStateHolder
) {
    suspend fun run(receiver: CoroutineScope) = MutateRunner.runEachGesture(dragMode) {
        DragGestureTask(receiver, dragState).run(this)
    }
}
