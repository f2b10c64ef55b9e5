/*
 * Applies one fraction-driven graphics tweak picked by kind: a faint white diagonal sheen over
 * drawn content, a scale-and-fade, several alpha curves, or reduced layout constraints. Each
 * branch casts its argument to the receiver it needs, so a wrong receiver throws
 * ClassCastException. Kind 6 returns Constraints and the rest return Unit.
 */
package app.calendar.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import kotlin.math.roundToInt

class GraphicsEffect(
    val fraction: Float,
    val kind: Int,
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val scope = value as ContentDrawScope
                scope.drawContent()

                val width = scope.size.width
                val height = scope.size.height
                // The gradient runs from (width*fraction, 0) to a point half a width further right
                // at the bottom; width 400 and fraction 0.25 give (100, 0) to (300, height).
                val start = width * fraction
                val edge = Color.Transparent
                scope.drawRect(
                    brush = Brush.linearGradient(
                        colors = listOf(edge, Color.White.copy(alpha = 0.05f), edge),
                        start = Offset(x = start, y = 0f),
                        end = Offset(x = width * 0.5f + start, y = height),
                    )
                )
                return Unit
            }

            1 -> {
                val scoped = value as GraphicsLayerScope
                // Fraction 1 gives scale 1, 0.5 gives 0.4375 and 0 gives -0.125; alpha is forced
                // to 0 below 0.3, which hides those small and negative scales.
                val scale = 1.125f * fraction - 0.125f
                scoped.scaleX = scale
                scoped.scaleY = scale
                scoped.alpha = if (fraction < 0.3) 0.0f else scale.coerceIn(0.0f, 1.0f)
                return Unit
            }

            2 -> {
                val graphicsScope = value as GraphicsLayerScope
                // Fraction 0 gives alpha 1, 0.125 gives 0.5, and 0.25 or above gives 0.
                graphicsScope.alpha = ((0.25f - fraction) * 4).coerceIn(0.0f, 1.0f)
                return Unit
            }

            3 -> {
                val graphicsScoped = value as GraphicsLayerScope
                graphicsScoped.alpha = ((0.25f - fraction) * 4).coerceIn(0.0f, 1.0f)
                return Unit
            }

            4 -> {
                val graphicsScoped = value as GraphicsLayerScope
                graphicsScoped.alpha = fraction.coerceIn(0.0f, 1.0f)
                return Unit
            }

            5 -> {
                val graphicsScoped = value as GraphicsLayerScope
                graphicsScoped.alpha = fraction.coerceIn(0.0f, 1.0f)
                return Unit
            }

            6 -> {
                // Here fraction is a pixel count: 24.4 rounds to 24 and lowers the max height by
                // 24, with both minimums dropped to zero.
                val constraints = (value as Constraints).copy(minWidth = 0, minHeight = 0)
                return constraints.offset(vertical = -fraction.roundToInt())
            }

            7 -> {
                val graphicsScoped = value as GraphicsLayerScope
                // Alpha is 0 up to fraction 0.3, 0.5 at 0.425, and 1 from 0.55 on.
                graphicsScoped.alpha = 1 - ((0.55f - fraction) * 4).coerceIn(0.0f, 1.0f)
                return Unit
            }

            else -> {
                val graphicsScoped = value as GraphicsLayerScope
                graphicsScoped.alpha = ((0.25f - fraction) * 4).coerceIn(0.0f, 1.0f)
                return Unit
            }
        }
    }
}
