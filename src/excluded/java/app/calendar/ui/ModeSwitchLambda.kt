/*
 * Holds two composable behaviours behind one invoke, chosen by kind. Kind 0 draws a pager
 * indicator below a 12 dp spacer, with one dot per list entry. Any other kind returns a scrollable
 * Modifier bound to a text field scroller position, so the return type Any is Unit in one case and
 * a Modifier in the other. The enabled flag switches the indicator colours in the first case and
 * turns scrolling on or off in the second.
 */
package app.calendar.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.theme.MapTheme
import app.ui.indicator.PagerIndicator

class ModeSwitchLambda(
    private val kind: Int,
    private val first: Any,   // List<Any> 또는 TextFieldScrollerPosition
    private val enabled: Boolean,
    private val second: Any   // PagerState 또는 MutableInteractionSource
) {

    @Composable
    operator fun invoke(
        receiver: Any
    ): Any =
        when (kind) {
            0 -> {
                // Only the list's size is read, and it becomes the indicator's page count.
                val list = first as List<*>
                val pagerState = second as PagerState

                Column {
                    Spacer(Modifier.height(12.dp))
                    PagerIndicator(
                        pageCount = list.size,
                        pagerState = pagerState,
                        activeColor =
                            if(enabled) MapTheme.indicatorActive
                            else MaterialTheme.colorScheme.onSurfaceVariant,
                        inactiveColor =
                            if(enabled) MapTheme.indicatorInactive
                            else MaterialTheme.colorScheme.surfaceVariant,
                    )
                }

            }

            else -> {
                val state = first as TextFieldScrollerPosition
                val interactionSource = second as MutableInteractionSource
                val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
                // This is false only for a horizontal scroller in right-to-left layout; vertical
                // scrollers, and horizontal ones in left-to-right layout, are reversed.
                val reverseDirection =
                    state.orientation == Orientation.Vertical || !isRtl

                // 스크롤 델타를 0..maximum 범위 안에서만 소비
                val scrollableState = rememberScrollableState { delta ->
                    val newOffset = (state.offset + delta).coerceIn(0f, state.maximum)
                    // Example with maximum 100 and offset 90: a delta of 30 clamps to 100 and
                    // consumes 10, and a delta of -120 clamps to 0 and consumes -90; the
                    // unconsumed rest is left to the scroll system.
                    val consumed = newOffset - state.offset
                    // The offset must be written before the consumed amount is returned, so the
                    // next delta starts from the clamped position.
                    state.offset = newOffset
                    consumed
                }
                // Keyed on both instances, so the wrapper is rebuilt only when the scrollable
                // state or the scroller position object changes.
                val wrappedState = remember(scrollableState, state) {
                    // Scrolling is delegated to the lambda state, and only the edge flags are
                    // replaced so they follow the scroller's real bounds.
                    object : ScrollableState by scrollableState {
                        override val canScrollForward by derivedStateOf {
                            // derivedStateOf recomputes this flag only when the offset or maximum
                            // it reads changes.
                            state.offset < state.maximum
                        }
                        override val canScrollBackward by derivedStateOf {
                            state.offset > 0f
                        }
                    }
                }

                // This Modifier is the value of the branch; scrolling is disabled when maximum is
                // 0, meaning there is no overflow to scroll.
                Modifier.scrollable(
                    state = wrappedState,
                    orientation = state.orientation,
                    enabled = enabled && state.maximum != 0f,
                    reverseDirection = reverseDirection,
                    interactionSource = interactionSource
                )

            }
        }
}
