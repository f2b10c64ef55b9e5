/*
 * Routes each UI event to its callback: dismiss, back, or a snackbar message passed as plain text.
 */
package app.billing

internal fun handleUiEvent(event: UiEvent, onDismiss: () -> Unit, onBack: () -> Unit, onMessage: (String) -> Unit) {
    when (event) {
        DismissEvent -> onDismiss()
        BackEvent -> onBack()
        is ShowSnackbar -> onMessage(event.message)
    }
}
