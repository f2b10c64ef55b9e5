/*
 * Snaps the card scale straight to 1.0 with no animation, interrupting any running scale change.
 */
package app.calendar.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class ScaleIdleAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>
) {
    suspend fun run() {
        animatable.snapTo(1.0f)
    }
}
