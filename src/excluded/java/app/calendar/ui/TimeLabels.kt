/*
 * Draws a bar chart of float values with a row of time-of-day labels beneath it, picking the
 * labels from a fixed table by 24-hour or 12-hour format. If the data list is empty, nothing is
 * drawn.
 */
package app.calendar.ui

import app.calendar.chart.BarChart
import app.calendar.time.TimeFormat
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

/**
 * Each format has nine labels three hours apart, with midnight at both ends, so the row spans a
 * full day.
 */
private val timeLabelsByFormat = mapOf(
    TimeFormat.HOUR_24 to listOf(
        "00:00",
        "03:00",
        "06:00",
        "09:00",
        "12:00",
        "15:00",
        "18:00",
        "21:00",
        "00:00"
    ),
    TimeFormat.HOUR_12 to listOf(
        "12am",
        "3am",
        "6am",
        "9am",
        "12pm",
        "3pm",
        "6pm",
        "9pm",
        "12am"
    )
)

@Composable
fun BarChartWithTimeLabels(
    modifier: Modifier,
    barData: List<Float>,
    timeFormat: TimeFormat
) {
    // Returns before the Column is built, so neither the chart nor the labels appear.
    if (barData.isEmpty()) return
    
    // The lookup reruns only when timeFormat changes. A format with no table entry gives an empty
    // label row.
    val labels = remember(timeFormat) { timeLabelsByFormat[timeFormat] ?: emptyList() }

    // The same number sets both the chart's dp height and the float height the chart is given.
    val barHeight = 150
    Column(modifier = modifier) {
        BarChart(
            modifier = Modifier
                .height((barHeight).dp)
                .padding(horizontal = 22.dp)
                .fillMaxWidth(),
            data = barData,
            height = barHeight.toFloat()
        )
        Spacer(modifier = Modifier.height(2.dp))
        // Time labels row — evenly spaced
        Row(modifier = Modifier.fillMaxWidth()) {
            // With weight 1f, each label gets an equal share of the row. Nine labels give each one
            // a ninth of the width, centred.
            labels.forEach { label ->
                Text(
                    text = label,
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}
