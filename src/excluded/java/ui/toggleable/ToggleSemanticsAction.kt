/*
 * Acts as a one-argument function whose branch is fixed by the integer type given at construction,
 * and which writes toggle semantics onto the stored receiver. Types 0 and 1 run the same logic and
 * report whether they set a state. Any other type drives a ParentSemanticsNode and always returns
 * false.
 */
package ui.toggleable

import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

class ToggleSemanticsAction(
    private val receiver: SemanticsPropertyReceiver,
    private val type: Int,
) :
    (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // A wrong argument type for the chosen branch throws ClassCastException from the cast
        // rather than returning false.
        when (type) {
            0 -> {
                val data = p1 as z0.h_2
                // A value is read only when the toggle flag is set, so a null here means nothing
                // is written and false is returned.
                val toggle: Boolean? = if (data.a.isToggle) data.a.toggleValue else null
                var result = false
                if (toggle != null) {
                    val current = if (toggle) ToggleableState.On else ToggleableState.Off
                    receiver.toggleableState = current
                    result = true
                }
                return result
            }
            1 -> {
                val data = p1 as z0.h_2
                val toggle: Boolean? = if (data.a.isToggle) data.a.toggleValue else null
                var result = false
                if (toggle != null) {
                    val current = if (toggle) ToggleableState.On else ToggleableState.Off
                    receiver.toggleableState = current
                    result = true
                }
                return result
            }
            else -> {
                val node = p1 as ParentSemanticsNode
                node.S = true
                // The flag is set before the node's callback runs against the receiver, and the
                // node's semantics are invalidated only after that callback has run.
                node.R.invoke(receiver)
                node.invalidateSemantics()
                return false
            }
        }
    }
}
