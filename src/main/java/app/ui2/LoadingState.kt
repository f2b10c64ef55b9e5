package app.ui2

/**
 * The content is being loaded.
 */
data object LoadingState : UiState()
