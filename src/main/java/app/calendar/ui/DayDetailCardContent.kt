/*
 * Fills the day card with a premium icon when the day has no data, otherwise with the date cell
 * and its selection state.
 */
package app.calendar.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import kotlinx.datetime.LocalDate

@Composable
fun ColumnScope.DayDetailCardContent(
    hasData: Boolean,
    isSelected: Boolean,
    date: LocalDate
) {
    if (!hasData) {
        renderPremiumIcon()
    } else {
        renderDateCell(isSelected, date)
    }
}
