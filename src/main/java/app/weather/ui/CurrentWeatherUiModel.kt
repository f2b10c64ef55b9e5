package app.weather.ui

import app.selmebex.WindUiModel

/**
 * Only wind and temperatureText are always present. Pressure, rain, visibility and temperature may
 * be null. The weather API gives no alert, so [alert] stays null.
 */
data class CurrentWeatherUiModel(
    val windUiModel: WindUiModel,
    val pressureUiModel: PressureUiModel?,
    val rainOneHour: Float?,
    val visibility: Int?,
    val temperature: Float?,
    val temperatureText: String,
    val alert: String? = null,
)
