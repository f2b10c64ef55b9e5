package app.calendar.ui

/**
 * State shown by the today guiding card: [Live], [LiveSlow], [Slow] or [Upcoming].
 */
abstract class GuidingCardState
