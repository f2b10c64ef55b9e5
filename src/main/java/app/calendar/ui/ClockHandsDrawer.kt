/*
 * Draws three curved blades around the canvas center, 120 degrees apart, and then a filled hub
 * circle with an accent ring on top.
 */
package app.calendar.ui

import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import kotlin.math.cos
import kotlin.math.sin

class ClockHandsDrawer(
    private val lineColor: Color,
    private val accentColor: Color
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        val center = canvas.size.center
        // Blade length is taken from the width only; for example, width 200 gives 80 and unit 10.
        val strokeWidth = canvas.size.width * 0.5f - 20
        val unit = strokeWidth / 8
        val cx = center.x
        val cy = center.y
        // With angle 0 the tip sits one blade length to the right of center, at the same height.
        val centerX = cos(0.0).toFloat() * strokeWidth + cx
        val centerY = sin(0.0).toFloat() * strokeWidth + cy

        // Three blades, each rotated by 120 degrees around the canvas center
        for (i in 0 until 3) {
            canvas.rotate(i * 120.0f) {
                val path = Path()
                path.moveTo(cx, cy)
                path.quadraticBezierTo(cx + strokeWidth / 2, cy - 2 * unit, centerX, centerY)
                path.lineTo(centerX, centerY + unit)
                path.quadraticBezierTo(cx + strokeWidth / 2, cy + 2 * unit, cx, cy)
                path.close()
                drawPath(path, lineColor)
            }
        }

        // For unit 10 the filled hub has radius about 11.3 and the 6-wide ring sits at about 8.3.
        // Both are drawn after the blades, so they cover the blade roots.
        val innerRadius = unit / 1.2f
        canvas.drawCircle(lineColor, innerRadius + 3.0f, center)
        canvas.drawCircle(accentColor.copy(alpha = 0.7f), innerRadius, center, style = Stroke(width = 6.0f))
    }
}
