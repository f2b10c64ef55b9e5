/*
 * Runs the force-update check under a 10-second limit, and withTimeout throws
 * TimeoutCancellationException once that limit passes.
 */
package app.main

import kotlinx.coroutines.withTimeout

internal class DelayedFlagCoroutine(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        withTimeout(timeMillis = 10000L) {
            LoadFlagCoroutine(viewModel = viewModel).run()
        }
    }
}
