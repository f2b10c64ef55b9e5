/*
 * Routes editor callbacks by caseIndex: storing layout coordinates, tracking focus, applying an
 * edited value and running pointer-input actions. Every case reads or writes the shared owner
 * EditorState, so its effects reach every other callback built on the same owner.
 */
package app.callbacks

import app.layout.Pinned
import app.text.annotated.TextRanges
import app.text.input.EditValue
import app.text.input.PointerInput

class StateUpdateLambda(
    val owner: EditorState,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    override operator fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> run {
            val coordinates = value as Pinned
            val layoutInfo = owner.layoutResult()
            // Coordinates are dropped while no layout result exists yet.
            if (layoutInfo != null) {
                layoutInfo.coordinates = coordinates
            }
            Unit
        }
        1 -> run {
            val focused = value as Boolean
            owner.hasFocusState.value = focused
            Unit
        }
        2 -> run {
            val state = owner
            val startHandleVisible = state.showStartHandleState
            val newValue = value as EditValue
            val text = newValue.annotated.text
            val untransformed = state.untransformedText
            // A change of the text itself hides the selection handles
            if (text != untransformed?.text) {
                val mode = HandleMode.None
                state.handleModeState.value = mode
                // Only one handle flag is cleared per change: the start handle if it is showing,
                // otherwise the end handle.
                if (startHandleVisible.value as Boolean) {
                    startHandleVisible.value = false
                } else {
                    state.showEndHandleState.value = false
                }
            }
            // Highlight and preview ranges reset on every value, even when the text is unchanged,
            // before the value is reported and recomposition is requested.
            val zero = TextRanges.Zero
            state.setHighlightRange(zero)
            state.setPreviewRange(zero)
            state.onValueChange.invoke(newValue)
            state.recomposeScope.invalidate()
            Unit
        }
        3 -> run {
            val input = value as PointerInput
            owner.actionRunner.runAction(input.value)
            Unit
        }
        else -> run {
            val input = value as PointerInput
            // Unlike case 3, this returns the action runner's result instead of Unit.
            owner.actionRunner.runAction(input.value)
        }
    }
}
