/*
 * Calls c on the given value, then runs onPref after it returns.
 */
package app.location2

import app.flow.f4_2

private suspend fun RunAfterAwaitAction(
    snackbarHostState: f4_2,
    onPref: () -> Unit
) {
    snackbarHostState.c()
    onPref.invoke()
}
