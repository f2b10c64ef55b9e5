package app.pages

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import clock.currentDate
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import androidx.compose.runtime.saveable.Saver

class CalendarState(initialDate: LocalDate, private val anchorDate: LocalDate?) {

    var dates: List<LocalDate> by mutableStateOf(emptyList())
    var selectedDate by mutableStateOf(initialDate)
    /**
     * 10 is the index of initialDate in the 21-date list that refreshDates builds.
     */
    val scrollOffset = mutableIntStateOf(10)

    init {
        refreshDates(initialDate)
    }

    fun refreshDates(startDate: LocalDate) {
        // Ten days on each side puts startDate at index 10 of 21 dates.
        val prevDates = (10 downTo 1).map { startDate.minus(it, DateTimeUnit.DAY) }
        val nextDates = (1..10).map { startDate.plus(it, DateTimeUnit.DAY) }
        dates = prevDates + startDate + nextDates

        // Extend the list until it contains the current date
        while (currentDate() !in dates) {
            // Each pass adds 21 days on the side where today lies, so the loop ends once today
            // falls inside the list.
            if (currentDate() < startDate) {
                prependDatesBefore()
            } else {
                appendDatesAfter()
            }
        }
    }

    fun appendDatesAfter() {
        val lastDate = dates.last()
        // Appending leaves existing indices unchanged, so scrollOffset stays as it is.
        val newDates = (1..21).map { lastDate.plus(it, DateTimeUnit.DAY) }
        dates = dates + newDates
    }

    fun prependDatesBefore() {
        // 1. Grab the first date currently in state
        val firstDate = dates.first()

        // 2. Generate exactly 21 dates BEFORE that first date
        val newDates = (21 downTo 1).map { firstDate.minus(it, DateTimeUnit.DAY) }

        // 3. Prepend those 21 dates to the beginning of the list
        dates = newDates + dates

        // 4. Shift the scroll offset by the number of items added in front.
        val currentPage = scrollOffset.intValue
        // Example: an offset of 10 becomes 31, so the same date stays in view.
        scrollBy(currentPage + newDates.size)
    }

    fun scrollBy(amount: Int) {
        scrollOffset.intValue = amount
    }

    companion object {
        // Saver for the calendar state
        val Saver: Saver<CalendarState, String> = Saver(
            { state: CalendarState -> state.selectedDate.toString() },
            { saved: String -> CalendarState(LocalDate.parse(saved), null) }
        )
    }
}
