/*
 * Draws a card with one clickable row per daily entry, in list order, each showing weekday, min
 * and max temperature and wind text. A tap only hands the row's date to the callback; the caller
 * decides the new selection and passes it back.
 */
package app.weather.daily

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components.SectionCard
import app.selmebex.DailyForecastUiModel
import kotlinx.datetime.LocalDate

/** The daily forecast rows; a row opens its day, the selected day in bold. */
@Composable
fun FiveDayForecastCard(daily: List<DailyForecastUiModel>, selectedDate: LocalDate, onDateClick: (LocalDate) -> Unit, modifier: Modifier) {
    SectionCard(modifier = modifier) {
        Column {
            daily.forEach { day ->
                Row(modifier = Modifier.clickable { onDateClick(day.date) }.padding(4.dp)) {
                    // Plain LocalDate equality, so a selected date missing from the list bolds no
                    // row.
                    val weight = if (day.date == selectedDate) FontWeight.Bold else FontWeight.Normal
                    Text("${day.dayOfWeekText}  ${day.minTempText} / ${day.maxTempText}  ${day.windSpeedText}", fontWeight = weight)
                }
            }
        }
    }
}
