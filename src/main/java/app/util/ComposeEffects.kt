/*
 * Two composable effects that tie callbacks to the composition: one drains a channel, the other
 * watches a lifecycle for resume events. Each keeps its callback in rememberUpdatedState, so the
 * newest lambda runs without the effect restarting.
 */
package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.ReceiveChannel

/** Hands each event of [events] to [onEvent] while the composable is shown. */
@Composable
fun <T> ObserveAsEvents(events: ReceiveChannel<T>, onEvent: (T) -> Unit) {
    val handler = rememberUpdatedState(onEvent)
    // Keyed on the channel only: a new channel cancels this loop and starts another, and the loop
    // ends when the channel closes or the composable leaves.
    LaunchedEffect(events) {
        for (event in events) handler.value(event)
    }
}

/** Calls [onResume] each time [owner] resumes. */
@Composable
fun OnResumeEffect(owner: LifecycleOwner, onResume: () -> Unit) {
    val handler = rememberUpdatedState(onResume)
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) handler.value() }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
