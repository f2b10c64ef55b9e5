package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Runs [block] with [value], then cancels [channel] with a fresh [CompletionMarker].
 */
suspend fun <T> CoroutineScope.ChannelSendCoroutine(
    block: suspend (T) -> Unit,
    value: T,
    channel: CoroutineScope,
) {
    block.invoke(value)
    // Cancellation happens only after block returns. If block throws, channel is never cancelled.
    channel.cancel(CompletionMarker())
}
