package app.ui2

/**
 * Nothing loaded yet.
 */
data object IdleState : UiState()
