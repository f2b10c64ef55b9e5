/*
 * Draw callback that paints one of several effects in a single color, chosen by kind and driven by
 * an animated float state. Kinds 0 and 1 fill the whole area using the state as alpha. Kind 2
 * draws a dashed circle and lights part of the disc with horizontal strips, using the state as a
 * phase angle. Every other kind draws a radial glow whose alpha follows the state, stretched by
 * scaling.
 */
package app.ui.drawing

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.nativeCanvas
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sqrt

class DrawLambda(
    val color: Color,
    val state: State<Float>,
    val kind: Int
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        when (kind) {
            0 -> {
                scope.drawRect(color = color, alpha = state.value)
            }
            1 -> {
                // Clamping keeps alpha in range: 1.2 becomes 1.0 and -0.1 becomes 0.0.
                scope.drawRect(color = color, alpha = state.value.coerceIn(0.0f, 1.0f))
            }
            2 -> with(scope) {
                drawContext.canvas.nativeCanvas
                val fillPaint = Paint()
                fillPaint.asFrameworkPaint().isAntiAlias = true
                val width = size.width
                val height = size.height
                // The state maps to value·π/100 radians, so 100 is half a turn and 200 a full
                // turn.
                val phase = state.value * PI / 100
                val centerX = width / 2
                val centerY = height / 2
                // The radius is 40% of the shorter side, truncated to whole pixels: a 300x200 area
                // gives 80.
                val radius = ((if (width > height) height else width) * 0.4).toInt()
                // The circumference is split into 15 parts, each one dash and one gap of half that
                // length; radius 80 gives about 33.5, so dash and gap are about 16.8.
                val dashLength = (radius * 2 * PI / 15).toFloat()

                // Dashed outline of the disc
                val outlinePaint = Paint()
                outlinePaint.asFrameworkPaint().isAntiAlias = true
                outlinePaint.color = color
                outlinePaint.style = PaintingStyle.Stroke
                outlinePaint.strokeWidth = 3.0f
                val dash = dashLength * 0.5f
                outlinePaint.pathEffect = PathEffect.dashPathEffect(floatArrayOf(dash, dash), 0.0f)
                val radiusF = radius.toFloat()
                // The oval is inset by half the 3px stroke width so the stroke stays inside the
                // radius.
                drawContext.canvas.drawOval(
                    centerX - radiusF + 1.5f,
                    centerY - radiusF + 1.5f,
                    centerX + radiusF - 1.5f,
                    centerY + radiusF - 1.5f,
                    outlinePaint
                )

                // The angle runs down from π as the phase grows and is moved up one full turn when
                // negative: phase 1.5π gives 1.5π.
                var angle = PI - phase
                if (angle < 0.0) {
                    angle += 2 * PI
                }
                fillPaint.color = color
                val cosine = cos(angle)
                val radiusSquared = (radius * radius).toDouble()
                // The quadrant index comes from the angle in quarter turns: 1.5π gives (3 + 4) % 4
                // = 3.
                val quadrant = ((angle * 2.0 / PI).toInt() + 4) % 4

                // Fill the lit part with one-pixel rows, mirrored above and below the center line
                var dy = 0.0f
                // dy steps by 0.2, so the one-pixel rows overlap several times between the center
                // line and the radius.
                while (dy <= radiusF) {
                    // This is the half-width of the disc at offset dy, by Pythagoras: radius 80
                    // and dy 48 give 64.
                    val halfChord = sqrt(radiusSquared - dy * dy)
                    val roundedChord = (halfChord + 0.5).toInt()
                    // This is the signed horizontal offset of the lit edge, the half-chord times
                    // cos(angle).
                    val terminator = (halfChord * cosine).toInt()
                    // In quadrants 0 and 1 the row starts at the disc's left edge; otherwise it
                    // starts at centerX minus the terminator offset.
                    val left = (centerX - (if (quadrant < 2) roundedChord else terminator)).toInt()
                    // At angle π the width is 64 + (-64) = 0, so nothing is lit; at angle 0 it is
                    // 64 + 64 = 128, the full chord starting at centerX - 64.
                    val rowWidth = roundedChord + terminator
                    val top = centerY - dy
                    val rowHeight = 1f
                    val right = (rowWidth + left).toFloat()
                    val leftF = left.toFloat()
                    drawContext.canvas.drawRect(leftF, top, right, top + rowHeight, fillPaint)
                    val bottom = centerY + dy
                    drawContext.canvas.drawRect(leftF, bottom, right, bottom + rowHeight, fillPaint)
                    dy += 0.2f
                }
            }
            else -> with(scope) {
                // The state sets the glow's alpha, and the gradient stops lower it to 40% and then
                // 10% before it fades to transparent.
                val glowColor = color.copy(alpha = state.value)
                // The horizontal scale is the aspect ratio times 1.3 and the vertical scale is
                // fixed at 1.6, both about the center; a 400x200 area gives scaleX 2.6.
                val scaleX = size.width / size.height * 1.3f
                val pivot = center
                scale(scaleX = scaleX, scaleY = 1.6f, pivot = pivot) {
                    val brush = Brush.radialGradient(
                        0.0f to glowColor,
                        0.4f to glowColor.copy(alpha = state.value * 0.4f),
                        0.7f to glowColor.copy(alpha = state.value * 0.1f),
                        1.0f to Color.Transparent,
                        center = center,
                        radius = size.height * 1.4f
                    )
                    // The circle's radius matches the gradient radius, so the gradient reaches
                    // transparent at the circle's edge.
                    drawCircle(brush = brush, radius = size.height * 1.4f)
                }
            }
        }
    }
}
