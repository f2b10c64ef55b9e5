/*
 * Holds one day's forecast for display: the date and icon stay typed, and every other value
 * arrives as ready-made text.
 */
package app.selmebex

import org.jetbrains.compose.resources.DrawableResource
import kotlinx.datetime.LocalDate

data class DailyForecastUiModel(
    val date: LocalDate,
    val dayOfWeekText: String,
    val iconRes: DrawableResource,
    val minTempText: String,
    val maxTempText: String,
    val windSpeedText: String,
    val precipitationProbabilityText: String,
    val humidityText: String,
    val uviText: String
)
