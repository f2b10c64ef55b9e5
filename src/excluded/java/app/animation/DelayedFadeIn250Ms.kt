package app.animation

import kotlinx.coroutines.delay
import w.B_2
import w.c_2
import w.d_2

internal class DelayedFadeIn250Ms(private val controller: c_2) {
    suspend fun run() {
        // Cancelling during this 250 ms wait skips the call below entirely.
        delay(250L)
        controller.b(1f, d_2.t(600, 0, B_2.a, 2))
    }
}
