/*
 * Loops forever, moving the pager forward one page every 4000 ms with a spring animation and
 * wrapping back to the first page; it stops only when its coroutine is cancelled.
 */
package app.calendar.ui

import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState

suspend fun autoScrollPages(
    pagerState: PagerState,
    previewItems: List<Any>
) {
    while (true) {
        kotlinx.coroutines.delay(4000)

        // With 5 items on page 4, (4 + 1) % 5 gives 0; an empty list makes this throw
        // ArithmeticException.
        val nextPage =
            (pagerState.currentPage + 1) % previewItems.size

        pagerState
            .animateScrollToPage(
                page = nextPage,
                animationSpec = spring(stiffness = 200f)
            )
    }
}
