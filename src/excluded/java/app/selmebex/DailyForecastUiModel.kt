package app.selmebex

import h9.f_2
import kotlinx.datetime.LocalDate

/**
 * Text fields hold preformatted values; date keeps the raw day.
 */
data class DailyForecastUiModel(
    val date: LocalDate,
    val dayOfWeekText: String,
    val iconRes: f_2,
    val minTempText: String,
    val maxTempText: String,
    val windSpeedText: String,
    val precipitationProbabilityText: String,
    val humidityText: String,
    val uviText: String
)
