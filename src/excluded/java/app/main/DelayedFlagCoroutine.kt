package app.main

import app.coroutines2.CoroutineBuilders

internal class DelayedFlagCoroutine(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        // A check running past 10 seconds is cancelled and the timeout propagates to the caller.
        CoroutineBuilders.withTimeout(timeMillis = 10000L) {
            LoadFlagCoroutine(viewModel = viewModel).run()
        }
    }
}
