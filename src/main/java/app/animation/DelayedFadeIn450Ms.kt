/*
 * Waits 450 ms, then animates the given Animatable to 1 over 600 ms with FastOutSlowInEasing.
 */
package app.animation

import kotlinx.coroutines.delay
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

internal class DelayedFadeIn450Ms(private val controller: Animatable<Float, AnimationVector1D>) {
    suspend fun run() {
        // If the caller's coroutine is cancelled during this delay, the animation never starts.
        delay(450L)
        controller.animateTo(1f, tween(600, easing = FastOutSlowInEasing))
    }
}
