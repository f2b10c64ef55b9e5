package app.animation

import w.B_2
import w.c_2
import w.d_2

internal class FadeInNoDelay(private val controller: c_2) {
    suspend fun run() {
        // Same call as QuickFadeIn, starting with no preceding wait.
        controller.b(1f, d_2.t(600, 0, B_2.a, 2))
    }
}
