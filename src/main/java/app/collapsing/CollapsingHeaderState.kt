package app.collapsing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * A header that shrinks from [heights].last to [heights].first pixels as the content below it
 * scrolls by [scrollOffset].
 */
class CollapsingHeaderState(private val heights: IntRange) {
    var scrollOffset by mutableIntStateOf(0)

    val maxHeightPx: Float get() = heights.last.toFloat()

    val heightRangePx: Float get() = (heights.last - heights.first).toFloat()

    val heightPx: Float get() = (heights.last - scrollOffset).coerceIn(heights.first, heights.last).toFloat()

    /** The header fades as it collapses. */
    fun applyTo(scope: GraphicsLayerScope) {
        scope.alpha = 1f - (maxHeightPx - heightPx) / heightRangePx / 2f
    }
}

@Composable
fun rememberCollapsingHeaderState(heights: IntRange): CollapsingHeaderState = remember(heights) { CollapsingHeaderState(heights) }
