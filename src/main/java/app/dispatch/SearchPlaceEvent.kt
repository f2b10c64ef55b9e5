package app.dispatch

/**
 * One-off events of the place search screen: [SetLocationResult], [ShowToast].
 */
sealed class SearchPlaceEvent
