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
import app.advice.UserType
import app.components.SectionCard
import kotlinx.datetime.LocalDate
import clock.currentDate
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus

/** The day's messages in a bottom sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessagesBottomSheet(messages: List<app.planner2.TodoPlannerUiModel>, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(modifier = Modifier.padding(16.dp)) {
            messages.forEach { Text(it.toString()) }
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

/** The days after the free ones, which open the paywall; the free days open the day. */
@Composable
fun PremiumDatesSection(maxFreeDays: Int?, onDateClick: (LocalDate) -> Unit, onPremiumDateClick: () -> Unit, premiumDates: Int) {
    val today = currentDate()
    Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        for (offset in 0..(maxFreeDays ?: 0) + 1) {
            val date = today.plus(offset, DateTimeUnit.DAY)
            val free = maxFreeDays == null || offset <= maxFreeDays
            TextButton(onClick = { if (free) onDateClick(date) else onPremiumDateClick() }) { Text("${date.dayOfMonth}") }
        }
    }
}
