package app.selmebex

import h9.f_2

/**
 * Wind may be absent; the selmebex position is always required.
 */
data class WeatherUiModel(
    val hourText: String,
    val iconRes: f_2,
    val text: String,
    val precipitationText: String,
    val pressureText: String,
    val wind: WindUiModel?,
    val weatherSelmebexUiModel: WeatherSelmebexUiModel
)
