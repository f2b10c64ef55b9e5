package app.calendar.ui

import android.graphics.DashPathEffect
import collections.CollectionOverflow
import drawing.DrawStateRestorer
import drawscope.DrawScope
import drawscope.Stroke
import functions.ComposerInvoker
import graphics.BaseBrush
import graphics.Brush
import graphics.Color
import graphics.ColorDefaults
import graphics.PathOps
import graphics.Paths
import graphics.PlatformPathEffect
import ranges.Ranges
import runtime.MutableStateHolder
import text.AnnotatedText
import text.MultiParagraph
import text.TextMeasurer
import text.TextPainter
import text.TextStyle2
import app.ads.ByteUtils
import transform.DrawTransformImpl
import unit.Constraints
import kotlin.math.ceil
import kotlin.math.sin

// Packs two floats into one offset value (x in the high 32 bits, y in the low 32 bits)
private fun packOffset(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/**
 * Draws a smooth curve through [points], scaled between [minValue] and [maxValue] and filled
 * with a fading gradient. When zero lies inside the value range, an animated wave is drawn
 * along the zero line with a "0" label. A dashed line and dots mark [selectedIndex].
 */
class SineGraphDraw(
    val points: List<Double>,
    val textMeasurer: TextMeasurer,
    val color: Long,
    val selectedIndex: Int,
    val markerColor: Long,
    val maxValue: MutableStateHolder<Double>,
    val minValue: MutableStateHolder<Double>,
    val phase: MutableStateHolder<Float>
) : ComposerInvoker {
    override fun invoke(it: Any): Any {
        val scope = it as DrawScope

        // The size packs width in the high 32 bits and height in the low 32 bits, the same layout
        // packOffset builds.
        fun width() = Float.fromBits((scope.size() shr 32).toInt())
        fun height() = Float.fromBits((scope.size() and 0xffffffffL).toInt())

        // At least two points are needed: stepX divides by size - 1, and the start extrapolation
        // reads points[1].
        if (points.size >= 2) {
            // Equal bounds would divide by zero, so the range falls back to 0.1; min = max = 5
            // gives range 0.1.
            val range = (if (maxValue.value.toFloat() == minValue.value.toFloat()) maxValue.value.toFloat() + 0.1f
                else maxValue.value.toFloat()) - minValue.value.toFloat()
            val stepX = width() / (points.size - 1)
            val graphHeight = height()

            // Calculate Y position based on value
            fun getY(value: Double): Float {
                // A norm of 0 maps to the bottom edge and 1 to the top; with min 0 and range 10,
                // the value 5 lands at height / 2.
                val norm = (value.toFloat() - minValue.value.toFloat()) / range
                return height() - height() * norm
            }

            // Y position of the 0.0 value
            val zeroNorm = (0f - minValue.value.toFloat()) / range
            val midY = graphHeight - height() * zeroNorm

            // Only draw the zero line when 0 is visible in the data range
            if (0f <= midY && midY <= height()) {
                val baselineColor = ColorDefaults.fromArgb(0xFF80D0FF)
                val axisAmp = scope.toPx(2f)
                // Half the width gives two full wave cycles across the graph; the dp fallback
                // keeps the divisor non-zero at zero width.
                val cycleWidth = if (width() > 0f) width() / 2f else scope.toPx(100f)
                // phase counts in cycles and becomes radians here; a phase of 0.25 shifts the wave
                // by a quarter cycle.
                val phaseShift = phase.value * 2f * 3.1415927f

                val axisPath = Paths.create()
                axisPath.moveTo(0f, sin(-phaseShift) * axisAmp + midY)
                var ax = 0f
                while (ax <= width()) {
                    axisPath.lineTo(ax, sin(ax / cycleWidth * 2f * 3.1415927f - phaseShift) * axisAmp + midY)
                    ax += 4f
                }
                // The loop stops at the first sample past the width, so this adds the exact right
                // edge unless a sample already hit it. Width 10 samples 0, 4, 8 and adds 10; width
                // 8 adds nothing.
                if (ax < width() + 4f) {
                    val ayEnd = sin(width() / cycleWidth * 2f * 3.1415927f - phaseShift) * axisAmp + midY
                    axisPath.lineTo(width(), ayEnd)
                }
                DrawScope.drawPath(scope, axisPath, Color.withAlpha(0.5f, baselineColor),
                    Stroke(scope.toPx(1f), 0f, 0, 0, 30), 52)

                // Mirrored wave below/above the zero line
                val mirrorPath = Paths.create()
                // Subtracting the same sine reflects the wave about midY.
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
                DrawScope.drawPath(scope, mirrorPath, Color.withAlpha(0.35f, baselineColor),
                    Stroke(scope.toPx(1f), 0f, 0, 0, 30), 52)

                // Label "0"
                val labelStyle = TextStyle2(Color.withAlpha(0.7f, baselineColor), ByteUtils.sp(10), null, 0L, 0, 0L,
                    16777180)
                val labelX = scope.toPx(4f)
                val labelY = midY - scope.toPx(14f)
                // The bounds are the space left after the label offset, floored at 0 so a label
                // near the edge never gets negative bounds.
                val constraints = Constraints.of(
                    0,
                    Math.round(ceil(width() - labelX)).coerceAtLeast(0),
                    0,
                    Math.round(ceil(height() - labelY)).coerceAtLeast(0)
                )
                val textLayout = TextMeasurer.measure(textMeasurer, AnnotatedText("0"), labelStyle, constraints,
                    scope.layoutDirection, scope, null, 1568)

                val drawContext = scope.drawContext()
                val previousSize = drawContext.size()
                // The translate is undone in the finally block, so later drawing is not shifted
                // even if painting throws.
                drawContext.canvas().save()
                try {
                    val transform = drawContext.transform as DrawTransformImpl
                    transform.translate(labelX, labelY)
                    TextPainter.clip(transform, textLayout)
                    MultiParagraph.paint(textLayout.multiParagraph, scope.drawContext().canvas(), 0L, null, null, null,
                        30)
                } finally {
                    DrawStateRestorer.restore(drawContext, previousSize)
                }
            }

            val path = Paths.create()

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
                    val nextY = if (i + 1 < size) {
                        getY(points[i + 1])
                    } else {
                        val beforeLast = getY(points[size - 2])
                        val last = getY(points[size - 1])
                        last - beforeLast + last
                    }
                    // This converts a uniform Catmull-Rom spline to Bezier: each control point
                    // moves 1/6 of the neighbour span, so the curve passes through every point.
                    path.cubicTo(
                        (x - prevPrevX) / 6f + prevX, (y - prevPrevY) / 6f + prevY,
                        x - (nextX - prevX) / 6f, y - (nextY - prevY) / 6f,
                        x, y
                    )
                }
            }

            val fillPath = Paths.create()
            PathOps.addPath(fillPath, path)
            // The curve ends at x = width because (size - 1) * stepX = width, so these lines close
            // the area down to the bottom edge.
            fillPath.lineTo(width(), height())
            fillPath.lineTo(0f, height())
            fillPath.close()

            // The fill fades from 18% alpha at the top to transparent at the bottom.
            val colors = arrayOf(
                Color(Color.withAlpha(0.18f, color)),
                Color(Color.withAlpha(0f, color))
            )
            DrawScope.drawBrushPath(
                scope,
                fillPath,
                Brush.verticalGradient(BaseBrush.Companion, CollectionOverflow.listOf(colors), 0f, height(), 8),
                0f,
                null,
                60
            )

            // Wide soft glow
            DrawScope.drawPath(scope, path, Color.withAlpha(0.15f, color), Stroke(scope.toPx(6f), 0f, 1, 0, 26), 52)
            // The thin line is drawn after the wide glow so it stays on top.
            DrawScope.drawPath(scope, path, Color.withAlpha(0.8f, color), Stroke(scope.toPx(2f), 0f, 1, 0, 26), 52)

            if (selectedIndex != -1) {
                // -1 means no selection; any other out-of-range index marks the nearest end
                // instead of failing.
                val clampedIndex = Ranges.clamp(selectedIndex, 0, CollectionOverflow.lastIndex(points))
                val cx = stepX * clampedIndex
                val cy = getY(points[clampedIndex])

                // Draw vertical line
                DrawScope.drawLine(
                    scope,
                    Color.withAlpha(0.1f, markerColor),
                    packOffset(cx, 0f),
                    packOffset(cx, height()),
                    scope.toPx(1f),
                    PlatformPathEffect(DashPathEffect(floatArrayOf(4f, 4f), 0f)),
                    464
                )

                // Circles go from largest to smallest so each smaller one sits on top.
                DrawScope.drawCircle(scope, Color.withAlpha(0.25f, color), scope.toPx(8f), packOffset(cx, cy), null, 120)
                // Center dot
                DrawScope.drawCircle(scope, color, scope.toPx(4f), packOffset(cx, cy), null, 120)
                DrawScope.drawCircle(scope, Color.highlight, scope.toPx(1.5f), packOffset(cx, cy), null, 120)
            }
        }
        return Unit
    }
}
