package app.weather.ui

import app.data.model.TideType

/**
 * UI model for a tide extreme (high/low point)
 */
data class TideExtremeUiModel(
    val timeFormatted: String,
    val heightFormatted: String,
    val type: TideType
)
