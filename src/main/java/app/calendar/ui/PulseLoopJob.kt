package app.calendar.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

private suspend fun pulseLoopJob(
    pulseAnimatable: Animatable<Float, *>
) {
    // The scale peaks at 1.04 over 150 ms, then springs back to 1.
    try {
        // Animate flash in then pulse out
        pulseAnimatable.snapTo(1f)

        // Flash: quick scale up
        pulseAnimatable.animateTo(1.04f, tween(150))

        // Animate out
        pulseAnimatable.animateTo(1f, spring(dampingRatio = 0.5f, stiffness = 1500f))
    } finally {
        // Reset to idle state
        withContext(NonCancellable) {
            // This runs even on cancellation, so the scale never stays above 1.
            pulseAnimatable.snapTo(1f)
        }
    }
}
