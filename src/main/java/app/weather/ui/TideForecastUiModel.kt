package app.weather.ui

/**
 * UI model for tide data display
 */
data class TideForecastUiModel(
    val currentHeightFormatted: String,
    val isRising: Boolean,
    val nextExtreme: TideExtremeUiModel?,
    val otherExtreme: TideExtremeUiModel?,
    val nextEventLabel: String,
    val nextEventCountdown: String,
    val curvePoints: List<Float>,
    val curveCurrentIndex: Int,
    val curveMaxHeight: Float,
    val curveMinHeight: Float,
    val sectionTitleLabel: String,
    val risingLabel: String = "RISING",
    val fallingLabel: String = "FALLING",
    val currentHeightLabel: String,
    val nextExtremeLabel: String,
    val countdownText: String,
    val otherExtremeLabel: String = "",
    // Accessibility strings
    val curveContentDescription: String = "",
    val trendIconContentDescription: String = "",
    val summaryContentDescription: String = "",
    val isToday: Boolean = true,
    val dailyExtremes: List<TideExtremeUiModel> = emptyList(),
    val hasExtremes: Boolean = true,
    val hasHeights: Boolean = true,
)
