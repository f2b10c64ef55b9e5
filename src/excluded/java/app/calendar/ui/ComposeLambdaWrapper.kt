/*
 * Packs five different composable bodies into one class. The integer kind picks the body, and the
 * three untyped slots are cast to whatever that body expects. A call to invoke runs a single
 * branch. In that branch, step is either passed straight through as a flag or, for kind 1, used to
 * choose the layout. The caller must pair each kind with arguments of the matching types, because
 * a mismatch fails at the cast during composition.
 */
package app.calendar.ui

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import G0.Y_2
import app.ui.buttons.ToggleItem
import app.ui.buttons.ToggleOption
import app.ui.slots.SlotLayout
import app.ui.slots.SlotLayoutHost
import app.flow.L4_2
import app.flow.O4_2
import app.flow.m3_2

/**
 * kind 0 to 3 select the numbered branches, and any other value, including negatives, falls to the
 * toggle branch; the comments on first, second and third list the types in branch order.
 */
class ComposeLambdaWrapper(
    private val kind: Int,
    private val step: Boolean,
    private val first: Any,   // List<Any?>, SlotLayoutHost, InteractionSource 또는 ToggleOption
    private val second: Any,  // 콜백, 첫 번째 슬롯 또는 색상
    private val third: Any    // Modifier, 두 번째 슬롯 또는 모양
) {

    @Composable
    operator fun invoke() {
        // Casts to List<Any?> and to function types check only the raw type, so a wrong element or
        // parameter type is not caught here but where the value is used.
        when (kind) {
            0 -> {
                val warnings = first as List<Any?>
                val entry = second as (Any?) -> Unit
                val layout = third as Modifier

                renderWarningMessages(
                    warnings,
                    step,
                    entry,
                    layout
                )
            }
            1 -> {
                val host = first as SlotLayoutHost
                val option1 = second as @Composable () -> Unit
                val option2 = third as @Composable () -> Unit

                // When step is true, both slots are stacked in a Column and the host's mode is
                // never read; otherwise SlotLayout receives the host's current mode value along
                // with the two slots.
                if (step) {
                    Column {
                        option1()
                        option2()
                    }
                } else {
                    SlotLayout(
                        host.state.mode.value,
                        option1,
                        option2
                    )
                }
            }
            2 -> {
                val option1 = first as MutableInteractionSource
                val option2 = second as L4_2
                val option3 = third as Y_2

                // step is passed with a fixed false and the bare Modifier companion, so this
                // branch takes no modifier from the caller.
                m3_2.a(
                    step,
                    false,
                    option1,
                    Modifier,
                    option2,
                    option3
                )
            }
            3 -> {
                val option1 = first as InteractionSource
                val option2 = second as L4_2
                val option3 = third as Y_2

                // Unlike kind 2, this branch accepts a read-only InteractionSource and passes no
                // Modifier.
                O4_2.a(
                    step,
                    option1,
                    option2,
                    option3
                )
            }
            else -> {
                // The toggle receives step as its second argument, between the option and the
                // click callback.
                val text = first as ToggleOption
                val unit = second as () -> Unit
                val modifier = third as Modifier

                ToggleItem(
                    text,
                    step,
                    unit,
                    modifier
                )
            }


        }
    }

}
