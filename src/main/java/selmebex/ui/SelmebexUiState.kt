/*
 * Holds everything the Selmebex screen renders as one immutable value. Reducers such as
 * DateUiUpdater and UiStateUpdater, and the view model's preference and location collectors,
 * produce new snapshots with copy and change only the fields they handle.
 */
package selmebex.ui

import app.calendar.ui.MajorMinorUiModel
import app.calendar.ui.CycleTimesUiModel
import app.calendar.ui.MessagesUiModel
import app.calendar.ui.PhaseAndControllerUiModel
import app.advice.UserType
import app.formats.TimeFormat
import app.pages.CalendarState
import app.ui2.UiState
import app.weather.ui.CurrentWeatherUiModel
import app.ads.BannerAdUiModel
import app.data.model.AdaptiveBanner
import kotlinx.datetime.LocalDate

/**
 * Only weatherInitializationStatus and error have defaults, so every construction must supply all
 * other fields. adaptiveBannerAdUiModel becomes null once the billing manager reports ad-free
 * access, and calendarState's selectedDate becomes the anchor of the next calendar that
 * DateUiUpdater builds.
 */
data class SelmebexUiState(
    val currentDateTime: LocalDate,
    val preferredTimeFormat: TimeFormat,
    val phaseAndControllerUiModel: PhaseAndControllerUiModel?,
    val majorMinorUiModel: MajorMinorUiModel,
    val cycleTimesUiModel: CycleTimesUiModel?,
    val locationUiState: LocationUiState,
    val graphData: List<TidesGraphComposableUiModel>,
    val locationTitle: UiState,
    val bannerAdUiModel: BannerAdUiModel?,
    val adaptiveBannerAdUiModel: AdaptiveBanner?,
    val maxFreeDays: Int?,
    val weatherSectionUiState: UiState,
    val currentWeatherUiModel: CurrentWeatherUiModel?,
    val showWeather: Boolean,
    val showPushNotificationDialog: Boolean,
    val showWeatherPromotionDialog: Boolean,
    val calendarState: CalendarState?,
    val showCalendarDialog: Boolean,
    val showMessagesBottomSheet: Boolean,
    val messagesUiModel: MessagesUiModel?,
    val showProButton: Boolean,
    val scarcityDays: Int?,
    val nextPeakTimeLabel: String?,
    val userType: UserType,
    val alwaysShowGuidingCard: Boolean,
    val computedDate: LocalDate?,
    val hasWeatherAccess: Boolean,
    val tidesUiState: ForecastDataState,
    val weatherInitializationStatus: String? = null,
    val error: String? = null,
)
