/*
 * Lays out a card column whose first row depends on the event's state and whose optional second
 * row shows an event count. Live and upcoming states use the title color, the slow states use the
 * subtitle color, and the live variants read the current value of the textStyle state, so a change
 * to it recomposes the card.
 */
package app.calendar.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.SelmebexCardContent2(
    cardPadding: PaddingValues,
    selmebexEvent: GuidingCardState,
    title: String,
    titleColor: Color,
    titleFontSize: Float,
    titleLineHeight: Float,
    subtitleColor: Color,
    subtitleFontSize: Float,
    subtitleLineHeight: Float,
    hideCount: Boolean,
    eventCount: Int?,
    textStyle: State<Float>
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(cardPadding),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        when (val event = selmebexEvent) {
            is Live -> AvailabilityScreens.showOccupancyBar(
                title,
                textStyle.value,
                event.isMajor,
                titleColor,
                titleFontSize,
                titleLineHeight
            )
            is LiveSlow -> AvailabilityScreens.showOccupancyCard(
                title,
                textStyle.value,
                event.isMajor,
                subtitleColor,
                subtitleFontSize,
                subtitleLineHeight
            )
            is UpcomingState -> {
                // Upcoming events show the preformatted clock time instead of a live value.
                AvailabilityScreens.showHoursDetail(
                    title,
                    event.clockTimeFormatted,
                    event.isMajor,
                    titleColor
                )
            }
            is SlowState -> {
                // The title is passed only when nextMinorInSeconds is non-null; otherwise null
                // goes in its place.
                AvailabilityScreens.showStatusMessage(
                    event.nextMinorInSeconds?.let { title },
                    event.clockTimeFormatted,
                    subtitleColor
                )
            }

        }
        // The count appears only when there is more than one event and it is not hidden: a count
        // of 1 or null shows nothing, and 3 shows the label.
        if (!hideCount && eventCount != null && eventCount > 1) {
            AvailabilityScreens.showCountLabel(eventCount, subtitleColor)
        }
    }
}
