/*
 * Plays one short bump on the card scale: snap to 1.0, grow by 1.5% over 150 ms, then spring back
 * to 1.0. Whether the sequence completes, is cancelled or fails, the scale ends snapped at 1.0,
 * and any throwable is rethrown.
 */
package app.calendar.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class ScaleSequenceAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>
) {
    suspend fun run() {
        try {
            animatable.snapTo(1.0f)
            animatable.animateTo(
                targetValue = 1.015f,
                animationSpec = tween(150)
            )
            animatable.animateTo(
                targetValue = 1.0f,
                animationSpec = spring(
                    dampingRatio = 0.75f,
                    stiffness = 1500f
                )
            )
        } catch (e: Throwable) {
            // NonCancellable lets snapTo suspend even inside a cancelled coroutine, where it would
            // otherwise throw at once.
            withContext(NonCancellable) {
                ScaleIdleAnimation(animatable).run()
            }
            throw e
        }
        withContext(NonCancellable) {
            ScaleIdleAnimation(animatable).run()
        }
    }
}
