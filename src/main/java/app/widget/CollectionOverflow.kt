package app.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pages.CalendarState
import kotlinx.datetime.LocalDate

/**
 * The scrolling calendar strip that TideScreens' date selector draws its day cells in.
 */
object CollectionOverflow {
    /** The [state]'s dates in a row, each drawn by [content]; a tap reports the date's index to [onClick]. */
    @Composable
    fun renderCalendar(
        modifier: Modifier,
        onClick: (Int) -> Unit,
        state: CalendarState,
        content: @Composable (LocalDate, Boolean) -> Unit,
    ) {
        val listState = rememberLazyListState(initialFirstVisibleItemIndex = state.scrollOffset.intValue)
        LazyRow(modifier = modifier, state = listState) {
            itemsIndexed(state.dates, key = { _, date -> date.toString() }) { index, date ->
                androidx.compose.foundation.layout.Box(Modifier.clickable { onClick(index) }) {
                    content(date, date == state.selectedDate)
                }
            }
        }
    }
}
