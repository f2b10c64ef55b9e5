package app.animation

import w.B_2
import w.c_2
import w.d_2

internal class QuickFadeIn(private val controller: c_2) {
    /**
     * Starts immediately, with no wait before the call.
     */
    suspend fun run() {
        controller.b(1f, d_2.t(600, 0, B_2.a, 2))
    }
}
