package selmebex.ui

/**
 * One point of the day's activity curve: the half-hour slot (0 = 00:00, 1 = 00:30, ...) and its
 * score.
 */
data class TidesGraphComposableUiModel(val halfHour: Int, val score: Float)
