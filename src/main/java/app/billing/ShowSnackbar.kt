/*
 * A UI event that carries the message text for a snackbar.
 */
package app.billing

data class ShowSnackbar(val message: String) : UiEvent()
