package app.animation

import kotlinx.coroutines.delay
import w.B_2
import w.c_2
import w.d_2

internal class DelayedFadeIn600Ms(private val controller: c_2) {
    suspend fun run() {
        delay(600L)
        // Unlike the other delayed variants, this passes 800 rather than 600.
        controller.b(1f, d_2.t(800, 0, B_2.a, 2))
    }
}
