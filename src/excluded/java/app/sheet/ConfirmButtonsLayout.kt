/*
 * Places two already measured children in a layout scope. The first is centred horizontally, and
 * its vertical offset is half of what is left after subtracting the converted bar height. The
 * second goes at a fixed converted 24 offset from the start.
 */
package app.sheet

import X0.e0
import X0.f0_2
import app.theme.Dimens
import w1.c_2

/**
 * Places the first child horizontally centred and the second one 24 dp from the start.
 */
class ConfirmButtonsLayout(
    private val packedConstraints: Long,
    private val density: c_2,
    private val placeables: ArrayList<f0_2>
) : (e0) -> Unit {

    override fun invoke(layout: e0) {
        val totalHeight: Int = w1.a_2.g(packedConstraints)

        val centredVOffset = h8.a_2.M((totalHeight - layout.q0(Dimens.barHeight)) * 0.5f)
        val rightAlignedCancelHOffset = w1.a_2.g(packedConstraints) - density.q0(Dimens.barHeight / 2)

        // Destructuring calls get(0) and get(1), so a list with fewer than two placeables throws
        // IndexOutOfBoundsException.
        val (positiveButton, cancelButton) = placeables

        e0.n(
            layout,
            positiveButton,
            h8.a_2.M(w1.a_2.h(packedConstraints) * 0.5f) - positiveButton.c0() / 2,
            centredVOffset
        )
        e0.n(
            layout,
            cancelButton,
            layout.q0(24f),
            rightAlignedCancelHOffset - cancelButton.E / 2
        )
    }
}
