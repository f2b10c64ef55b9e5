package draggable

import androidx.compose.foundation.MutatePriority
import app.flow.DragStateHolder
import app.flow2.FlagUtils
import app.flow2.LoadingFlag

internal class InputLockTask(
    private val flag: LoadingFlag,
    private val dragState: DragStateHolder
) {
    suspend fun run() {
        try {
            // Raised before the drag so the flag covers the whole locked drag.
            flag.set(true)
            dragState.drag(MutatePriority.PreventUserInput)
        } finally {
            // While the state stays active, hand the flag over to the handler
            if (dragState.isDragging) {
                // If this branch is skipped, the flag stays true until DragGestureTask clears it.
                FlagUtils.collect(flag, MarkerEventFlowHandler(dragState))
            }
        }
    }
}
