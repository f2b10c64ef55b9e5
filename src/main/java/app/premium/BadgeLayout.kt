/*
 * Places the measured children of the premium banner: seven required by index and an optional
 * eighth. Each child moves along a straight line between a collapsed and an expanded position as
 * spacing goes from 0 to 1. Positions hang off a baseline 32 dp down and off the right edge given
 * by maxWidth, and because children are read by position their order in the content is fixed.
 */
package app.premium

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import kotlin.math.roundToInt

class BadgeLayout constructor(
    private val width: Constraints,
    private val density: Density,
    private val placeables: ArrayList<Placeable>,
    private val spacing: Float
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        (width.maxHeight * 0.4f).roundToInt()
        val top = density.run { 32.dp.toPx() }.roundToInt()
        // Indexes 0 to 6 must exist or get throws; only index 7 may be missing.
        val iconA = placeables.get(0)
        val iconB = placeables.get(1)
        val tA = placeables.get(2)
        val tB = placeables.get(3)
        val c = placeables.get(4)
        val d = placeables.get(5)
        val e = placeables.get(6)
        val extra = placeables.getOrNull(7)

        with(scope) {
            // tB and iconA sit side by side, vertically centred on the baseline top, and do not
            // move.
            tB.place(IntOffset(0, top - tB.height / 2))
            iconA.place(tB.width, top - iconA.height / 2)
            iconB.place(lerp(IntOffset(0, top), IntOffset(0, top + 10), spacing))
            val iconBBottom = iconB.height + top
            // At spacing 0.5 the offset below iconB's bottom is 75 px.
            c.place(lerp(IntOffset(0, iconBBottom + 50), IntOffset(0, iconBBottom + 100), spacing))
            // tA starts beside iconB at its middle and ends under it at the left edge.
            tA.place(
                lerp(
                    IntOffset(iconB.width, iconB.height / 2 + top),
                    IntOffset(0, top + iconB.height),
                    spacing
                )
            )
            d.place(
                lerp(
                    IntOffset(width.maxWidth - d.width, tB.height / 2 + top),
                    IntOffset(width.maxWidth - d.width, width.maxHeight / 2 - d.height / 2),
                    spacing
                )
            )
            // e stays centred above d, 8 px clear of it, and ends 8 px below d once d has moved to
            // the vertical centre.
            e.place(
                lerp(
                    IntOffset(
                        width.maxWidth - d.measuredWidth / 2 - e.measuredWidth / 2,
                        tB.height / 2 + top - e.height - 8
                    ),
                    IntOffset(
                        width.maxWidth - d.measuredWidth / 2 - e.measuredWidth / 2,
                        width.maxHeight / 2 - d.height / 2 + d.height + 8
                    ),
                    spacing
                )
            )
            if (extra != null) {
                extra.place(
                    lerp(
                        IntOffset(
                            width.maxWidth - extra.width - 6.dp.roundToPx(),
                            tB.height / 2 + top - e.height - 8 - extra.height
                        ),
                        IntOffset(
                            width.maxWidth - extra.width - 6.dp.roundToPx(),
                            top - tB.height / 2 - 12.dp.roundToPx()
                        ),
                        spacing
                    )
                )
            }
        }
    }
}
