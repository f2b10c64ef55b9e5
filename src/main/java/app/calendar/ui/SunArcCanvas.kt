/*
 * Draws a gauge for a value between minValue and maxValue. It has a grey 270° track opening
 * downward, a gradient arc that grows with the value, a sun disc at the centre, a knob at the
 * arc's end, numeric labels, and a triangle pointing from the sun toward the value. Angles are in
 * degrees clockwise from the positive x axis, so the track runs from 135° at lower left to 45° at
 * lower right. Reading valueState while drawing makes the gauge redraw on change, and drawing also
 * writes flagState.
 */
package app.calendar.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.cos
import kotlin.math.sin

class SunArcCanvas(
    private val minValue: Float,
    private val maxValue: Float,
    private val color: Color,
    private val textMeasurer: TextMeasurer,
    private val valueState: State<Float>,
    private val flagState: MutableState<Boolean>
) : (DrawScope) -> Unit {

    override fun invoke(receiver: DrawScope) {
        with (receiver) {
            val strokeWidth = 12.dp.toPx()

            drawArc(
                color = Color.LightGray.copy(alpha = 0.5f),
                startAngle = 135f,
                sweepAngle = 270f,
                useCenter = false,
                style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
            )

            val value = valueState.value
            // With min 0, max 100 and value 25, the ratio is 0.25 and the sweep is 67.5°. Values
            // outside the range give a sweep beyond either end of the track.
            val ratio = (value - minValue) / (maxValue - minValue)
            val sweep = 270f * ratio

            drawArc(
                brush = Brush.horizontalGradient(
                    listOf(Color(0xFFFFB6B9), Color(0xFFFFF5B7), Color(0xFF98D8D3))
                ),
                startAngle = 135f,
                sweepAngle = sweep,
                useCenter = false,
                style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
            )

            val sunRadius = 28.dp.toPx()
            // The flag is compact when 28 dp is under 60 px, meaning density below about 2.14. At
            // density 2 the radius is 56 px and compact; at density 3 it is 84 px and not. The
            // flag sets the pointer's width further down.
            val isCompact = sunRadius < 60f
            flagState.value = isCompact

            val center = Offset(size.width / 2, size.height / 2)

            drawCircle(
                color = color,
                radius = sunRadius,
                center = center
            )

            val angleRad = Math.toRadians(135.0 + sweep)
            val trackRadius = size.width / 2 - strokeWidth / 2
            // endRadius works out to width / 2, the radius of the arc's centre line, so the knob
            // sits mid-stroke. A 300 px width with a 24 px stroke gives 138 + 12 = 150.
            val endRadius = trackRadius + strokeWidth * 0.5f
            val endX = cos(angleRad) * endRadius + center.x
            val endY = sin(angleRad) * endRadius + center.y

            // 4.dp.toPx() is the inset in pixels. At density 2 the stroke is 24px, so the
            // knob radius is 12 - 8 = 4px.
            drawCircle(
                color = Color.White,
                radius = strokeWidth / 2 - 4.dp.toPx(),
                center = Offset(endX.toFloat(), endY.toFloat())
            )

            // value labels at five evenly spaced ticks along the arc
            val step = (maxValue - minValue) / 4
            val labelRadius = trackRadius - 15.dp.toPx()
            for (i in 0..4) {
                // Tick angles are 135°, 202.5°, 270°, 337.5° and 405° (the same as 45°), so the
                // first and last labels sit at the track's two ends.
                val tickAngle = Math.toRadians((i * 270f / 4 + 135f).toDouble())
                val labelX = (cos(tickAngle) * labelRadius + center.x).toFloat()
                val labelY = (sin(tickAngle) * labelRadius + center.y).toFloat()
                // toInt truncates, so min 0 and max 10 give a step of 2.5 and labels 0, 2, 5, 7
                // and 10.
                val tickValue = (minValue + step * i).toInt().toString()
                val layout = textMeasurer.measure(
                    AnnotatedString(tickValue),
                    style = TextStyle(color = Color.White, fontSize = 10.sp)
                )
                // Subtracting half the measured size centres each label on its tick point.
                drawText(
                    textLayoutResult = layout,
                    brush = SolidColor(Color.White),
                    topLeft = Offset(labelX - layout.size.width / 2, labelY - layout.size.height / 2)
                )
            }

            // pointer triangle from the sun circle toward the current value
            val tipRadius = sunRadius + 5f + 5f
            val tipX = (cos(angleRad) * tipRadius + center.x).toFloat()
            val tipY = (sin(angleRad) * tipRadius + center.y).toFloat()
            // The base corners spread ±15° when compact or ±6° otherwise. They sit 2 px inside the
            // sun's edge, while the tip is 10 px outside it, all in raw pixels rather than dp.
            val spread = Math.toRadians(if (flagState.value) 15.0 else 6.0)
            val baseRadius = sunRadius - 2

            val pointerPath = Path()
            pointerPath.moveTo(tipX, tipY)
            pointerPath.lineTo(
                (cos(angleRad - spread) * baseRadius + center.x).toFloat(),
                (sin(angleRad - spread) * baseRadius + center.y).toFloat()
            )
            pointerPath.lineTo(
                (cos(angleRad + spread) * baseRadius + center.x).toFloat(),
                (sin(angleRad + spread) * baseRadius + center.y).toFloat()
            )
            pointerPath.close()
            drawPath(pointerPath, color)
        }
    }
}
