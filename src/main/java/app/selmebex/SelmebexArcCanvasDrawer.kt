package app.selmebex

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Draws a line from the midpoint towards the previous position (left half), a line from the
 * current position towards the next position (right half), and a circle at the current position.
 * Positions are fractions of the canvas height, measured from the bottom.
 */
class SelmebexArcCanvasDrawer(
    private val positionTriple: Triple<Float?, Float, Float?>,
    private val arcColor: Color,
    private val strokeWidth: Dp,
    private val labelColor: Color,
    private val labelSize: Dp
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        with(canvas) {
            val arcPaddingX = 2f
            // Half the width; the current point always sits at the horizontal centre.
            val centerX = size.width / arcPaddingX
            // Distance from the bottom; canvas y grows downward, so drawing uses height minus
            // this.
            val currentY = positionTriple.second * size.height

            positionTriple.first?.let { prevY ->
                val x1 = size.width / arcPaddingX
                // Left end is the average of previous and current: prev 0.2, current 0.6, height
                // 100 gives y 60.
                val y1 = size.height - size.height * ((positionTriple.second + prevY) / arcPaddingX)
                drawLine(
                    arcColor,
                    Offset(0f, y1),
                    Offset(x1, size.height - currentY),
                    strokeWidth.toPx()
                )
            }

            // Without a next value the right segment is skipped.
            positionTriple.third?.let { nextY ->
                val x1 = size.width / arcPaddingX
                val x2 = size.width
                val y2 = size.height - size.height * ((positionTriple.second + nextY) / arcPaddingX)
                drawLine(
                    arcColor,
                    Offset(x1, size.height - currentY),
                    Offset(x2, y2),
                    strokeWidth.toPx()
                )
            }

            // Circle radius is half the label size.
            val textHalfHeight = labelSize.toPx() / arcPaddingX
            val labelY = size.height - currentY
            drawCircle(labelColor, textHalfHeight, Offset(centerX, labelY))
        }
    }
}
