/*
 * One observer class runs one of three lifecycle behaviours, picked by `kind`. `payload`, `state`
 * and `flag` are cast to different types in each branch, so the arguments must match the types
 * that branch expects. Kind 0 guards a purchase screen: a pause sets a flag, and a later resume
 * calls the back callback once the paywall has also been presented. Kind 1 adds an ObserverEntry
 * to a LifecycleCallbacks observer set when the lifecycle reaches a target state, removes it when
 * the lifecycle falls back, and runs the callback on each crossing. Any other kind creates a
 * handle on ON_START and disposes it on ON_STOP.
 */
package app.billing

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.compose.BackHandler
import app.compose.ComposeArg
import app.lifecycle.LifecycleCallbacks
import app.lifecycle.ObserverEntry
import app.log.AppLog
import app.navigation.NavStateBundles
import kotlin.jvm.internal.Ref

class LifecycleDispatcher(
    private val payload: Any?,
    private val state: Any?,
    private val flag: Any?,
    private val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val onBack = payload as () -> Unit
                val hasBeenPaused = state as MutableState<Boolean>
                val hasPresentedPaywall = flag as MutableState<Boolean>
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> {
                        hasBeenPaused.value = true
                        AppLog.log("Lifecycle Event: ON_PAUSE. Setting hasBeenPaused to true.", "PurchaseScreen")
                    }
                    Lifecycle.Event.ON_RESUME -> {
                        AppLog.log("Lifecycle Event: ON_RESUME. hasPresentedPaywall=${NavStateBundles.readFlag(hasPresentedPaywall)}, hasBeenPaused=${hasBeenPaused.value}", "PurchaseScreen")
                        // Both flags are required. The first ON_RESUME, when the screen appears,
                        // has no prior pause and does nothing. Only a return to the foreground
                        // after a pause while the paywall was presented navigates back.
                        if (hasPresentedPaywall.value && hasBeenPaused.value) {
                            AppLog.log("OnResume detected, paywall was presented and screen was paused. Navigating back.", "PurchaseScreen")
                            onBack()
                        }
                    }
                    else -> { }
                }
            }
            1 -> {
                val l = payload as LifecycleCallbacks
                val state = state as Lifecycle.State
                val observer = flag as ObserverEntry
                val callback = l.callback
                val observers = l.observers
                // Event that moves the lifecycle up into the given state
                val eventForState = when (state) {
                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                    else -> null
                }
                // With state STARTED, ON_START adds the entry and runs the callback, and ON_STOP
                // (downFrom(STARTED)) removes it and runs the callback again. For states outside
                // the three mapped ones, eventForState is null and this branch never matches.
                if (event == eventForState) {
                    observers.add(observer)
                    callback.run()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    l.removeObserver(observer)
                } else if (event == Lifecycle.Event.downFrom(state)) {
                    observers.remove(observer)
                    callback.run()
                }
            }
            else -> {
                val e = payload as ComposeArg
                val b = state as Ref.ObjectRef<Any?>
                val k = flag as (ComposeArg) -> Any?
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        // The handle built from `e` is kept in the shared ref so the matching
                        // ON_STOP can reach it.
                        b.element = k.invoke(e)
                    }
                    // The stored value is cast to BackHandler. After disposal the ref is cleared,
                    // so a second ON_STOP without a new start finds null and does nothing.
                    Lifecycle.Event.ON_STOP -> {
                        (b.element as BackHandler?)?.dispose()
                        b.element = null
                    }
                    else -> { }
                }
            }
        }
    }
}
