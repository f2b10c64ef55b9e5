/*
 * Every four seconds, advances selectedIndex by one and wraps to 0 after the last item, until the
 * calling coroutine is cancelled.
 */
package app.animation

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

internal class IndexCycler(
    private val items: List<Any?>,
    private val selectedIndex: MutableIntState,
) {
    suspend fun run() {
        while (true) {
            delay(4000)
            selectedIndex.intValue = (selectedIndex.intValue + 1) % items.size
        }
    }
}
