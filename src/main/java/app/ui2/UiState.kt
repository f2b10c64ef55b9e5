package app.ui2

/**
 * The state of a screen's content; SuccessState holds the loaded UI model.
 */
sealed class UiState
