/*
 * Drags the shared state at Default priority, below the PreventUserInput priority used by
 * InputLockTask.
 */
package draggable

import androidx.compose.foundation.MutatePriority
import app.flow.DragStateHolder

internal class ScrollToDefaultTask(private val dragState: DragStateHolder) {
    suspend fun run() {
        dragState.drag(MutatePriority.Default)
    }
}
