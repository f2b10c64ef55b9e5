package app.dispatch

/**
 * One-off events of the place search screen: [SetLocationResult], [DismissLocation], [ShowToast].
 */
sealed class SearchPlaceEvent
