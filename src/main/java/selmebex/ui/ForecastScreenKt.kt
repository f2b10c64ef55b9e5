/*
 * Builds the forecast screen. ForecastScreen gets its view model from Koin, collects its UI state
 * and starts it once. It shows each dialog or bottom sheet only while the matching flag or
 * location state is set, and routes view-model events to the EventHandler. It passes the state and
 * the view-model callbacks to ForecastContent. ForecastContent either lays out a scrolling column
 * of cards under a collapsing header, or, for a location error, denied permission or unavailable
 * location, a single tappable banner. The header height is driven by writing the scroll offset
 * into the collapsing-header state on every composition, and the remaining composables wrap pieces
 * of content in SectionCard or dialogs.
 */
package selmebex.ui

import permissions.compose.BindEffect
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ads.AdSizeMode
import app.ads.showAdBanner as BannerAd
import app.calendar.ui.CycleTimesUiModel
import app.calendar.ui.renderTidesContent
import app.calendar.ui.MajorMinorUiModel
import app.calendar.ui.MessagesBottomSheet
import app.calendar.ui.MessagesSection
import app.calendar.ui.PremiumDatesSection
import app.collapsing.rememberCollapsingHeaderState
import app.components.AppAlertDialog
import app.components.LoadingIndicator
import app.components.LocationDisabledDialog
import app.components.SectionCard
import app.events.EventHandler
import app.flow.collectUiState
import app.premium.PremiumComponents
import app.placeholder.ShimmerBlock
import app.resources.Res
import app.resources.allow_notifications
import app.resources.location_not_found_message
import app.resources.location_permission_denied_message
import app.resources.location_unavailable_title
import app.resources.no_hourly_weather
import app.resources.not_now
import app.resources.push_notification_benefits
import app.resources.push_notification_message
import app.resources.push_notification_title
import app.resources.tap_to_retry
import app.resources.weather_load_error
import app.resources.weather_promotion_message
import app.resources.weather_promotion_title
import app.resources.weather_promotion_upgrade
import app.formats.TimeFormat
import app.ui2.IdleState
import app.ui2.SuccessState
import app.ui2.UiState
import app.selmebex.DailyForecastUiModel
import app.selmebex.WeatherSectionUiModel
import app.theme.AppColors
import app.advice.UserType
import app.util.ObserveAsEvents
import app.util.OnResumeEffect
import clock.currentDate as today
import app.weather.daily.FiveDayForecastCard
import app.weather.hourly.HourlyWeatherTable
import app.weather.ui.CurrentWeatherUiModel
import app.weather.ui.PressureUiModel
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

/**
 * The header's pixel range is built from these two heights. The max height also serves as the top
 * padding of the scrolling column, so the first card starts below the fully expanded header. At a
 * density of 2 the range is 272..440 px.
 */
val HeaderMinHeight = 136.dp
val HeaderMaxHeight = 220.dp

/**
 * Draws a gauge needle that starts at 950 and animates to the model's pressure, with a ±0.3 wobble
 * added on top. For a pressure of 1013, the displayed value settles and then swings between 1012.7
 * and 1013.3.
 */
@Composable
fun PressureGauge(
    pressureUiModel: PressureUiModel,
    modifier: Modifier,
) {
    val pressure = pressureUiModel.pressure
    // Remembered, so 950 is only the starting point on first composition; later pressure changes
    // animate from wherever the needle currently is.
    val needleAnimation = remember { Animatable(950f) }
    // Keyed on the pressure value. A new pressure cancels the running animation and starts
    // animateTo from the current needle position.
    LaunchedEffect(pressure) {
        needleAnimation.animateTo(pressureUiModel.pressure)
    }
    // The infinite transition keeps running for as long as the gauge stays in composition,
    // independently of the pressure animation.
    val infiniteTransition = rememberInfiniteTransition()
    // Slight back-and-forth wobble of the needle around the animated value
    val wobble by infiniteTransition.animateFloat(
        initialValue = -0.3f,
        targetValue = 0.3f,
        animationSpec = infiniteRepeatable(
            animation = tween(1500, easing = FastOutLinearInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
    )
    // Reading the Animatable's value during composition makes the gauge recompose on every
    // animation frame.
    val animatedPressure = needleAnimation.value
    // The wobble is an offset around the needle value, not a value of its own: with the needle at
    // 1000 and the wobble at -0.3, the gauge shows 999.7.
    val displayedPressure = wobble + animatedPressure
    SectionCard(modifier = modifier) {
        PressureGaugeContent(pressureUiModel, displayedPressure)
    }
}

/**
 * Shows a date picker dialog whose selectable days are limited by freeDaysLimit; selection is
 * reported through the confirm button, which receives the picker state and both callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalTime::class)
@Composable
fun CalendarDatePicker(
    freeDaysLimit: Int?,
    date: LocalDate,
    onDismiss: () -> Unit,
    onDateSelected: (LocalDate) -> Unit,
) {
    val selectableDates = ForecastSelectableDates(freeDaysLimit)
    // Only the time of day is taken from now, in UTC. It is combined with the chosen date and
    // converted in UTC, so the picker's initial selection and displayed month both
    // come from this one instant.
    val time = Clock.System.now().toLocalDateTime(TimeZone.UTC).time
    // If the current UTC time is 14:30, the chosen date at 14:30 UTC is converted to epoch
    // milliseconds, which stays inside that UTC day.
    val selectedDateMillis = LocalDateTime(date, time).toInstant(TimeZone.UTC).toEpochMilliseconds()
    // The initial values are only used when the state is first created. A different date passed
    // while the dialog stays open does not move the selection.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = selectedDateMillis,
        initialDisplayedMonthMillis = selectedDateMillis,
        selectableDates = selectableDates,
    )
    // Only the container colour is overridden; every other picker colour keeps the Material 3
    // defaults.
    val colors = DatePickerDefaults.colors(containerColor = AppColors.calendarBackground)
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = { CalendarConfirmButton(datePickerState, onDateSelected, onDismiss) },
        colors = colors,
    ) {
        DatePicker(state = datePickerState)
    }
}

/**
 * Puts the current-weather content inside a SectionCard; the caller's modifier sizes the card.
 */
@Composable
fun InfoCard(
    data: CurrentWeatherUiModel,
    modifier: Modifier,
) {
    SectionCard(modifier = modifier) {
        CurrentWeatherContent(data)
    }
}

/**
 * Centres a translucent rounded surface holding a title, a subtitle and a click action inside a
 * box that fills the available space.
 */
@Composable
fun MessageBanner(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Surface(
            modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.95f),
            tonalElevation = 4.dp,
        ) {
            MessageBannerContent(title, onClick, subtitle)
        }
    }
}

/**
 * Asks the user to allow push notifications. The confirm and dismiss choices go straight to the
 * caller's callbacks, and tapping outside does not close the dialog.
 */
@Composable
fun NotificationPermissionDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    val title = stringResource(Res.string.push_notification_title)
    val message = stringResource(Res.string.push_notification_message)
    // The benefits are stored as one string separated by "|"
    val benefits = stringResource(Res.string.push_notification_benefits).split("|")
    val confirmText = stringResource(Res.string.allow_notifications)
    val dismissText = stringResource(Res.string.not_now)
    // Remembered, so the same properties object is reused across recompositions.
    val properties = remember { DialogProperties(dismissOnClickOutside = false) }
    AppAlertDialog(
        onDismissRequest = onDismiss,
        title = title,
        confirmText = confirmText,
        showDismissButton = true,
        onConfirm = onConfirm,
        dismissText = dismissText,
        properties = properties,
        showCloseIcon = false,
    ) {
        NotificationDialogContent(message, benefits)
    }
}

/**
 * Wraps WeatherSectionContent in a SectionCard, forwarding the graph data, the visibility flag,
 * the weather state, the date, the toggle callback and the time format.
 */
@Composable
fun WeatherSection(
    graphData: List<*>,
    currentDateTime: LocalDate,
    isWeatherVisible: Boolean,
    weatherSectionUiState: UiState,
    modifier: Modifier,
    toggleWeatherHandle: () -> Unit,
    timeFormat: TimeFormat,
) {
    SectionCard(modifier = modifier) {
        WeatherSectionContent(
            graphData,
            isWeatherVisible,
            weatherSectionUiState,
            currentDateTime,
            toggleWeatherHandle,
            timeFormat,
        )
    }
}

/**
 * Shows a two-page pager inside a card that wraps its height to the pager's content.
 */
@Composable
fun ForecastHeaderSection(
    modifier: Modifier,
    majorMinorUiModel: MajorMinorUiModel,
    cycleTimesUiModel: CycleTimesUiModel?,
    timeFormat: TimeFormat?,
) {
    // The page count lambda always returns 2, and the pager position survives recomposition
    // because the state is remembered.
    val pagerState = rememberPagerState(pageCount = { 2 })
    SectionCard(modifier = modifier.wrapContentHeight()) {
        ForecastHeaderPager(pagerState, majorMinorUiModel, cycleTimesUiModel, timeFormat)
    }
}

/**
 * Top-level screen: wires the view model's state, events and lifecycle to the dialogs and to
 * ForecastContent, passing every user action back as a view-model method reference.
 */
@Composable
fun ForecastScreen(
    onLocationClick: () -> Unit,
    onNavigateToPremiumScreen: (String) -> Unit,
    eventHandler: EventHandler,
) {
    val viewModel: SelmebexViewModel = koinInject()
    // A delegated state, so every new UI state recomposes this function and everything it passes
    // the state to.
    val uiState by collectUiState(viewModel)
    // Ties the view model's permissionsController to this composition.
    BindEffect(viewModel.permissionsController)
    // Keyed on Unit, so invoke runs once each time the screen enters composition and not on later
    // recompositions.
    LaunchedEffect(Unit) {
        viewModel.invoke()
    }
    // Each dialog here is composed only while its flag in the state is true, so it stays on screen
    // until the state clears that flag.
    if (uiState.showPushNotificationDialog) {
        NotificationPermissionDialog(
            onDismiss = viewModel::dismissPushNotificationDialog,
            onConfirm = viewModel::askPushNotificationPermission,
        )
    }
    if (uiState.showWeatherPromotionDialog) {
        ConfirmDialog(
            onDismiss = viewModel::dismissWeatherPromotionDialog,
            onConfirm = viewModel::onWeatherPromotionUpgradeClick,
        )
    }
    // Only LocationDisabled produces a dialog here. Denied and unavailable locations are handled
    // by ForecastContent's banner, and all other states draw nothing in this block.
    when (uiState.locationUiState) {
        is LocationDisabled -> LocationDisabledDialog(
            viewModel::dismissLocationDisabledDialog,
            viewModel::onLocationSettingsOpened,
        )
        is LocationPermissionDenied -> {}
        is LocationUnavailable -> {}
        else -> {}
    }
    if (uiState.showCalendarDialog) {
        CalendarDatePicker(
            uiState.maxFreeDays,
            uiState.currentDateTime,
            viewModel::onCalendarDismiss,
            viewModel::onDatePickerDateSelected,
        )
    }
    // Falls back to an empty list, so the sheet still opens when the messages model is null.
    if (uiState.showMessagesBottomSheet) {
        MessagesBottomSheet(
            uiState.messagesUiModel?.messages ?: emptyList(),
            viewModel::dismissMessagesBottomSheet,
        )
    }
    // Every event from the view model's channel is handed to the EventHandler, together with the
    // two navigation callbacks it may use.
    ObserveAsEvents(viewModel.eventChannel) { event ->
        eventHandler.handle(event, onLocationClick, onNavigateToPremiumScreen)
    }
    // On each lifecycle resume, the view model receives the UI state.
    OnResumeEffect(LocalLifecycleOwner.current) {
        viewModel.onScreenResumed(uiState)
    }
    // The placeholder is emitted alongside ForecastContent rather than instead of it; both are
    // composed while the location is loading.
    if (uiState.locationUiState is Loading) {
        LoadingPlaceholder()
    }
    ForecastContent(
        modifier = Modifier.statusBarsPadding(),
        onDateClick = viewModel::selectDate,
        uiState = uiState,
        onNoBannerAdToShow = viewModel::onNoBannerAdToShow,
        onSelectLocationClick = viewModel::onLocationClick,
        onPremiumDateClick = viewModel::onPremiumDateClick,
        toggleWeatherHandle = viewModel::considerShowingWeatherData,
        onRetryLocationFetchClick = viewModel::fetchNewLocation,
        onCalendarClick = viewModel::processCalendarOpen,
        onShowMessagesBottomSheetClick = viewModel::showMessagesBottomSheet,
        askLocationPermission = viewModel::askLocationPermission,
        onUserTypeSelection = viewModel::setUserType,
        onGoPremiumClick = viewModel::onProButtonClick,
        onRetryTides = viewModel::retryTidesFetch,
        onLockedTidesClick = viewModel::onTidesLockedClick,
        onRevealTides = viewModel::revealTides,
        onLoadTides = viewModel::loadTidesLazy,
    )
}

/**
 * Chooses between the full forecast layout and an error banner based on the location state, and
 * reports every interaction through the lambdas it receives.
 */
@Composable
fun ForecastContent(
    modifier: Modifier,
    onDateClick: (date: LocalDate) -> Unit,
    uiState: SelmebexUiState,
    onNoBannerAdToShow: () -> Unit,
    onSelectLocationClick: () -> Unit,
    onPremiumDateClick: () -> Unit,
    toggleWeatherHandle: () -> Unit,
    onRetryLocationFetchClick: () -> Unit,
    onCalendarClick: () -> Unit,
    onShowMessagesBottomSheetClick: () -> Unit,
    askLocationPermission: () -> Unit,
    onUserTypeSelection: (UserType) -> Unit,
    onGoPremiumClick: () -> Unit,
    onRetryTides: () -> Unit,
    onLockedTidesClick: () -> Unit,
    onRevealTides: () -> Unit,
    onLoadTides: () -> Unit,
) {
    val messagesUiModel = uiState.messagesUiModel
    val date = uiState.currentDateTime
    val locationState = uiState.locationUiState
    val inlineAd = uiState.adaptiveBannerAdUiModel
    val graphData = uiState.graphData
    val scrollState = rememberScrollState()
    val density = LocalDensity.current
    // Header heights are converted to whole pixels; the range runs from the collapsed height to
    // the expanded height.
    val headerState = rememberCollapsingHeaderState(
        with(density) { IntRange(HeaderMinHeight.roundToPx(), HeaderMaxHeight.roundToPx()) }
    )
    // Runs on every composition, and reading scrollState.value here recomposes on each scroll
    // change. The offset is clamped so it is never negative.
    headerState.scrollOffset = scrollState.value.coerceAtLeast(0)
    // A LocationError whose message is null leaves errorMessage null, so it falls into the main
    // layout below rather than the banner.
    val errorMessage = (locationState as? LocationError)?.message
    if (errorMessage == null && locationState !is LocationPermissionDenied && locationState !is LocationUnavailable) {
        Column(modifier = modifier.fillMaxSize()) {
            // Weight with fill = false lets this box shrink, leaving room beneath it for the
            // bottom ad and the premium dates.
            Box(modifier = Modifier.fillMaxSize().weight(1f, fill = false)) {
                // The top padding equals the expanded header height, so the header drawn later
                // covers empty space rather than cards when the list is at the top.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .verticalScroll(scrollState)
                        .padding(horizontal = 12.dp)
                        .padding(top = HeaderMaxHeight, bottom = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Compares the selected date with the current date from the clock, not with
                    // the date held in the state.
                    val isToday = date == today()
                    // Messages preview needs graph data and a non-empty messages model, and either
                    // the selected date is today or the user has weather access.
                    AnimatedVisibility(
                        visible = (isToday || uiState.hasWeatherAccess) && messagesUiModel != null &&
                            messagesUiModel.messages.isNotEmpty() && graphData.isNotEmpty(),
                    ) {
                        MessagesPreview(uiState, isToday)
                    }
                    // The weather card animates in and out with graph data; with an empty list it
                    // is hidden.
                    AnimatedVisibility(visible = graphData.isNotEmpty()) {
                        WeatherSection(
                            graphData = uiState.graphData,
                            currentDateTime = uiState.currentDateTime,
                            isWeatherVisible = uiState.showWeather,
                            weatherSectionUiState = uiState.weatherSectionUiState,
                            modifier = Modifier,
                            toggleWeatherHandle = toggleWeatherHandle,
                            timeFormat = uiState.preferredTimeFormat,
                        )
                    }
                    if (messagesUiModel != null) {
                        MessagesSection(messagesUiModel, onShowMessagesBottomSheetClick, onUserTypeSelection)
                    }
                    // An inline ad with position 0 or 1 is placed after the messages section; at
                    // most one of these two checks can match for a given ad.
                    if (inlineAd != null && inlineAd.positionIndex == 0 && graphData.isNotEmpty()) {
                        BannerAd(
                            Modifier.align(Alignment.CenterHorizontally),
                            { inlineAd.adIds },
                            AdSizeMode.INLINE,
                            onNoBannerAdToShow,
                        )
                    }
                    if (inlineAd != null && inlineAd.positionIndex == 1 && graphData.isNotEmpty()) {
                        BannerAd(
                            Modifier.align(Alignment.CenterHorizontally),
                            { inlineAd.adIds },
                            AdSizeMode.INLINE,
                            onNoBannerAdToShow,
                        )
                    }
                    // The header pager card only appears once graph data exists.
                    if (!graphData.isNullOrEmpty()) {
                        ForecastHeaderSection(
                            Modifier,
                            uiState.majorMinorUiModel,
                            uiState.cycleTimesUiModel,
                            uiState.preferredTimeFormat,
                        )
                    }
                    // The five-day card needs all of these: weather shown, a SuccessState, and a
                    // daily list that contains the selected date. filterIsInstance drops any
                    // entries that are not DailyForecastUiModel.
                    if (uiState.showWeather) {
                        val weatherState = uiState.weatherSectionUiState
                        if (weatherState is SuccessState) {
                            val forecast = weatherState.uiModel as WeatherSectionUiModel
                            val daily = forecast.dailyForecasts.filterIsInstance<DailyForecastUiModel>()
                            if (daily.isNotEmpty() && daily.any { it.date == date }) {
                                FiveDayForecastCard(
                                    daily,
                                    uiState.currentDateTime,
                                    onDateClick,
                                    Modifier.fillMaxWidth().testTag("FiveDayForecastCard"),
                                )
                            }
                        }
                    }
                    // The summary only appears when weather is shown and the current model carries
                    // a non-null pressure.
                    AnimatedVisibility(
                        visible = uiState.showWeather && uiState.currentWeatherUiModel?.pressureUiModel?.pressure != null,
                    ) {
                        WeatherSummary(uiState)
                    }
                    // The tides block is shown only for the FISHER user type. The IdleState here
                    // is this package's selmebex.ui.IdleState, not the app.ui2.IdleState imported
                    // for the hourly section.
                    AnimatedVisibility(
                        visible = uiState.userType == UserType.FISHER &&
                            uiState.tidesUiState !is selmebex.ui.IdleState,
                    ) {
                        renderTidesContent(uiState.tidesUiState, onRetryTides, onLockedTidesClick, Modifier.fillMaxWidth(), onRevealTides, onLoadTides)
                    }
                    // A null ad turns into position 0 and fails the check, so only an ad with
                    // position 2 or higher lands here, after the tides. For example, position 3 is
                    // drawn here; the let then gives a non-null reference.
                    if ((inlineAd?.positionIndex ?: 0) >= 2 && graphData.isNotEmpty()) {
                        inlineAd?.let { ad ->
                            BannerAd(
                                Modifier.align(Alignment.CenterHorizontally),
                                { ad.adIds },
                                AdSizeMode.INLINE,
                                onNoBannerAdToShow,
                            )
                        }
                    }
                    // Space at the end of the list, so the calendar button does not cover the last
                    // card.
                    Spacer(Modifier.height(48.dp))
                }
                // Aligned to the bottom-end of the box, so it floats over the scrolling column
                // rather than scrolling with it.
                FloatingActionButton(
                    onClick = onCalendarClick,
                    modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
                ) {
                    CalendarFabIcon()
                }
            }
            // The adaptive bottom ad sits outside the scrolling box and stays fixed below it, but
            // only once graph data exists.
            val bottomAd = uiState.bannerAdUiModel
            if (bottomAd != null) {
                if (graphData.isNotEmpty()) {
                    BannerAd(
                        Modifier.align(Alignment.CenterHorizontally),
                        { bottomAd.adIds },
                        AdSizeMode.ADAPTIVE,
                        onNoBannerAdToShow,
                    )
                }
            }
            // The premium dates row is shown only when calendarState is non-null, beneath the
            // bottom ad.
            uiState.calendarState?.let { premiumDates ->
                PremiumDatesSection(uiState.maxFreeDays, onDateClick, onPremiumDateClick, premiumDates)
            }
        }
        // 1 when the header is fully expanded, 0 when fully collapsed
        val collapseFraction = 1 - (headerState.maxHeightPx - headerState.heightPx) / headerState.heightRangePx
        // For example, with maxHeightPx 440, heightPx 356 and heightRangePx 168, the fraction is 1
        // − 84/168 = 0.5. The banner's height follows heightPx converted to dp, and its graphics
        // layer is set by the header state.
        PremiumComponents.PremiumBanner(
            uiState,
            collapseFraction,
            onSelectLocationClick,
            onGoPremiumClick,
            modifier
                .height(with(LocalDensity.current) { headerState.heightPx.toDp() })
                .graphicsLayer { headerState.applyTo(this) },
        )
    } else {
        // Denied and unavailable share one title. The else branch is reached only by a
        // LocationError that has a message, so the empty-string fallback does not appear in
        // practice.
        val title = when (locationState) {
            is LocationPermissionDenied -> stringResource(Res.string.location_unavailable_title)
            is LocationUnavailable -> stringResource(Res.string.location_unavailable_title)
            else -> errorMessage ?: ""
        }
        // Both the LocationError branch and the fallback give the same tap-to-retry subtitle.
        val subtitle = when (locationState) {
            is LocationPermissionDenied -> stringResource(Res.string.location_permission_denied_message)
            is LocationUnavailable -> stringResource(Res.string.location_not_found_message)
            is LocationError -> stringResource(Res.string.tap_to_retry)
            else -> stringResource(Res.string.tap_to_retry)
        }
        MessageBanner(
            title,
            subtitle,
            {
                // Tapping asks for permission when it was denied; for every other error state it
                // retries fetching the location.
                if (uiState.locationUiState is LocationPermissionDenied) {
                    askLocationPermission()
                } else {
                    onRetryLocationFetchClick()
                }
            },
            modifier,
        )
    }
}

/**
 * Six shimmer blocks: three with fixed heights of 250, 100 and 100 dp, then three that fill the
 * width and set no height of their own.
 */
@Composable
fun LoadingPlaceholder(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        ShimmerBlock(Modifier.height(250.dp))
        ShimmerBlock(Modifier.height(100.dp))
        ShimmerBlock(Modifier.height(100.dp))
        ShimmerBlock(Modifier.fillMaxWidth())
        ShimmerBlock(Modifier.fillMaxWidth())
        ShimmerBlock(Modifier.fillMaxWidth())
    }
}

/**
 * Weather-promotion dialog, built like the notification dialog: both buttons shown, no close icon,
 * no dismissal by tapping outside. The message is shown as plain text.
 */
@Composable
fun ConfirmDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    val title = stringResource(Res.string.weather_promotion_title)
    val message = stringResource(Res.string.weather_promotion_message)
    val confirmText = stringResource(Res.string.weather_promotion_upgrade)
    val dismissText = stringResource(Res.string.not_now)
    val properties = remember { DialogProperties(dismissOnClickOutside = false) }
    AppAlertDialog(
        onDismissRequest = onDismiss,
        title = title,
        confirmText = confirmText,
        showDismissButton = true,
        onConfirm = onConfirm,
        dismissText = dismissText,
        properties = properties,
        showCloseIcon = false,
    ) {
        Text(text = message)
    }
}

/**
 * Renders hourly weather for one date. Idle state shows a spinner, any other non-success state
 * shows an error text, and success shows the table or a no-data message.
 */
@Composable
fun ColumnScope.HourlyWeatherSection(
    state: UiState,
    date: LocalDate,
) {
    // The order matters: IdleState is checked before "!is SuccessState". Reversed, an idle state
    // would show the error text instead of the spinner.
    when (state) {
        is IdleState -> LoadingIndicator(
            Modifier.align(Alignment.CenterHorizontally).padding(top = 12.dp)
        )
        !is SuccessState -> Text(
            text = stringResource(Res.string.weather_load_error),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            color = MaterialTheme.colorScheme.error,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium,
        )
        is SuccessState -> {
            // Casting the success model assumes it is a WeatherSectionUiModel.
            val forecast = state.uiModel as WeatherSectionUiModel
            // Recomputed only when the date or the forecast changes. A missing date or an entry
            // that is not a Map becomes an empty map, which leads to the no-hourly message.
            val hourly = remember(date, forecast) { forecast.todaysWeatherUiModels[date] as? Map<*, *> ?: emptyMap<Any, Any>() }
            if (hourly.isNotEmpty()) {
                HourlyWeatherTable(Modifier.fillMaxWidth(), hourly)
            } else {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = stringResource(Res.string.no_hourly_weather),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
}

/**
 * The info card and the optional pressure gauge share the row equally. The row's intrinsic minimum
 * height lets the info card's fillMaxHeight match the gauge's height. Without pressure, only the
 * info card is shown.
 */
@Composable
fun SummarySection(
    state: CurrentWeatherUiModel,
    pressureUiModel: PressureUiModel?,
    modifier: Modifier,
) {
    Row(modifier = modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        InfoCard(state, Modifier.fillMaxWidth().fillMaxHeight().weight(1f, fill = false))
        if (pressureUiModel != null) {
            Spacer(Modifier.width(8.dp))
            PressureGauge(pressureUiModel, Modifier.fillMaxWidth().weight(1f, fill = false))
        }
    }
}

/**
 * The negative spacing pulls the subtitle 2 dp closer to the title. The title is drawn at 70% of
 * the onSurface colour and the subtitle at full strength.
 */
@Composable
fun TitleSubtitleLabel(title: String, subtitle: String) {
    Column(verticalArrangement = Arrangement.spacedBy((-2).dp)) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall,
        )
        Text(
            text = subtitle,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
