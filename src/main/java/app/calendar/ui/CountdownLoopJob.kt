/*
 * Counts down one second at a time, using the shared remainingSeconds as the live count. For Live
 * and LiveSlow it also updates barProgress. When the count reaches zero, it bumps completedCycles,
 * but only if the state's own target was positive.
 */
package app.calendar.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun countdownLoopJob(
    state: GuidingCardState?,
    remainingSeconds: MutableIntState,
    barProgress: MutableFloatState,
    completedCycles: MutableState<Int>
) {
    // targetSeconds only decides whether reaching zero counts as a cycle. The loop itself counts
    // from remainingSeconds, which the caller seeds.
    val targetSeconds = when (state) {
        is Live -> state.closesInSeconds
        is LiveSlow -> state.closesInSeconds
        is Upcoming -> state.opensInSeconds
        is Slow -> state.nextMinorInSeconds ?: 0
        // With a null state, the function exits without touching any state.
        null -> return
        else -> 0
    }

    while (true) {
        val current = remainingSeconds.intValue
        if (current <= 0) {
            // Timer expired — cycle complete
            if (state is Live || state is LiveSlow) {
                barProgress.floatValue = 1f
            }
            // A zero target skips the increment, for example a Slow state with a null
            // nextMinorInSeconds.
            if (targetSeconds > 0) {
                delay(500)
                completedCycles.value++
            }
            return
        }

        // Update bar progress before decrementing
        if (state is Live || state is LiveSlow) {
            // Progress is elapsed over total. With a total of 600 and 150 remaining, it is 450/600
            // = 0.75.
            val totalDuration = if (state is Live) state.totalDurationSeconds else (state as LiveSlow).totalDurationSeconds
            barProgress.floatValue = if (totalDuration > 0) {
                ((totalDuration - current).toFloat() / totalDuration).coerceIn(0f, 1f)
            } else 0f
        }

        delay(1000)
        remainingSeconds.intValue = remainingSeconds.intValue - 1
    }
}
