/*
 * Waits 600 ms, then animates the given Animatable to 1 with FastOutSlowInEasing.
 */
package app.animation

import kotlinx.coroutines.delay
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

internal class DelayedFadeIn600Ms(private val controller: Animatable<Float, AnimationVector1D>) {
    suspend fun run() {
        delay(600L)
        // This variant runs for 800 ms instead of the 600 ms used by the other delayed fades.
        controller.animateTo(1f, tween(800, easing = FastOutSlowInEasing))
    }
}
