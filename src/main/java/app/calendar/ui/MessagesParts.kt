package app.calendar.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.advice.PriorityMessage
import app.advice.UserType
import app.components.SectionCard
import app.pages.CalendarState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.text.font.FontWeight
import kotlinx.datetime.LocalDate
import clock.currentDate
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus

/** The day's messages in a bottom sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessagesBottomSheet(messages: List<PriorityMessage>, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(modifier = Modifier.padding(16.dp)) {
            messages.forEach {
                Text(it.title, fontWeight = FontWeight.Bold)
                Text(it.message, modifier = Modifier.padding(bottom = 8.dp))
            }
        }
    }
}

/** The messages card: the count of the day's messages, or the user type choice when none is set. */
@Composable
fun MessagesSection(model: MessagesUiModel, onShowMessagesBottomSheetClick: () -> Unit, onUserTypeSelection: (UserType) -> Unit) {
    SectionCard(modifier = Modifier.clickable(onClick = onShowMessagesBottomSheetClick)) {
        if (model.shouldShowUserTypeSelection) {
            Row {
                UserType.entries.forEach { type -> TextButton(onClick = { onUserTypeSelection(type) }) { Text(type.name) } }
            }
        } else {
            Text("${model.messages.size}")
        }
    }
}

/**
 * The date strip: the [calendarState]'s dates around the selected one, in bold; a date up to
 * [maxFreeDays] days after today opens that day, a later one the paywall.
 */
@Composable
fun PremiumDatesSection(maxFreeDays: Int?, onDateClick: (LocalDate) -> Unit, onPremiumDateClick: () -> Unit, calendarState: CalendarState) {
    val today = currentDate()
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = calendarState.scrollOffset.intValue)
    // Near the start of the list, 21 earlier dates go in front (keyed by date, the dates in view
    // stay in view); near the end, 21 later ones are appended.
    androidx.compose.runtime.LaunchedEffect(listState.firstVisibleItemIndex) {
        if (listState.firstVisibleItemIndex <= 3) calendarState.prependDatesBefore()
    }
    androidx.compose.runtime.LaunchedEffect(listState.firstVisibleItemIndex) {
        val visibleEnd = listState.firstVisibleItemIndex + listState.layoutInfo.visibleItemsInfo.size
        if (visibleEnd >= listState.layoutInfo.totalItemsCount - 3) calendarState.appendDatesAfter()
    }
    LazyRow(state = listState, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        items(calendarState.dates, key = { it.toString() }) { date ->
            val free = maxFreeDays == null || date <= today.plus(maxFreeDays, DateTimeUnit.DAY)
            val weight = if (date == calendarState.selectedDate) FontWeight.Bold else FontWeight.Normal
            TextButton(onClick = { if (free) onDateClick(date) else onPremiumDateClick() }) {
                Text(if (free) "${date.dayOfMonth}" else "${date.dayOfMonth} \uD83D\uDD12", fontWeight = weight)
            }
        }
    }
}
