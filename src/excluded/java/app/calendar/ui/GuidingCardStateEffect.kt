/*
 * Picks and launches the card's scale animation when a new target state arrives, then records that
 * target in stateHolder. The previous state must be read before the final write, because that
 * write is what the next run compares against.
 */
package app.calendar.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util.AppLog

class GuidingCardStateEffect(
    private val scope: CoroutineScope,
    private val targetState: GuidingCardState?,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val progress: Int,
    private val stateHolder: MutableState<GuidingCardState?>
) {
    fun run() {
        val prevState = stateHolder.value
        val scale = animatable.value
        AppLog.log("LaunchedEffect: cardState=$targetState, previousState=$prevState, cardScale=$scale", "TodayGuidingCard")

        // Clearing the holder means the next non-null state counts as unchanged.
        if (targetState == null) {
            stateHolder.value = null
            scope.launch {
                InitialPulseAction(animatable).run()
            }
            return
        }

        // Only a change between two non-null states pulses. A first non-null state after null
        // takes the reset path.
        val shouldPulse = stateHolder.value != null && stateHolder.value != targetState

        if (shouldPulse) {
            AppLog.log("State changed from ${stateHolder.value} to $targetState, triggering animation", "TodayGuidingCard")
            // Progress 50 starts PulseLoopJob, while 49 plays the one-shot ScaleSequenceAnimation.
            if (progress >= 50) {
                scope.launch {
                    PulseLoopJob(animatable).run()
                }
            } else {
                scope.launch {
                    ScaleSequenceAnimation(animatable).run()
                }
            }
        } else {
            AppLog.log("State is same, resetting to idle", "TodayGuidingCard")
            scope.launch {
                ScaleResetAnimation(animatable).run()
            }
        }

        stateHolder.value = targetState
    }
}
