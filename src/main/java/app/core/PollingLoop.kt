package app.core

/**
 * Repeatedly pulls values from [source] and yields them into the sequence,
 * stopping as soon as [source] returns null.
 */
suspend fun <T : Any> SequenceScope<T>.PollingLoop(source: () -> T?) {
    while (true) {
        // A null from source ends the loop without being yielded. Every non-null value is yielded
        // once, in order.
        yield(source() ?: break)
    }
}
