/*
 * Lays out a horizontally scrolling row of 64 dp columns, one per map value that is a
 * WeatherUiModel, each with its hour label over its weather card. Columns follow the map's value
 * iteration order, and the keys are never read.
 */
package app.weather.hourly

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.selmebex.WeatherUiModel
import app.ui.common.WeatherCard

/** The day's forecast entries (3-hour slot to [WeatherUiModel]): each slot's hour over its weather card. */
@Composable
fun HourlyWeatherTable(modifier: Modifier, hourly: Map<*, *>) {
    Row(modifier = modifier.horizontalScroll(rememberScrollState())) {
        // Values of any other type are skipped without error, so a map holding the wrong value
        // type draws an empty row.
        hourly.values.filterIsInstance<WeatherUiModel>().forEach { entry ->
            Column(modifier = Modifier.width(64.dp).padding(horizontal = 2.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(entry.hourText, style = MaterialTheme.typography.labelSmall)
                WeatherCard(entry, Modifier)
            }
        }
    }
}
