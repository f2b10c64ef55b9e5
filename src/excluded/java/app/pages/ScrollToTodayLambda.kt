/*
 * When no item reached through listState has a key equal to the selected date's text, passes that
 * date's position in the calendar's dates to x_2.j; E_2.t0 then always receives the scroll offset.
 */
package app.pages

import G.x_2
import com.google.android.gms.internal.play_billing.E_2
import kotlinx.coroutines.CoroutineScope

class ScrollToTodayLambda(
    private val listState: x_2,
    private val calendarState: CalendarState,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        val currentIndex = listState.h().k.find { itemInfo -> itemInfo.i == calendarState.selectedDate.toString() }

        if (currentIndex == null) {
            // indexOf gives -1 when the selected date is absent from dates.
            val todayIndex = calendarState.dates.indexOf(calendarState.selectedDate)
            x_2.j(listState, todayIndex)
        }

        E_2.t0(calendarState.scrollOffset.intValue, listState, scope)
    }
}
