/*
 * Wraps one animation step: invoking it suspends while the animatable moves to the target over
 * three seconds with fast-out-slow-in easing.
 */
package selmebex.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

class TargetValueAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val target: Float
) {
    /**
     * Must be called from a coroutine, and it returns only when the animation ends.
     */
    suspend operator fun invoke() {
        animatable.animateTo(
            targetValue = target,
            animationSpec = tween(
                durationMillis = 3000,
                easing = FastOutSlowInEasing
            )
        )
    }
}
