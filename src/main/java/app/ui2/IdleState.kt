package app.ui2

/**
 * Nothing has been loaded yet.
 */
data object IdleState : UiState()
