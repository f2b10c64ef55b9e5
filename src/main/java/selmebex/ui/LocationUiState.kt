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
