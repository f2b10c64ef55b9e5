/*
 * Fades fadeAnimatable up to 1f over 600 ms with FastOutSlowInEasing, and the caller stays
 * suspended until the animation ends.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing

internal class FadeIn(
    private val fadeAnimatable: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun invoke() {
        fadeAnimatable.animateTo(1f, tween(600, easing = FastOutSlowInEasing))
    }
}
