/*
 * Snaps the given scale animatable straight to its resting value 1f.
 */
package app.calendar.ui

import androidx.compose.animation.core.Animatable

private suspend fun resetPulseAction(scaleAnimatable: Animatable<Float, *>) {
    scaleAnimatable.snapTo(1f)
}
