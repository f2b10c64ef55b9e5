/*
 * Measures each child with the incoming constraints unchanged and hands them, in order, to
 * BadgeLayout with the density and progress. It takes the full maximum width and height as its own
 * size.
 */
package app.premium

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

class BadgeMeasurePolicy constructor(
    private val density: Density,
    private val progress: Float
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // The list is presized to the child count, since each child yields one placeable.
        return measurables.mapTo(ArrayList<Placeable>(measurables.size)) { sib ->
            sib.measure(constraints)
        }.let { placeables ->
            layout(
                constraints.maxWidth,
                constraints.maxHeight,
                placementBlock = BadgeLayout(constraints, this@BadgeMeasurePolicy.density, placeables, progress)
            )
        }
    }
}
