package app.calendar.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.advice.PriorityMessage
import app.weather.ui.TideForecastUiModel
import selmebex.ui.EmptyState
import selmebex.ui.HeaderPagerIndicator

/**
 * The tides card's no-tides body: the state's title and message, centred (the source form of case 0 of the
 * compiled app/calendar/ui/SelmebexCardContent, which stays out).
 */
@Composable
fun ColumnScope.InfoCardContent(state: EmptyState) = TitleMessageBody(state.title, state.message)

/** A tides card body: [title] and [message] centred, then [below] (the error card's retry). */
@Composable
fun TitleMessageBody(title: String, message: String, below: @Composable () -> Unit = {}) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
        Text(
            message,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        below()
    }
}

/** The day's highs and lows of another day than today, one entry each. */
@Composable
fun TideExtremeChips(day: TideForecastUiModel) {
    day.dailyExtremes.forEach { renderTideEntry(it) }
}

/** The dismissible sheet's list: each advice message's title and text. */
@Composable
fun DispatchComposable(list: List<Any>) {
    Column(Modifier.padding(16.dp)) {
        list.forEach {
            if (it is PriorityMessage) {
                Text(it.title, fontWeight = FontWeight.Bold)
                Text(it.message, modifier = Modifier.padding(bottom = 8.dp))
            } else {
                Text(it.toString())
            }
        }
    }
}

/** The advice pager's page dots, below the pages. */
@Composable
fun WarningPageIndicator(messages: List<PriorityMessage>, pagerState: PagerState, selected: Boolean) {
    Column {
        Spacer(Modifier.height(12.dp))
        HeaderPagerIndicator(Modifier, messages.size, pagerState)
    }
}

/** The summary dial's base: a rounded bar in [color]. */
fun DrawScope.drawDialBase(color: Color) {
    drawRoundRect(color, cornerRadius = CornerRadius(8.dp.toPx()))
}
