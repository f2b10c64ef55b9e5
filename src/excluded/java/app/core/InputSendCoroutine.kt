package app.core

import kotlinx.coroutines.CoroutineScope
import y.y0_2

/**
 * Runs [block] under a user-input priority mutation on this target.
 */
suspend fun MutationTarget.InputSendCoroutine(
    block: suspend CoroutineScope.() -> Unit,
) {
    // The block runs inside mutate with UserInput priority, not directly on the caller.
    this.mutate(y0_2.UserInput, block)
}
