package selmebex.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.advice.PriorityMessage
import app.advice.UserType
import app.calendar.ui.MessagesUiModel
import app.calendar.ui.renderOptionTabs

/** The body of TideScreens' action card: [title], [subtitle] and the [label] button ([onClick]). */
@Composable
fun ColumnScope.ActionCardContent(title: String, subtitle: String, onClick: () -> Unit, label: String) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        TextButton(onClick = onClick) { Text(label) }
    }
}

/** One advice message; the most urgent ([isHighest]) in the error colour. */
@Composable
fun ColumnScope.MessageCardContent(message: PriorityMessage, isHighest: Boolean) {
    val color = if (isHighest) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(message.title, color = color, fontWeight = FontWeight.Bold)
        Text(message.message, color = color)
    }
}

/**
 * The messages card of TideScreens' user-type sheet: the user-type tabs while no type is set, else the
 * count of the day's messages, which opens their sheet ([onShowBottomSheetClick]).
 */
@Composable
fun ColumnScope.UserTypeCardContent(
    model: MessagesUiModel?,
    onUserTypeSelection: (UserType) -> Unit,
    onShowBottomSheetClick: () -> Unit,
    expanded: MutableState<Boolean>,
) {
    if (model?.shouldShowUserTypeSelection == true) {
        renderOptionTabs(onUserTypeSelection)
    } else {
        TextButton(onClick = { expanded.value = true; onShowBottomSheetClick() }) {
            Text("${model?.messages?.size ?: 0}")
        }
    }
}

/** The summary dial's stem: a plain bar. */
fun DrawScope.drawStem() {
    drawRect(Color.Gray)
}

/** The locked tides preview, dimmed behind the lock card. */
fun GraphicsLayerScope.lockedPreviewLayer() {
    alpha = 0.35f
}
