/*
 * TimesCard turns sun and moon event times into twelve text cells: a header row, a moon row and a
 * sun row. It hands them to TimesGrid, which lays any number of cells into rows of four
 * equal-width columns. The cell list is rebuilt only when times or timeFormat changes. Every
 * missing value shows the same "-- : --" text, set either inline or through orPlaceholder.
 */
package app.calendar.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.astronomy.MoonCycles
import app.astronomy.SunCycles
import app.astronomy.formatTime
import app.location.Coordinate
import app.resources.Res
import app.resources.moon
import app.resources.rise_time
import app.resources.set_time
import app.resources.sun
import app.resources.transit_time
import app.formats.TimeFormat
import org.jetbrains.compose.resources.stringResource

private val PreviewCelestialTimes = Coordinate(41.0082, 28.9784).let { location ->
    CycleTimesUiModel(SunCycles(23128.0, location), MoonCycles(23128.0, location))
}

@Composable
fun TimesCard(modifier: Modifier = Modifier, times: CycleTimesUiModel?, timeFormat: TimeFormat) {
    val riseLabel = stringResource(Res.string.rise_time)
    val transitLabel = stringResource(Res.string.transit_time)
    val setLabel = stringResource(Res.string.set_time)
    val moonLabel = stringResource(Res.string.moon)
    val sunLabel = stringResource(Res.string.sun)
    val labelStyle = MaterialTheme.typography.titleMedium
    val valueStyle = MaterialTheme.typography.bodyLarge
    // A null times gives null for every value, and orPlaceholder turns each of those into "-- :
    // --".
    val items = remember(times, timeFormat) {
        val moonRise = if (times != null) {
            val moon = times.moonCycles
            // Moon rise and set are each checked before formatting, and an absent one shows the
            // placeholder.
            if (moon.hasMoonrise()) formatTime(moon.moonrise, timeFormat) else "-- : --"
        } else {
            null
        }
        val moonTransit = if (times != null) {
            val transit = times.moonCycles.moonLowerTransit
            // A transit of exactly 0.0 is treated as no transit.
            if (transit == 0.0) "-- : --" else formatTime(transit, timeFormat)
        } else {
            null
        }
        val moonSet = if (times != null) {
            val moon = times.moonCycles
            if (moon.hasMoonset()) formatTime(moon.moonset, timeFormat) else "-- : --"
        } else {
            null
        }
        // Sun times are formatted without any absence check.
        val sunRise = times?.let { formatTime(it.sunCycles.sunrise, timeFormat) }
        val sunTransit = times?.let { formatTime(it.sunCycles.sunTransit, timeFormat) }
        val sunSet = times?.let { formatTime(it.sunCycles.sunset, timeFormat) }
        // Read in rows of four: a blank corner and the three column titles, then moon, then sun.
        // The row labels are start-aligned, and all other cells are centered.
        listOf(
            GridData("", labelStyle, Alignment.CenterHorizontally),
            GridData(riseLabel, labelStyle),
            GridData(transitLabel, labelStyle),
            GridData(setLabel, labelStyle),
            GridData(moonLabel, labelStyle, Alignment.Start),
            GridData(moonRise.orPlaceholder(), valueStyle),
            GridData(moonTransit.orPlaceholder(), valueStyle),
            GridData(moonSet.orPlaceholder(), valueStyle),
            GridData(sunLabel, labelStyle, Alignment.Start),
            GridData(sunRise.orPlaceholder(), valueStyle),
            GridData(sunTransit.orPlaceholder(), valueStyle),
            GridData(sunSet.orPlaceholder(), valueStyle)
        )
    }
    // Each cell fills its grid column and aligns its text by the cell's own horizontalAlignment.
    TimesGrid(
        items.size,
        modifier
            .fillMaxHeight()
            .padding(start = 16.dp, end = 8.dp)
    ) { index ->
        val item = items[index]
        Column(Modifier.fillMaxWidth(), horizontalAlignment = item.horizontalAlignment) {
            Text(text = item.data, style = item.style)
        }
    }
}

/**
 * Places count cells, four per row, and content supplies each cell by index. Each slot gets weight
 * 1, so the columns share the row width equally.
 */
@Composable
fun TimesGrid(count: Int, modifier: Modifier, content: @Composable (Int) -> Unit) {
    val columns = 4
    Column(modifier = modifier) {
        // Ceiling division: 12 cells give 3 rows, and 10 cells give 2 plus 1, so also 3 rows.
        var rows = count / columns
        if (count.mod(columns) > 0) {
            rows++
        }
        for (row in 0 until rows) {
            val start = row * columns
            Row {
                for (column in 0 until columns) {
                    val index = start + column
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    ) {
                        // Slots past count stay as empty boxes, so a short last row keeps the same
                        // column widths; with 10 cells, indices 10 and 11 are blank.
                        if (index < count) {
                            content(index)
                        }
                    }
                }
            }
        }
    }
}



/**
 * Null and empty strings both become the placeholder, the same text used for absent moon events.
 */
fun String?.orPlaceholder(): String {
    if (this != null) {
        return if (isNotEmpty()) this else "-- : --"
    }
    return "-- : --"
}
