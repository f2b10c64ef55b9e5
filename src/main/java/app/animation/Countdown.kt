/*
 * Lowers countdownState by one each second until it reaches zero, so 3 ends at 0 after three
 * seconds; a value at or below zero returns at once.
 */
package app.animation

import androidx.compose.runtime.MutableIntState

import kotlinx.coroutines.delay

internal class Countdown(
    private val countdownState: MutableIntState,
) {
    suspend operator fun invoke() {
        while (true) {
            if (countdownState.intValue <= 0) return
            delay(1000L)
            countdownState.intValue = countdownState.intValue - 1
        }
    }
}
