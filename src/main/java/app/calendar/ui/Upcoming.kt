package app.calendar.ui

/**
 * Upcoming state of the guiding card.
 *
 * @property opensInSeconds Seconds until it opens.
 * @property clockTimeFormatted Formatted clock time.
 * @property isMajor True if the upcoming event is major.
 */
data class Upcoming(
    val opensInSeconds: Int,
    val clockTimeFormatted: String,
    val isMajor: Boolean
) : GuidingCardState()
