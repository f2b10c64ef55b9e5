/*
 * Turns lifecycle events into one of three reactions chosen by kind, casting target and argument
 * to what that kind expects. Kind 0 launches ResetPulseAction on the scope when the owner pauses
 * or stops. Kind 1 removes the provider from its host on destroy. Every other kind passes the
 * activity's back-invoked dispatcher to the back dispatcher on create.
 */
package app.calendar.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import component.BackDispatcher
import component.HostActivity
import host.HostedProvider
import host.ProviderHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LifecycleEventHandler(
    val target: Any,
    val kind: Int,
    val argument: Any,
) : LifecycleEventObserver {

    /**
     * Both casts run on every event before the event is tested, so a mismatched target or argument
     * throws ClassCastException even for events the branch ignores.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val scope = target as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                val animatable = argument as Animatable<Float, AnimationVector1D>

                when (event) {
                    Lifecycle.Event.ON_PAUSE,
                    Lifecycle.Event.ON_STOP,
                    -> scope.launch(block = ResetPulseAction(animatable))
                    else -> Unit
                }
            }

            1 -> {
                val holder = target as ProviderHost
                val handler = argument as HostedProvider
                if (event == Lifecycle.Event.ON_DESTROY) {
                    holder.removeProvider(handler)
                }
            }

            else -> {
                val holder = target as BackDispatcher
                val activity = argument as HostActivity
                if (event == Lifecycle.Event.ON_CREATE) {
                    holder.setInvokedDispatcher(activity.onBackInvokedDispatcher)
                }
            }
        }
    }
}
