package selmebex.ui

/**
 * A tides section state holding only a title and the subtitle (the call to action): a free user's fetch is refused.
 */
data class LockedState(
    val title: String,
    val subtitle: String,
) : ForecastDataState()
