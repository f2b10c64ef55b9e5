package selmebex.ui

/**
 * A tides section state: a free user's fetch waits for a confirmation; remainingLookups is stored as given, unchecked.
 */
data class PendingLoadState(
    val remainingLookups: Int,
    val title: String,
    val message: String,
    val actionLabel: String,
) : ForecastDataState()
