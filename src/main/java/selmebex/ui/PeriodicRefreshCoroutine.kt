package selmebex.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Checks every minute whether the calendar day has changed. */
internal class PeriodicRefreshCoroutine(
    private val viewModel: SelmebexViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The loop only ends when delay throws on cancellation of the launching scope.
        while (true) {
            delay(60_000L)
            viewModel.onDayChanged()
        }
    }
}
