/*
 * Draws a line chart into a DrawScope, computing every coordinate from the current size and from
 * three State values read during the draw. A local getY maps a value to a y coordinate using one
 * shared range, and both the zero-line position and the curve use it, so all layers stay on the
 * same scale. Drawing happens in layers: the optional zero-line waves and label, then the gradient
 * fill under the curve, a wide faint stroke and a thin strong stroke, and finally the selection
 * marker on top. Nothing is drawn when there are fewer than two points.
 */
package app.calendar.ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.ceil
import kotlin.math.sin

// The offset of the point (x, y)
private fun packOffset(x: Float, y: Float): Offset = Offset(x, y)

/**
 * Draws a smooth curve through [points], scaled between [minValue] and [maxValue] and filled
 * with a fading gradient. When zero lies inside the value range, an animated wave is drawn
 * along the zero line with a "0" label. A dashed line and dots mark [selectedIndex].
 */
class SineGraphDraw(
    val points: List<Float>,
    val textMeasurer: TextMeasurer,
    val color: Color,
    val selectedIndex: Int,
    val markerColor: Color,
    val maxValue: State<Float>,
    val minValue: State<Float>,
    val phase: State<Float>
) : (DrawScope) -> Unit {
    // The State values are read on every call, not cached, so each draw uses the current bounds
    // and phase.
    override fun invoke(it: DrawScope) {
        val scope = it

        fun width() = scope.size.width
        fun height() = scope.size.height

        // At least two points are needed, because stepX divides by size - 1 and the end
        // extrapolation reads points[size - 2].
        if (points.size >= 2) {
            // When max equals min, 0.1 is added so the range is not zero and getY does not divide
            // by zero. Example: min = max = 5 gives a range of 0.1.
            val range = (if (maxValue.value.toFloat() == minValue.value.toFloat()) maxValue.value.toFloat() + 0.1f
                else maxValue.value.toFloat()) - minValue.value.toFloat()
            val stepX = width() / (points.size - 1)
            val graphHeight = height()

            // Calculate Y position based on value
            fun getY(value: Float): Float {
                // Example: min 0, range 10, height 200 and value 2.5 give norm 0.25, so y = 150.
                // The minimum maps to the bottom and the maximum to the top.
                val norm = (value.toFloat() - minValue.value.toFloat()) / range
                return height() - height() * norm
            }

            // Y position of the 0.0 value
            val zeroNorm = (0f - minValue.value.toFloat()) / range
            // Example: min -5, max 5 and height 200 give zeroNorm 0.5 and midY 100. When every
            // value is above zero, zeroNorm is negative and midY falls below the height, so the
            // test below skips the waves.
            val midY = graphHeight - height() * zeroNorm

            // Only draw the zero line when 0 is visible in the data range
            if (0f <= midY && midY <= height()) {
                val baselineColor = Color(0xFF80D0FF)
                val axisAmp = with(scope) { 2.dp.toPx() }
                // Two full sine cycles span the width. The 100dp fallback is used only when the
                // width is zero or less.
                val cycleWidth = if (width() > 0f) width() / 2f else with(scope) { 100.dp.toPx() }
                // phase is a fraction of a turn. A value of 1 shifts the wave by one full period,
                // so 0 and 1 draw the same wave.
                val phaseShift = phase.value * 2f * 3.1415927f

                val axisPath = Path()
                axisPath.moveTo(0f, sin(-phaseShift) * axisAmp + midY)
                var ax = 0f
                // The wave is sampled every 4 px until the sample position passes the width.
                while (ax <= width()) {
                    axisPath.lineTo(ax, sin(ax / cycleWidth * 2f * 3.1415927f - phaseShift) * axisAmp + midY)
                    ax += 4f
                }
                // The closing segment is added unless the last sample fell exactly on the width.
                // Example: width 10 samples 0, 4 and 8, leaves ax = 12 < 14, and adds a point at
                // 10. Width 8 samples 8 itself, leaves ax = 12, and adds nothing.
                if (ax < width() + 4f) {
                    val ayEnd = sin(width() / cycleWidth * 2f * 3.1415927f - phaseShift) * axisAmp + midY
                    axisPath.lineTo(width(), ayEnd)
                }
                scope.drawPath(axisPath, baselineColor.copy(alpha = 0.5f),
                    style = Stroke(with(scope) { 1.dp.toPx() }))

                // Mirrored wave below/above the zero line
                val mirrorPath = Path()
                // The same samples with the sine negated give a wave mirrored across midY. It is
                // drawn fainter than the first, at 0.35 against 0.5 alpha.
                mirrorPath.moveTo(0f, midY - sin(-phaseShift) * axisAmp)
                var mx = 0f
                while (mx <= width()) {
                    mirrorPath.lineTo(mx, midY - sin(mx / cycleWidth * 2f * 3.1415927f - phaseShift) * axisAmp)
                    mx += 4f
                }
                if (mx < width() + 4f) {
                    val myEnd = midY - axisAmp * sin(width() / cycleWidth * 2f * 3.1415927f - phaseShift)
                    mirrorPath.lineTo(width(), myEnd)
                }
                scope.drawPath(mirrorPath, baselineColor.copy(alpha = 0.35f),
                    style = Stroke(with(scope) { 1.dp.toPx() }))

                // Label "0"
                val labelStyle = TextStyle(baselineColor.copy(alpha = 0.7f), 10.sp)
                // The label sits 4dp from the left edge and 14dp above the zero line.
                val labelX = with(scope) { 4.dp.toPx() }
                val labelY = midY - with(scope) { 14.dp.toPx() }
                // The maximum width and height are the canvas space left from the label's corner.
                // They are rounded up and clamped at zero, so a label near an edge never gets
                // negative constraints.
                val constraints = Constraints(
                    0,
                    Math.round(ceil(width() - labelX)).coerceAtLeast(0),
                    0,
                    Math.round(ceil(height() - labelY)).coerceAtLeast(0)
                )
                val textLayout = textMeasurer.measure(AnnotatedString("0"), labelStyle, constraints = constraints,
                    layoutDirection = scope.layoutDirection, density = scope)

                scope.drawText(textLayout, topLeft = Offset(labelX, labelY))
            }

            val path = Path()

            // Build smooth bezier curve path
            if (points.isNotEmpty()) {
                path.moveTo(0f, getY(points[0]))
                val size = points.size
                for (i in 1 until size) {
                    // Neighbouring points, extrapolated past both ends
                    val prevPrevX = (i - 2) * stepX
                    val prevPrevY = if (i - 2 >= 0) {
                        getY(points[i - 2])
                    } else {
                        val first = getY(points[0])
                        first - (getY(points[1]) - first)
                    }
                    val prevX = (i - 1) * stepX
                    val prevY = getY(points[i - 1])
                    val x = i * stepX
                    val y = getY(points[i])
                    val nextX = (i + 1) * stepX
                    // Past the last point, next is extrapolated in a straight line. Example:
                    // beforeLast 60 and last 50 give 40.
                    val nextY = if (i + 1 < size) {
                        getY(points[i + 1])
                    } else {
                        val beforeLast = getY(points[size - 2])
                        val last = getY(points[size - 1])
                        last - beforeLast + last
                    }
                    // The control points are Catmull-Rom tangents divided by 6. The first follows
                    // the slope from prevPrev to the current point, and the second the slope from
                    // prev to next. As a result, the curve passes through every point and adjacent
                    // segments share a tangent.
                    path.cubicTo(
                        (x - prevPrevX) / 6f + prevX, (y - prevPrevY) / 6f + prevY,
                        x - (nextX - prevX) / 6f, y - (nextY - prevY) / 6f,
                        x, y
                    )
                }
            }

            // The fill is a copy of the curve closed down to both bottom corners. The curve path
            // itself stays open for the strokes.
            val fillPath = Path()
            fillPath.addPath(path)
            fillPath.lineTo(width(), height())
            fillPath.lineTo(0f, height())
            fillPath.close()

            val colors = arrayOf(
                color.copy(alpha = 0.18f),
                color.copy(alpha = 0f)
            )
            // The gradient runs from 0.18 alpha at the top of the canvas to transparent at the
            // bottom, whatever the curve's height.
            scope.drawPath(
                fillPath,
                Brush.verticalGradient(colors.toList(), 0f, height())
            )

            // Wide soft glow
            scope.drawPath(path, color.copy(alpha = 0.15f), style = Stroke(with(scope) { 6.dp.toPx() }, cap = StrokeCap.Round))
            // This is drawn after the 6dp glow, so the thin line sits on top of it.
            scope.drawPath(path, color.copy(alpha = 0.8f), style = Stroke(with(scope) { 2.dp.toPx() }, cap = StrokeCap.Round))

            // A value of -1 means nothing is selected. Any other index, even one out of range, is
            // clamped into the list. Example: index 99 with 5 points marks point 4, and -5 marks
            // point 0.
            if (selectedIndex != -1) {
                val clampedIndex = selectedIndex.coerceIn(0, points.lastIndex)
                val cx = stepX * clampedIndex
                val cy = getY(points[clampedIndex])

                // Draw vertical line
                scope.drawLine(
                    markerColor.copy(alpha = 0.1f),
                    packOffset(cx, 0f),
                    packOffset(cx, height()),
                    with(scope) { 1.dp.toPx() },
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(4f, 4f), 0f)
                )

                // Three circles are stacked with radii from 8dp down to 1.5dp. Each later circle
                // covers the centre of the one before, so the order matters.
                scope.drawCircle(color.copy(alpha = 0.25f), with(scope) { 8.dp.toPx() }, packOffset(cx, cy))
                // Center dot
                scope.drawCircle(color, with(scope) { 4.dp.toPx() }, packOffset(cx, cy))
                scope.drawCircle(Color.White, with(scope) { 1.5.dp.toPx() }, packOffset(cx, cy))
            }
        }
    }
}
