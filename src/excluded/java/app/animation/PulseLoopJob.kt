package app.animation

import kotlinx.coroutines.delay
import w.B_2
import w.c_2
import w.d_2

/**
 * Repeats with no exit condition; it ends only on cancellation or an exception.
 */
internal class PulseLoopJob(private val controller: c_2) {
    suspend fun run() {
        delay(1860L)
        controller.e(0f)
        while (true) {
            controller.b(1f, d_2.t(2200, 0, B_2.c, 2))
            controller.e(0f)
        }
    }
}
