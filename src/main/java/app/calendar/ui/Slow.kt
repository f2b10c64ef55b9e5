package app.calendar.ui

/**
 * Slow state of the guiding card.
 *
 * @property nextMinorInSeconds Seconds until the next minor event, or null.
 * @property clockTimeFormatted Formatted clock time, or null.
 */
data class Slow(
    val nextMinorInSeconds: Int?,
    val clockTimeFormatted: String?
) : GuidingCardState()
