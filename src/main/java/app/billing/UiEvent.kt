package app.billing

/**
 * A one-off event the paywall sends to its UI; handleUiEvent maps each to one callback.
 */
sealed class UiEvent

/** Closes the paywall. */
data object DismissEvent : UiEvent()

/** Goes back from the paywall. */
data object BackEvent : UiEvent()
