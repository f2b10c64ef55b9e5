/*
 * Plays a fixed, timed fade sequence on eight Animatables when enabledState is true, and starts a
 * countdown alongside it. Each animateTo suspends until it finishes, so the steps run one after
 * another and each delay adds a gap. If nothing interrupts them, the fades run at 0–200, 200–400,
 * 600–900, 900–1200, 1400–1800, 2100–2300, 2300–2500 and 2700–2900 ms.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing

internal class AnimationSequence(
    private val firstFade: Animatable<Float, AnimationVector1D>,
    private val secondFade: Animatable<Float, AnimationVector1D>,
    private val thirdFade: Animatable<Float, AnimationVector1D>,
    private val fourthFade: Animatable<Float, AnimationVector1D>,
    private val fifthFade: Animatable<Float, AnimationVector1D>,
    private val targetAlpha: Int,
    private val sixthFade: Animatable<Float, AnimationVector1D>,
    private val seventhFade: Animatable<Float, AnimationVector1D>,
    private val eighthFade: Animatable<Float, AnimationVector1D>,
    private val enabledState: MutableState<Boolean>,
    private val visibleState: MutableIntState,
    private val scope: CoroutineScope,
) {
    suspend operator fun invoke() {
        if (!enabledState.value) return

        // This is launched in scope rather than awaited, so the countdown ticks while the fades
        // run and keeps running after this method returns.
        scope.launch {
            Countdown(visibleState)()
        }

        firstFade.animateTo(1f, tween(200))
        secondFade.animateTo(0f, tween(200))

        delay(200)
        thirdFade.animateTo(1f, tween(300))
        fourthFade.animateTo(1f, tween(300, easing = FastOutSlowInEasing))

        delay(200)
        // targetAlpha is read as a percentage, so 40 becomes 0.4f.
        fifthFade.animateTo(targetAlpha / 100f, tween(400, easing = FastOutLinearInEasing))

        delay(300)
        sixthFade.animateTo(1f, tween(200))
        seventhFade.animateTo(0f, tween(200))

        delay(200)
        eighthFade.animateTo(1f, tween(200))
    }
}
