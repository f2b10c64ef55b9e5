/*
 * Waits 200 milliseconds, then sends DelayedUiEvent through the view model's event channel.
 */
package selmebex.ui

import kotlinx.coroutines.delay

class DelayedAction(private val viewModel: SelmebexViewModel) {
    suspend fun run() {
        delay(200L)
        viewModel.eventChannel.send(viewModel, DelayedUiEvent)
    }
}
