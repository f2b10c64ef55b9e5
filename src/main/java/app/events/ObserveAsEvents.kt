package app.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.withContext

/**
 * Hands each event a view model sends through [events] to [onEvent], once, while this is in the
 * composition.
 */
@Composable
fun <T> ObserveAsEvents(events: ReceiveChannel<T>, onEvent: (T) -> Unit) {
    val currentOnEvent = rememberUpdatedState(onEvent)
    LaunchedEffect(events) {
        withContext(Dispatchers.Main.immediate) {
            for (event in events) currentOnEvent.value(event)
        }
    }
}
