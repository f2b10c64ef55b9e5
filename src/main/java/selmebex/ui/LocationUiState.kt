package selmebex.ui

/**
 * The state of a part of the forecast screen that waits for the place: the place itself and the
 * tides section.
 */
sealed class LocationUiState

/** A place is known and its data is loading. */
data object Loading : LocationUiState()

/** No place is stored yet. */
data object NoLocation : LocationUiState()

/** Nothing requested yet. */
data object Idle : LocationUiState()

/** The device's location services are off. */
data object LocationDisabled : LocationUiState()

/** The user refused the location permission. */
data object LocationPermissionDenied : LocationUiState()

/** No location could be had. */
data object LocationUnavailable : LocationUiState()

/** Getting the location failed with [message]. */
data class LocationError(val message: String?) : LocationUiState()
