/*
 * Animates the given Animatable to 1 over 600 ms with FastOutSlowInEasing, with no delay,
 * suspending the caller until the animation finishes.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

internal class QuickFadeIn(private val controller: Animatable<Float, AnimationVector1D>) {
    suspend fun run() {
        controller.animateTo(1f, tween(600, easing = FastOutSlowInEasing))
    }
}
