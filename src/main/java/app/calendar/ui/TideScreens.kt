/*
 * Compose building blocks for the calendar and tide screens. Most functions wrap a content
 * composable in DialogComponents.renderCard, or draw through a helper on a Canvas, so layout lives
 * here and drawing lives in those helpers. renderTidesContent maps each ForecastDataState to one
 * card: a loading card, an action card, an error card, a tide card, or a locked preview.
 * renderChart animates the tide curve from its previous shape to new data. renderWarningMessages
 * pages through priority messages and scrolls on its own while the user is not touching it. No
 * state is shared between functions; each keeps its own remembered state for as long as it stays
 * in composition.
 */
package app.calendar.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.WorkspacePremium
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.format.TextStyle as JavaTextStyle
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaDayOfWeek
import kotlinx.datetime.toJavaMonth
import org.jetbrains.compose.resources.stringResource
import app.ui.common.AppHelpers
import app.widget.CollectionOverflow
import app.sheet.DialogComponents
import app.resources.strings.FeedbackUiState
import app.resources.strings.ShareStrings
import app.data.model.TideType
import app.advice.Priority
import app.advice.PriorityMessage
import app.advice.UserType
import app.pages.CalendarState
import app.weather.ui.TideExtremeUiModel
import app.weather.ui.TideForecastUiModel
import app.theme.Spacing
import app.dispatch.ErrorCardContent
import app.dispatch.LoadingCardContent
import selmebex.ui.ActionCardContent
import selmebex.ui.EmptyState
import selmebex.ui.ErrorState
import selmebex.ui.ForecastDataState
import selmebex.ui.IdleState
import selmebex.ui.NoNearbyStationState
import selmebex.ui.LoadingState
import selmebex.ui.LockedState
import selmebex.ui.MessageCardContent
import selmebex.ui.PendingLoadState
import selmebex.ui.SuccessState
import selmebex.ui.UserTypeCardContent
import selmebex.ui.drawStem
import selmebex.ui.lockedPreviewLayer

/**
 * Draws one date as three centred lines: month, day number and weekday. fullFormat picks full
 * rather than abbreviated names and a bold day number. Names come from java.time in the device's
 * default locale, read at each composition, so they follow the locale without extra state.
 */
@Composable
fun renderDateCell(fullFormat: Boolean, date: LocalDate) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 10.dp, vertical = 2.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The flag is turned into a "full"/"short" string and then compared against "full" below,
        // so both name lookups resolve to the same TextStyle.
        val format = if (fullFormat) "full" else "short"
        val fontWeight = if (fullFormat) FontWeight.Bold else FontWeight.Normal
        // kotlinx.datetime enums have no localized names, so each value is converted to its
        // java.time counterpart before getDisplayName is called.
        val dayName = date.dayOfWeek.toJavaDayOfWeek().getDisplayName(
            if (format == "full") {
                JavaTextStyle.FULL
            } else {
                JavaTextStyle.SHORT
            },
            Locale.getDefault()
        )
        val monthName = date.month.toJavaMonth().getDisplayName(
            if (format == "full") {
                JavaTextStyle.FULL
            } else {
                JavaTextStyle.SHORT
            },
            Locale.getDefault()
        )

        Text(
            text = monthName,
            style = MaterialTheme.typography.bodySmall
        )

        // The 8.sp line height is well below titleMedium's own, so this line packs tightly against
        // the month and weekday labels.
        Text(
            text = date.dayOfMonth.toString(),
            fontWeight = fontWeight,
            textAlign = TextAlign.Center,
            lineHeight = 8.sp,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier
                .fillMaxWidth(1f)
        )
        Text(
            text = dayName,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier
                .fillMaxWidth(1f)
        )
    }
}

/**
 * Shows a premium badge: an outlined icon above the localized premium title. The icon has no
 * content description because the text below it labels it.
 */
@Composable
fun renderPremiumIcon() {
    Column(
        modifier = Modifier.padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Outlined.WorkspacePremium,
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Text(
            text = stringResource(FeedbackUiState.premiumTitle.value),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Wraps CollectionOverflow.renderCalendar in a shadowed, elevation-tinted background that matches
 * the navigation bar. Each cell is rendered by ScrollableCalendarContent. A tap goes to
 * onDateClick with the day only while selectedDay is non-null; otherwise it goes to
 * onPremiumDateClick.
 */
@Composable
fun renderDateSelector(
    selectedDay: Int?,
    onDateClick: (Int) -> Unit,
    onPremiumDateClick: () -> Unit,
    state: CalendarState
) {
    val elevation = NavigationBarDefaults.Elevation
    val background = MaterialTheme.colorScheme.surfaceColorAtElevation(elevation)
    // rememberUpdatedState lets the click lambda, which may outlive this composition, read the
    // latest selectedDay rather than the value captured when it was created.
    val selectedState by rememberUpdatedState(selectedDay)
    val modifier = Modifier
        .shadow(elevation)
        .background(background, RectangleShape)
    // Padding and size come from the shadow and background modifier alone; the calendar decides
    // its own height.
    CollectionOverflow
        .renderCalendar(
            modifier = modifier,

            onClick = { day: Int ->
                if (selectedState != null) onDateClick(day) else onPremiumDateClick()
            },
            state = state
        ) { date, isSelected ->
            ScrollableCalendarContent(selectedDay, date, isSelected)
        }
}

/**
 * Shows a value on a fixed 130 dp gauge, with the rounded number and its unit stacked in the
 * centre. The value animates with the default spring whenever it changes, and the Canvas and the
 * text read the same animated state. minValue and maxValue are only passed on to SunArcCanvas.
 */
@Composable
fun renderPressureValue(
    value: Float,
    minValue: Float,
    maxValue: Float,
    unit: String = "hPa",
    modifier: Modifier
) {
    // The State object itself, not its value, goes to SunArcCanvas, so the drawing reads the
    // current frame each time it draws.
    val animated = animateFloatAsState(value)
    val textMeasurer = rememberTextMeasurer()
    val color = MaterialTheme.colorScheme.tertiaryContainer
    // This remembered flag starts false and is handed to SunArcCanvas; nothing in this function
    // reads or changes it.
    val isSelected = remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // requiredSize ignores the incoming constraints, so the gauge stays 130 dp even in a
        // smaller parent and may overflow it.
        Box(
            modifier = Modifier.requiredSize(130.dp),
            contentAlignment = Alignment.Center
        ) {
            Canvas(modifier = Modifier.requiredSize(130.dp)) {
                SunArcCanvas(minValue, maxValue, color, textMeasurer, animated, isSelected)(this)
            }
            Column(
                verticalArrangement = Arrangement.spacedBy((-6).dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The centre label rounds the animated value to the nearest integer, so 1013.4
                // shows as "1013" and 1013.5 as "1014" while the animation runs.
                Text(
                    text = animated.value.roundToInt().toString(),
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
                )

                Text(
                    text = unit,
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}

/**
 * Draws a bold number followed by a "%" sign. The row is top-aligned, and the sign gets 8 dp of
 * top padding so that it sits lower than the top of the larger number.
 */
@Composable
fun renderPercentValue(modifier: Modifier, percent: Int, style: TextStyle) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AppHelpers.renderNumber(
            percent,
            style = style.copy(fontWeight = FontWeight.Bold),
            color = MaterialTheme.colorScheme.onBackground,
        )
        Text(
            text = "%",
            modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * Puts one PriorityMessage in a full-width card. Only Priority.HIGHEST sets the flag that
 * MessageCardContent receives; every other priority is treated the same here.
 */
@Composable
fun renderMessage(
    message: PriorityMessage
) {
    val isHighest = message.priority == Priority.HIGHEST
    DialogComponents.renderCard(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
    ) {
        MessageCardContent(
            message,
            isHighest
        )
    }
}

/**
 * Shows the user-type card. expanded is remembered here and passed into UserTypeCardContent, which
 * can toggle it; animateContentSize smooths the change in height when it does.
 */
@Composable
fun renderUserTypeSheet(
    userType: MessagesUiModel?,
    onShowBottomSheetClick: () -> Unit,
    onUserTypeSelection: (UserType) -> Unit,
    modifier: Modifier = Modifier
) {
    val expanded = remember { mutableStateOf(false) }
    DialogComponents.renderCard(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .animateContentSize()
    ) {
        UserTypeCardContent(
            userType,
            onUserTypeSelection,
            onShowBottomSheetClick,
            expanded,
        )
    }
}

/**
 * Shows the given list in a modal bottom sheet on the surface colour. Swiping the sheet away or
 * tapping the scrim calls onDismiss, and the caller must then remove this composable to close the
 * sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderDismissibleList(
    list: List<Any>,
    onDismiss: () -> Unit
) {
    val modifier = Modifier
    val background = MaterialTheme.colorScheme.surface
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(),
        containerColor = background,
    ) {
        DispatchComposable(list)
    }
}


/**
 * Shows messages as a horizontal pager with a page indicator. With more than one message it
 * scrolls automatically while the user neither drags nor presses. Each new message list is passed
 * to loadMessages, which reports through warningMessageVisibilityChange whether a message is
 * HIGHEST priority.
 */
@Composable
fun renderWarningMessages(
    messages: List<PriorityMessage>,
    warningMessageVisibility: Boolean,
    warningMessageVisibilityChange: (Boolean) -> Unit,
    modifier: Modifier
) {
    // pageCount is a lambda, so a new messages list changes the page count without creating a new
    // pager state.
    val pagerState = rememberPagerState(pageCount = { messages.size })
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // When isDragged or isPressed becomes true, the if below leaves composition and its
    // LaunchedEffect is cancelled. When both go false again, a fresh effect starts autoScrollPages
    // from the current page.
    val canAutoScroll = !isDragged && !isPressed
    if (messages.size > 1 && canAutoScroll) {
        LaunchedEffect(pagerState, interactionSource) {
            autoScrollPages(pagerState, messages)
        }
    }
    // Keyed on messages, so any new list, even one of the same size, restarts loadMessages and
    // cancels the previous run.
    LaunchedEffect(messages) {
        loadMessages(pagerState, { message: PriorityMessage -> warningMessageVisibilityChange(message.priority == Priority.HIGHEST) }, messages)
    }
    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(top = 16.dp, bottom = 12.dp)
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The page content composable is built for each page and then invoked with the pager scope
        // and the page index.
        HorizontalPager(
            state = pagerState,
            userScrollEnabled = true
        ) { page ->
            PagerPageContent(
                messages,
                warningMessageVisibility
            )(this, page)
        }
        // The indicator is shown only for two or more messages. Otherwise the 4 dp spacer below
        // stands in for it, so the bottom gap stays similar.
        AnimatedVisibility(visible = messages.size > 1) {
            WarningPageIndicator(messages, pagerState, warningMessageVisibility)
        }
        if (messages.size <= 1) {
            Spacer(
                modifier = Modifier.height(4.dp)
            )
        }
    }
}

/**
 * Draws one tide extreme as a tinted chip. Any type other than TideType.HIGH uses the low colour
 * and low-tide label. highlighted stacks label, time and height vertically with a 10 sp label;
 * otherwise the label sits left of a time/height column.
 */
@Composable
fun renderTideEntry(
    extreme: TideExtremeUiModel,
    highlighted: Boolean = false
) {
    val highColor = Color(0xFF00BFFF)
    val lowColor = Color(0xFFFFB68C)
    val isHigh = extreme.type == TideType.HIGH
    val color = if (isHigh) {
        highColor
    } else {
        lowColor
    }
    val label = if (isHigh) {
        stringResource(ShareStrings.highTide.value)
    } else {
        stringResource(ShareStrings.lowTide.value)
    }
    val fontFamily = FontFamily.Serif

    // Both layouts share the same tint alphas (0.08 for fill, 0.25 for border) and the 6 dp corner
    // radius, so keep them in sync when changing either layout.
    if (highlighted) {
        Column(
            modifier = Modifier
                .background(color.copy(alpha = 0.08f), RoundedCornerShape(6.dp))
                .border(1.dp, color.copy(alpha = 0.25f), RoundedCornerShape(6.dp))
                .padding(horizontal = 10.dp, vertical = 6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = label,
                color = color,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily,
                letterSpacing = 1.sp,
                style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp)
            )
            Text(
                text = extreme.timeFormatted,
                color = MaterialTheme.colorScheme.onSurface,
                fontFamily = fontFamily,
                style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold)
            )
            Text(
                text = extreme.heightFormatted,
                color = color.copy(alpha = 0.8f),
                fontFamily = fontFamily,
                letterSpacing = 0.5.sp,
                style = MaterialTheme.typography.labelSmall
            )
        }
    } else {
        Row(
            modifier = Modifier
                .background(color.copy(alpha = 0.08f), RoundedCornerShape(6.dp))
                .border(1.dp, color.copy(alpha = 0.25f), RoundedCornerShape(6.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                color = color,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily,
                letterSpacing = 1.sp,
                style = MaterialTheme.typography.labelSmall
            )
            Column {
                Text(
                    text = extreme.timeFormatted,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = extreme.heightFormatted,
                    color = color.copy(alpha = 0.8f),
                    fontFamily = fontFamily,
                    letterSpacing = 0.5.sp,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

/**
 * Picks one card for the tide state. NoNearbyStationState and IdleState render nothing, so the
 * caller's layout collapses there. Callbacks are forwarded only to the states that use them:
 * onRetry to errors, onLockedClick to the locked preview, and onSettingsClick and onAboutClick to
 * PendingLoadState.
 */
@Composable
fun renderTidesContent(
    tidesUiState: ForecastDataState,
    onRetry: () -> Unit,
    onLockedClick: () -> Unit,
    modifier: Modifier,
    onSettingsClick: () -> Unit = {},
    onAboutClick: () -> Unit = {},
) {
    when (tidesUiState) {
        NoNearbyStationState -> {
        }

        LoadingState -> renderLoadingIndicator(modifier)

        is PendingLoadState -> {
            // At or above 999 remaining lookups, a loading card is shown instead of the action
            // card. onAboutClick then runs once, because LaunchedEffect(Unit) does not restart
            // while this branch stays composed.
            if (tidesUiState.remainingLookups >= 999) {
                renderLoadingIndicator(modifier)
                LaunchedEffect(Unit) {
                    onAboutClick()
                }
            } else {
                renderActionButton(
                    title = tidesUiState.title,
                    subtitle = tidesUiState.message,
                    label = tidesUiState.actionLabel,
                    onClick = onSettingsClick,
                    modifier = modifier
                )
            }
        }

        is SuccessState -> renderTideCard(
            data = tidesUiState.data,
            modifier = modifier,
            enabled = false
        )

        is ErrorState -> {
            // The whole error state is handed to ErrorCardContent, which wires onRetry.
            DialogComponents.renderCard(
                modifier = modifier
            ) {
                ErrorCardContent(tidesUiState, onRetry)
            }
        }

        IdleState -> {
        }

        is LockedState -> {
            // Sample forecast shown behind the lock overlay
            val preview = remember {
                // The sample model is built once and never depends on tidesUiState. Its first
                // arguments are positional, so their order must follow the constructor. The current index 11
                // lies within the 17 sample points.
                TideForecastUiModel(
                    "+0.2 m",
                    true,
                    TideExtremeUiModel("14:30", "+0.9 m", TideType.HIGH),
                    TideExtremeUiModel("20:45", "-0.8 m", TideType.LOW),
                    "HIGH",
                    "in 2h 15m",
                    listOf(
                        0.1f, 0.5f, 0.8f, 0.9f, 0.7f, 0.3f, -0.1f, -0.6f, -0.9f,
                        -0.8f, -0.4f, 0.1f, 0.6f, 0.9f, 0.8f, 0.4f, -0.1f
                    ),
                    11,
                    1.2f,
                    -1.2f,
                    "TIDE FORECAST",
                    currentHeightLabel = "CURRENT HEIGHT",
                    nextExtremeLabel = "HIGH",
                    countdownText = "HIGH  14:30",
                    dailyExtremes = listOf(
                        TideExtremeUiModel("08:15", "-0.9 m", TideType.LOW),
                        TideExtremeUiModel("14:30", "+0.9 m", TideType.HIGH),
                        TideExtremeUiModel("20:45", "-0.8 m", TideType.LOW)
                    )
                )
            }
            // The whole locked area is one click target, so a tap on the preview or on the overlay
            // both call onLockedClick.
            Box(
                modifier = modifier.clickable { onLockedClick() },
                contentAlignment = Alignment.Center
            ) {
                // The sample card is drawn under the graphics layer that lockedPreviewLayer sets
                // up, and the overlay column is composed after it, so the overlay draws on top.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .graphicsLayer { lockedPreviewLayer() }
                ) {
                    renderTideCard(preview, enabled = false)
                }
                // The overlay uses a surface colour at 85% opacity over the preview, with a faint
                // white border.
                Column(
                    modifier = Modifier
                        .padding(24.dp)
                        .background(
                            MaterialTheme.colorScheme.surface.copy(alpha = 0.85f),
                            RoundedCornerShape(16.dp)
                        )
                        .border(1.dp, Color.White.copy(alpha = 0.12f), RoundedCornerShape(16.dp))
                        .padding(horizontal = 20.dp, vertical = 14.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .background(Color(0xFF00BFFF), RoundedCornerShape(4.dp))
                                .padding(horizontal = 6.dp, vertical = 2.dp)
                        ) {
                            Text(
                                text = "PRO",
                                color = Color.Black,
                                style = MaterialTheme.typography.labelSmall.copy(
                                    fontSize = 9.sp,
                                    fontWeight = FontWeight.Bold,
                                    letterSpacing = 0.5.sp
                                )
                            )
                        }

                        Text(
                            text = "TIDES",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontFamily = FontFamily.Serif,
                            letterSpacing = 1.5.sp,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }

                    Box(
                        modifier = Modifier
                            .background(Color(0xFF00BFFF).copy(alpha = 0.15f), RoundedCornerShape(12.dp))
                            .padding(8.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.Lock,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = Color(0xFF00BFFF)
                        )
                    }

                    // Title and subtitle come from the LockedState, while the "PRO"/"TIDES" badge
                    // above them is fixed text.
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            text = tidesUiState.title,
                            color = MaterialTheme.colorScheme.onSurface,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium.copy(
                                fontWeight = FontWeight.Bold,
                                letterSpacing = 0.2.sp
                            )
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                        Text(
                            text = tidesUiState.subtitle,
                            color = Color(0xFF00BFFF),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.labelMedium.copy(
                                fontWeight = FontWeight.ExtraBold,
                                letterSpacing = 0.5.sp
                            )
                        )
                    }
                }
            }
        }

        is EmptyState -> {
            DialogComponents.renderCard(
                modifier = modifier
            ) {
                InfoCardContent(tidesUiState)
            }
        }
    }
}

/**
 * Wraps the tide forecast in a card and passes the data, the curve's content description, the
 * enabled flag and the high and low colours to SelmebexCard. The colour values match those in
 * renderTideEntry.
 */
@Composable
fun renderTideCard(data: TideForecastUiModel, modifier: Modifier = Modifier, enabled: Boolean) {
    val title = data.curveContentDescription
    val highColor = Color(0xFF00BFFF)
    val lowColor = Color(0xFFFFB68C)
    DialogComponents.renderCard(
        modifier = modifier
    ) {
        SelmebexCard(data, title, enabled, highColor, lowColor).invoke(this)
    }
}

/**
 * Draws the tide curve and animates between data sets. When points change, the old curve becomes
 * the starting shape and each point moves linearly toward its new value as progress goes from 0 to
 * 1. Max and min bounds ease over 500 ms. A disabled chart gets a looping phase in place of a
 * fixed 0.
 */
@Composable
fun renderChart(
    points: List<Float>,
    currentIndex: Int,
    maxValue: Float,
    minValue: Float,
    modifier: Modifier,
    enabled: Boolean
) {
    // previousPoints holds the last points seen; startPoints is the shape the next transition
    // starts from. Both are plain remembered state, not keyed, so they survive changes in the
    // data.
    var previousPoints by remember { mutableStateOf(points) }
    var startPoints by remember { mutableStateOf(points) }
    // Keyed on points, so every new list starts a fresh flag set to true, and displayedPoints
    // shows startPoints until FadeInEffect clears it.
    val isInitialState = remember(points) { mutableStateOf(true) }
    val progress = remember { Animatable(1f) }
    // The comparison is structural list equality, so an equal new list instance does not start a
    // transition.
    if (points != previousPoints) {
        // A curve of the same size is reused as is. A new size maps each new index proportionally
        // onto the old list and truncates it: from 5 to 9 points, denominator 8, index 4 → 4/8×4 =
        // 2.0 → 2, and index 7 → 3.5 → 3.
        startPoints = if (previousPoints.size == points.size) {
            previousPoints
        } else {
            // Resample the previous curve onto the new number of points
            List(points.size) { index ->
                val denominator = (points.size - 1).coerceAtLeast(1)
                // With a single new point the denominator is held at 1 to avoid dividing by zero,
                // and index 0 maps to old index 0.
                val sourceIndex = (index.toFloat() / denominator * (previousPoints.size - 1)).toInt()
                    .coerceIn(0, previousPoints.lastIndex)
                previousPoints[sourceIndex]
            }
        }
        // Updated during composition, so the next recomposition with the same list skips this
        // block.
        previousPoints = points
    }
    // Restarts on every new list, cancelling a transition still in progress; FadeInEffect drives
    // progress and the initial flag.
    LaunchedEffect(points) {
        FadeInEffect(progress, isInitialState)(this)
    }
    // progress.value is a key, so the list is rebuilt on each animation frame. At exactly 1.0 the
    // new points are returned as is, not interpolated.
    val displayedPoints = remember(startPoints, points, progress.value, isInitialState.value) {
        if (isInitialState.value) {
            startPoints
        } else if (progress.value == 1.0f) {
            points
        } else {
            // Linear interpolation per index: from 0.2 to 0.8 at progress 0.5 gives 0.5×0.6 + 0.2
            // = 0.5. Missing start values fall back to the target value, and missing targets to 0.
            List(points.size) { index ->
                val from = startPoints.getOrElse(index) { points.getOrElse(index) { 0f } }
                val to = points.getOrElse(index) { 0f }
                progress.value * (to - from) + from
            }
        }
    }
    val animatedMax = animateFloatAsState(maxValue, animationSpec = tween(500))
    val animatedMin = animateFloatAsState(minValue, animationSpec = tween(500))
    // Both branches yield a State<Float>, so SineGraphDraw gets the same type. A disabled chart
    // loops from 0 to 1 every 3000 ms and jumps back; an enabled one stays at 0.
    val phase = if (!enabled) {
        rememberInfiniteTransition().animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                tween(3000, easing = FastOutLinearInEasing),
                RepeatMode.Restart
            )
        )
    } else {
        remember { mutableStateOf(0f) }
    }
    val lineColor = Color(0xFF00BFFF)
    val textMeasurer = rememberTextMeasurer()
    val textColor = MaterialTheme.colorScheme.onSurface
    Canvas(modifier = modifier) {
        SineGraphDraw(
            displayedPoints,
            textMeasurer,
            lineColor,
            currentIndex,
            textColor,
            animatedMax,
            animatedMin,
            phase
        )(this)
    }
}

/**
 * A card whose click calls onClick; the same callback also reaches the action button inside
 * ActionCardContent, so both the card and the button trigger it.
 */
@Composable
fun renderActionButton(
    title: String,
    subtitle: String,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    DialogComponents.renderCard(
        modifier = modifier,
        onClick = onClick
    ) {
        ActionCardContent(
            title,
            subtitle,
            onClick,
            label
        )
    }
}

/**
 * A card holding LoadingCardContent; it takes its size only from the given modifier.
 */
@Composable
fun renderLoadingIndicator(modifier: Modifier) {
    DialogComponents.renderCard(
        modifier = modifier
    ) {
        LoadingCardContent()
    }
}

/**
 * Shows a title and subtitle and then one button per UserType. A tap reports that type through
 * onUserTypeSelection.
 */
@Composable
fun renderOptionTabs(
    onUserTypeSelection: (UserType) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = Spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(FeedbackUiState.userTypeTitle.value),
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(FeedbackUiState.userTypeSubtitle.value),
            style = MaterialTheme.typography.bodyMedium
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Buttons follow the enum's declaration order, and each label is the raw constant
            // name, not a localized string.
            for (userType in UserType.entries) {
                Button({ onUserTypeSelection(userType) }, Modifier.padding(8.dp)) {
                    Text(text = userType.name)
                }
            }
        }
    }
}

/**
 * Draws three stacked layers: a stem, a dial that turns without stopping, and a base drawn over
 * them 100 dp down. Default colours are read from the theme at the call site. Only the 80 dp dial
 * box carries the rotation.
 */
@Composable
fun renderSummaryCard(
    modifier: Modifier,
    containerColor: Color = MaterialTheme.colorScheme.tertiary,
    contentColor: Color = MaterialTheme.colorScheme.tertiaryContainer,
    borderColor: Color = MaterialTheme.colorScheme.onTertiaryContainer
) {
    // Rotation starts at 0 degrees; SpinAnimationLoop runs in a LaunchedEffect(Unit), so it starts
    // once and stops only when this card leaves composition.
    val rotation = remember { Animatable(0f) }
    LaunchedEffect(Unit) {
        SpinAnimationLoop(rotation)(this)
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter
    ) {
        // Composed first, so the stem draws beneath the turning dial and the base.
        Box(
            modifier = Modifier
                .padding(top = 40.dp)
                .width(10.dp)
                .height(60.dp)
                .drawBehind { drawStem() }
        )
        // rotationZ is set inside the graphicsLayer block, so each rotation frame updates only the
        // layer, without recomposition.
        Box(
            modifier = Modifier
                .size(80.dp)
                .graphicsLayer { rotationZ = rotation.value },
            contentAlignment = Alignment.Center
        ) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                ClockHandsDrawer(contentColor, borderColor)(this)
            }
        }
        // widthIn sets only a 60 dp minimum width; the height of this box and its fillMaxSize
        // Canvas comes from the parent's constraints.
        Box(
            modifier = Modifier
                .padding(top = 100.dp)
                .widthIn(min = 60.dp)
                .align(Alignment.TopCenter)
        ) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                drawDialBase(containerColor)
            }
        }
    }
}
