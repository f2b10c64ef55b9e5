/*
 * Waits 1860 ms, then repeatedly animates from 0 to 1 over 2200 ms and jumps back to 0; it stops
 * only when its coroutine is cancelled.
 */
package app.animation

import kotlinx.coroutines.delay
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween

internal class PulseLoopJob(private val controller: Animatable<Float, AnimationVector1D>) {
    suspend fun run() {
        delay(1860L)
        controller.snapTo(0f)
        while (true) {
            controller.animateTo(1f, tween(2200, easing = FastOutLinearInEasing))
            // Snapping back instead of animating means the value jumps from 1 to 0 at the start of
            // each cycle.
            controller.snapTo(0f)
        }
    }
}
