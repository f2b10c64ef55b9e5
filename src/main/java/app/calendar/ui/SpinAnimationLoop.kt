/*
 * Spins an Animatable endlessly, 360 degrees every 4000 ms at constant speed, when invoked as a
 * suspend block.
 */
package app.calendar.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class SpinAnimationLoop(
	private val rotation: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		while (true) {
			// With infiniteRepeatable, this call suspends until the coroutine is cancelled.
			rotation.animateTo(
				rotation.value + 360.0f,
				infiniteRepeatable(
					tween(
						durationMillis = 4000,
						easing = LinearEasing
					)
				)
			)
		}
	}
}
