package app.dispatch

/**
 * Sent after [SetLocationResult]: the search screen closes.
 */
object DismissLocation : SearchPlaceEvent()
