/*
 * Suspending block that replays a fade-in on the given alpha animatable and clears the shared
 * initial-state flag only once alpha is already at zero.
 */
package app.calendar.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class FadeInEffect(
    val alpha: Animatable<Float, AnimationVector1D>,
    val isInitialState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    // Resets the alpha to zero, then fades it back in over 500 ms
    override suspend fun invoke(scope: CoroutineScope) {
        alpha.snapTo(targetValue = 0.0f)
        isInitialState.value = false
        // Suspends until the tween finishes or the coroutine is cancelled.
        alpha.animateTo(targetValue = 1.0f, animationSpec = tween(500))
    }
}
