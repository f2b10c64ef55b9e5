/*
 * A state reducer for a picked date that either sets the current date or rebuilds the calendar
 * around it.
 */
package selmebex.ui

import app.pages.CalendarState
import kotlinx.datetime.LocalDate

class DateUiUpdater(
    val date: LocalDate,
    val branch: Int
) : (SelmebexUiState) -> SelmebexUiState {
    override fun invoke(state: SelmebexUiState): SelmebexUiState = when (branch) {
        0 -> state.copy(currentDateTime = date)
        else -> state.copy(
            calendarState = CalendarState(
                initialDate = date,
                anchorDate = state.calendarState?.selectedDate
            ),
            showCalendarDialog = false
        )
    }
}
