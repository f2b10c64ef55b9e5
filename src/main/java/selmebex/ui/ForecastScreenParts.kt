package selmebex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.calendar.ui.CycleTimesUiModel
import app.calendar.ui.MajorMinorUiModel
import app.formats.TimeFormat
import app.ui2.UiState
import app.weather.ui.CurrentWeatherUiModel
import app.weather.ui.PressureUiModel
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** The calendar picker's dates it accepts: today up to [freeDaysLimit] days after it. */
fun ForecastSelectableDates(freeDaysLimit: Int?) = DaysWindowPredicate(freeDaysLimit)

/**
 * The header pager box: the pages of TimesPagerContent (the sun and moon times, then the major and minor periods)
 * with the page dots below them. The day's cycle times come with its periods, so nothing shows before them.
 */
@Composable
fun ForecastHeaderPager(pagerState: PagerState, majorMinor: MajorMinorUiModel, cycleTimes: CycleTimesUiModel?, timeFormat: TimeFormat?) {
    cycleTimes ?: return
    Box(Modifier.heightIn(min = 150.dp)) {
        HorizontalPager(state = pagerState, modifier = Modifier.align(Alignment.TopCenter)) { page ->
            TimesPagerContent(page, majorMinor, cycleTimes, timeFormat ?: TimeFormat.HOUR_24)
        }
        HeaderPagerIndicator(Modifier.align(Alignment.BottomCenter).padding(bottom = 12.dp), 2, pagerState)
    }
}

/** One dot per page under the header pager, the current page's dot filled. */
@Composable
fun HeaderPagerIndicator(modifier: Modifier, pageCount: Int, pagerState: PagerState) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        repeat(pageCount) { page ->
            val color = MaterialTheme.colorScheme.primary.copy(alpha = if (page == pagerState.currentPage) 1f else 0.3f)
            Box(Modifier.size(8.dp).background(color, CircleShape))
        }
    }
}

/** Confirms the picked date, read in UTC as the picker gives it, and closes the picker. */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalTime::class)
@Composable
fun CalendarConfirmButton(state: DatePickerState, onDateSelected: (LocalDate) -> Unit, onDismiss: () -> Unit) {
    TextButton(onClick = {
        state.selectedDateMillis?.let { millis ->
            onDateSelected(Instant.fromEpochMilliseconds(millis).toLocalDateTime(TimeZone.UTC).date)
        }
        onDismiss()
    }) { Text("OK") }
}

@Composable
fun CalendarFabIcon() {
    Text("\uD83D\uDCC5")
}

@Composable
fun PressureGaugeContent(pressureUiModel: PressureUiModel, displayedPressure: Float) {
    Text("${pressureUiModel.currentPressureLabel}: ${displayedPressure.toInt()} ${pressureUiModel.pressureUnit}")
}

@Composable
fun CurrentWeatherContent(data: CurrentWeatherUiModel) {
    Column {
        Text(data.temperatureText)
        Text("${data.windUiModel.currentWindLabel}: ${data.windUiModel.speedText} ${data.windUiModel.directionText}")
    }
}

@Composable
fun MessageBannerContent(title: String, onClick: () -> Unit, subtitle: String) {
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(title)
        Text(subtitle)
    }
}

@Composable
fun NotificationDialogContent(message: String, benefits: List<String>) {
    Column {
        Text(message)
        benefits.forEach { Text("• $it") }
    }
}

/** The weather card: a tap shows or hides the weather, which lists the day's entries. */
@Composable
fun ColumnScope.WeatherSectionContent(
    graphData: List<*>,
    isWeatherVisible: Boolean,
    weatherSectionUiState: UiState,
    currentDateTime: LocalDate,
    toggleWeatherHandle: () -> Unit,
    timeFormat: TimeFormat,
) {
    TextButton(onClick = toggleWeatherHandle) { Text(if (isWeatherVisible) "−" else "+") }
    if (isWeatherVisible) {
        HourlyWeatherSection(weatherSectionUiState, currentDateTime)
    }
}

/** The messages preview: the first of the day's messages. */
@Composable
fun MessagesPreview(uiState: SelmebexUiState, isToday: Boolean) {
    uiState.messagesUiModel?.messages?.firstOrNull()?.let { Text("${it.title}: ${it.message}") }
}

@Composable
fun WeatherSummary(uiState: SelmebexUiState) {
    uiState.currentWeatherUiModel?.let { SummarySection(it, it.pressureUiModel, Modifier) }
}
