package app.weather.hourly

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.weather.ui.CurrentWeatherUiModel

/** The day's forecast entries: temperature and wind of each. */
@Composable
fun HourlyWeatherTable(modifier: Modifier, hourly: List<*>) {
    Row(modifier = modifier) {
        hourly.filterIsInstance<CurrentWeatherUiModel>().forEach { entry ->
            Text("${entry.temperatureText}\n${entry.windUiModel.speedText}", modifier = Modifier.padding(4.dp))
        }
    }
}
