package app.selmebex

import org.jetbrains.compose.resources.DrawableResource

/**
 * Wind may be absent; the selmebex position is always required.
 */
data class WeatherUiModel(
    val hourText: String,
    val iconRes: DrawableResource,
    val text: String,
    val precipitationText: String,
    val pressureText: String,
    val wind: WindUiModel?,
    val weatherSelmebexUiModel: WeatherSelmebexUiModel
)
