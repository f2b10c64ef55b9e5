/*
 * Renders one calendar day as a card. The date decides whether data is available and which colors
 * the card takes, and the card body is handed to the day detail content.
 */
package app.calendar.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import clock.currentDate as today
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

@Composable
fun ScrollableCalendarContent(
    offsetDays: Int?,
    date: LocalDate,
    isSelected: Boolean
) {
    // Null offsetDays means every day has data; with offsetDays 3, a day four days after today has
    // none.
    val hasData = if (offsetDays != null) date <= today().plus(offsetDays, DateTimeUnit.DAY) else true
    val primary = MaterialTheme.colorScheme.primary
    // Unselected days other than today share this nearly transparent container.
    val dimmedColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.05f)
    val onPrimary = MaterialTheme.colorScheme.onPrimary
    val onSurface = MaterialTheme.colorScheme.onSurface
    // The checks run in order, so a selected today takes the secondary colors, not the primary
    // ones.
    val (containerColor, contentColor) = if (isSelected) {
        MaterialTheme.colorScheme.secondaryContainer to MaterialTheme.colorScheme.onSecondaryContainer
    } else if (date == today()) {
        primary to onPrimary
    } else if (date < today()) {
        // Past days are dimmed further
        dimmedColor to onSurface.copy(alpha = 0.6f)
    } else {
        dimmedColor to onSurface
    }
    // Only the container color animates between states; the content color switches at once.
    val animatedContainerColor = animateColorAsState(containerColor, label = "color animation").value
    Card(
        modifier = Modifier
            .wrapContentSize()
            .padding(horizontal = 4.dp)
            .padding(top = 6.dp),
        shape = MaterialTheme.shapes.small,
        colors = CardDefaults.cardColors(
            containerColor = animatedContainerColor,
            contentColor = contentColor
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp, disabledElevation = 0.dp)
    ) {
        DayDetailCardContent(hasData, isSelected, date)
    }
}
