package selmebex.ui

/**
 * A one-off effect for the forecast screen, such as NavigateToPremiumScreen.
 */
sealed class UiEffect

/** Opens the location screen. */
data object NavigateToLocation : UiEffect()
