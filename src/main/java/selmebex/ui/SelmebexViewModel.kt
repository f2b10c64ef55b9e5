/*
 * Keeps the screen's SelmebexUiState in a StateContainer, changes it through updateState, and
 * sends one-off UiEffect values over eventChannel. Selecting a date and a change of calendar day
 * both set selectedDate first and then call loadForDate, loadTodayWeather and loadWeather, which
 * all read it. None of them starts a load until coordinate is assigned. Loading is handed to
 * coroutine objects started with launchSafely and ErrorHandler(3), while lastLoadedCoordinate,
 * lastLoadedDate and the stored jobs decide when work is repeated or cancelled.
 */
package selmebex.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.BillingManager
import app.pages.CalendarState
import kotlinx.coroutines.channels.Channel
import app.calendar.ui.MajorMinorUiModel as TimePair
import app.calendar.ui.MoonPhase
import clock.currentDate as today
import app.weather.ui.CurrentWeatherUiModel
import di.sharedPermissionsController
import errors.ErrorHandler
import extensions.launchSafely
import app.data.model.TidesData
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import app.location.Coordinate
import tr.ralsavex.util.logger.AppLog as AppLogger
import mvi.StateOwner
import mvi.ViewModelContract
import app.update.LastSeenRecorder
import permissions.PermissionsController
import app.settings.SettingsKeys
import preferences.PreferenceKeys
import app.settings.PreferencesRepository
import app.ui2.SuccessState
import app.ui2.IdleState as NotLoaded
import app.formats.TimeFormat
import state.StateContainer
import analytics3.TidesRepository as GetTidesUseCase
import app.tide.TideScreenLoader as TidesMapper
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager
import tr.ralsavex.foundation.managers.analytics.AppMetricsTracker
import tr.ralsavex.foundation.managers.analytics.FeatureDiscoveryTracker
import tr.ralsavex.foundation.managers.analytics.PaywallTriggerSource
import tr.ralsavex.foundation.managers.analytics.TrialStatus
import app.data.model.LocationInput
import app.advice.AdviceService
import app.advice.BannerAdUseCase
import app.advice.SelmebexConfigUseCase
import analytics3.LocationRepository
import app.advice.InterstitialAdsController
import app.advice.UserType
import weather.GetWeatherUseCase

/**
 * Selmebex forecast ViewModel.
 *
 * Holds the UI state in a [StateContainer], tracks the selected day
 * and loads the data shown for it.
 */
class SelmebexViewModel(
    val loadInterstitialAdUseCase: InterstitialAdsController,
    val getBannerAdUseCase: BannerAdUseCase,
    val getMaxFreeDaysUseCase: SelmebexConfigUseCase,
    val getWeatherUseCase: GetWeatherUseCase,
    val getTidesUseCase: GetTidesUseCase,
    val tidesMapper: TidesMapper,
    val userPreferencesRepository: PreferencesRepository,
    val pushNotificationManager: LastSeenRecorder,
    val locationRepository: LocationRepository,
    val addressTitleUseCase: suspend (Coordinate) -> LocationInput,
    val dailyAnalysisUseCase: AdviceService,
    val analyticsManager: AnalyticsManager,
    val featureDiscoveryTracker: FeatureDiscoveryTracker,
    val appMetricsTracker: AppMetricsTracker,
    val billingManager: BillingManager,
    val permissionsController: PermissionsController = sharedPermissionsController,
) : ViewModel(),
    StateOwner,
    ViewModelContract {

    // ── State holder ──────────────────────────────────────────────────

    val stateContainer: StateContainer<SelmebexUiState>

    /**
     * Init blocks and property initializers run top to bottom, so this block cannot use
     * selectedDate, currentDay or eventChannel, which are assigned below it. It calls today()
     * itself instead.
     */
    init {
        val initialDate = today()
        val timeFormat = userPreferencesRepository.getTimeFormat()
        val storedUserType = userPreferencesRepository.getStoredEnum()
        // A missing stored value falls back to UserType.FISHER.
        val userType = storedUserType ?: UserType.FISHER
        val locationState: LocationUiState =
            if (locationRepository.locationFlow.value != null) Loading else NoLocation
        val showHint = !userPreferencesRepository.read(PreferenceKeys.HINT_DISMISSED, false)
        val onboardingShown = userPreferencesRepository.read(SettingsKeys.onboardingCompletedKey, false)
        val hasPremium = billingManager.isPremiumUser()
        val placeholderTimes = TimePair("-- : --\n-- : --", "-- : --\n-- : --")
        val calendarState = CalendarState(today(), null)
        // The arguments are positional, so their order must follow SelmebexUiState's constructor.
        val initialState =
            SelmebexUiState(
                initialDate,
                timeFormat,
                null,
                placeholderTimes,
                null,
                locationState,
                emptyList(),
                NotLoaded,
                null,
                null,
                3,
                NotLoaded,
                null,
                false,
                false,
                false,
                calendarState,
                false,
                false,
                null,
                showHint,
                null,
                null,
                userType,
                onboardingShown,
                null,
                hasPremium,
                selmebex.ui.IdleState,
            )
        stateContainer = StateContainer(initialState)
    }

    /**
     * With a buffer of 16, trySend returns a failed result instead of suspending once 16 effects
     * are waiting unread, and that effect is dropped.
     */
    val eventChannel = Channel<UiEffect>(16)

    // ── Date tracking ──────────────────────────────────────

    var selectedDate: LocalDate = today()

    val defaultMaxFreeDays: Int = 5

    var currentDay: LocalDate = today()

    // ── Coordinate ─────────────────────────────────────────

    lateinit var coordinate: Coordinate

    var dateSelectionCount: Int = 0

    var pendingRefresh: Boolean = false

    /** The app opens after which the notification prompt may show. */
    val sessionThreshold: Int = 3

    // ── Data ─────────────────────────────────────────────────

    var lastLoadedCoordinate: Coordinate? = null

    /**
     * loadWeather compares this with the date, and lastLoadedCoordinate with the coordinate.
     * Setting either to null makes the next loadWeather launch.
     */
    var lastLoadedDate: LocalDate? = null

    /**
     * loadWeather cancels the previous job before storing a new one here.
     */
    var loadJob: Job? = null

    var tidesJob: Job? = null

    var tidesState: TidesData? = null

    var analysisJob: Job? = null

    init {
        AppLogger.log("SelmebexViewModel init", "SelmebexViewModel")
        // The minute loop runs in viewModelScope, so it stops when that scope is cancelled. It
        // starts only after every field above is set, which onDayChanged relies on.
        viewModelScope.launch(block = PeriodicRefreshCoroutine(this))
    }

    override fun getStateFlow(): StateFlow<SelmebexUiState> = stateContainer.stateFlow()

    override fun getState(): SelmebexUiState = stateContainer.currentState()

    /** Current time on the selected date; the real current instant when today is selected. */
    @OptIn(ExperimentalTime::class)
    fun selectedInstant(): Instant {
        // Example: with the next day selected and a local time of 14:30, the result is 14:30 on
        // that day in the system zone. For today, the exact current instant is returned.
        val now = Clock.System.now()
        if (selectedDate == today()) {
            return now
        }
        val zone = TimeZone.currentSystemDefault()
        val time = now.toLocalDateTime(zone).time
        return LocalDateTime(selectedDate, time).toInstant(zone)
    }

    /**
     * The event always reports TrialStatus.NEVER_TRIALED and the name selmebex, plus install age
     * and open count from appMetricsTracker.
     */
    suspend fun trackPaywallViewed(source: PaywallTriggerSource) {
        val tracker = appMetricsTracker
        val daysSinceInstall = tracker.getDaysSinceInstall()
        val totalAppOpens = tracker.getTotalAppOpens()
        val viewed =
            AnalyticsEvent.PaywallViewed(
                source,
                TrialStatus.NEVER_TRIALED,
                daysSinceInstall,
                totalAppOpens,
                "selmebex",
                null,
            )
        analyticsManager.track(viewed)
    }

    fun loadForDate(
        date: LocalDate,
        timeFormat: TimeFormat,
    ) {
        // Without a coordinate the call returns silently and no day data is requested.
        if (!this::coordinate.isInitialized) {
            return
        }
        launchSafely(ErrorHandler(3), LoadDayDataCoroutine(this, timeFormat, date))
    }

    /**
     * Day change detection: when the calendar day has changed since the last check,
     * caches are invalidated and the data is reloaded.
     */
    fun onDayChanged() {
        val newToday = today()
        // Example: currentDay is D and today() is now D+1. If D was selected, the selection and
        // calendar move to D+1. Otherwise the selection stays and only the calendar is rebuilt
        // around it.
        if (newToday != currentDay) {
            AppLogger.log("Day changed! Old today: $currentDay, new today: $newToday", "SelmebexViewModel")
            val wasSelectedToday = selectedDate == currentDay
            currentDay = newToday
            val calendarState = CalendarState(if (wasSelectedToday) newToday else selectedDate, null)

            // Invalidate caches
            lastLoadedCoordinate = null
            // Clearing both last-loaded values makes the loadWeather call below launch even when
            // the coordinate is unchanged.
            lastLoadedDate = null
            tidesState = null

            val preferences = userPreferencesRepository
            if (wasSelectedToday) {
                // selectedDate must change before the loads because all three read it, and
                // loadTodayWeather fetches only when it equals today().
                selectedDate = newToday
                updateState { it.copy(currentDateTime = newToday, calendarState = calendarState) }
                loadForDate(newToday, preferences.getTimeFormat())
                loadTodayWeather()
                loadWeather(false)
                return
            }
            updateState { it.copy(calendarState = calendarState) }
            loadForDate(selectedDate, preferences.getTimeFormat())
            loadTodayWeather()
            loadWeather(false)
        }
    }

    /** Starts the daily analysis unless it is already running. */
    fun ensureAnalysisRunning() {
        // A finished or cancelled job is not active, so a new analysis starts in those cases.
        val existingJob = analysisJob
        if (existingJob != null && existingJob.isActive) {
            return
        }
        analysisJob = launchSafely(ErrorHandler(3), DailyAnalysisCoroutine(this))
    }

    /**
     * Loads weather for the selected date; skipped when the same coordinate and date
     * are already loaded.
     */
    fun loadWeather(forceRefresh: Boolean) {
        // Past dates never load weather. The section resets to NotLoaded and lastLoadedDate is
        // cleared, so returning to a current date launches again.
        if (selectedDate < today()) {
            lastLoadedDate = null
            updateState { it.copy(weatherSectionUiState = NotLoaded) }
            return
        }
        if (this::coordinate.isInitialized) {
            val currentCoordinate = coordinate
            val date = selectedDate
            // A load starts when the coordinate or date differs from the last load, or the section
            // is not in SuccessState. forceRefresh is only passed into the coroutine and does not
            // cause a launch by itself.
            if (lastLoadedCoordinate != currentCoordinate ||
                getState().weatherSectionUiState !is SuccessState ||
                date != lastLoadedDate
            ) {
                loadJob?.cancel()
                loadJob = launchSafely(ErrorHandler(3), LoadWeatherCoroutine(this, currentCoordinate, date, forceRefresh))
            }
        }
    }

    fun loadCurrentLocationWeather() {
        // Requires both a coordinate and premium, and resets the section to NotLoaded before
        // collecting.
        if (!this::coordinate.isInitialized || !billingManager.isPremiumUser()) {
            return
        }
        updateState { it.copy(weatherSectionUiState = NotLoaded) }
        val currentCoordinate = coordinate
        val latitude = currentCoordinate.latitude
        val longitude = currentCoordinate.longitude
        val weatherUseCase = getWeatherUseCase
        // The Job from launchIn is not kept, so each call adds a collection that lasts until the
        // flow ends or viewModelScope is cancelled.
        weatherUseCase.observeWeatherSection(latitude, longitude)
            .onEach(WeatherSectionCollector(this))
            .launchIn(viewModelScope)
    }

    /** Loads the current weather; only available for today. */
    fun loadTodayWeather() {
        // Premium is checked first, so for non-premium users currentWeatherUiModel is left
        // unchanged. For premium users it is cleared when there is no coordinate or another date
        // is selected.
        if (!billingManager.isPremiumUser()) {
            return
        }
        if (!this::coordinate.isInitialized) {
            updateState { it.copy(currentWeatherUiModel = null) }
            return
        }
        if (selectedDate != today()) {
            updateState { it.copy(currentWeatherUiModel = null) }
            return
        }
        val currentCoordinate = coordinate
        val latitude = currentCoordinate.latitude
        val longitude = currentCoordinate.longitude
        getWeatherUseCase.observeCurrentWeather(latitude, longitude)
            .onEach(TodayWeatherCollector(this))
            .launchIn(viewModelScope)
    }

    /**
     * Returns the Job so the caller can cancel or await the load.
     */
    fun loadAstronomy(
        target: CurrentWeatherUiModel?,
        query: MoonPhase?,
        label: String,
    ): Job = launchSafely(ErrorHandler(3), AstronomyCoroutine(this, query, label, target))

    fun onPaywallShown(source: PaywallTriggerSource) {
        // Tracking runs in its own coroutine, and the navigation effect is sent straight away
        // without waiting for it.
        launchSafely(ErrorHandler(3)) { OpenPaywall(this@SelmebexViewModel, source).run() }
        eventChannel.trySend(NavigateToPremiumScreen(source))
    }

    /**
     * This is an extension on ViewModel, so inside this class the receiver, and update's first
     * argument, is this ViewModel.
     */
    fun ViewModel.updateState(reducer: (SelmebexUiState) -> SelmebexUiState) {
        stateContainer.update(this, reducer)
    }

    // ── Date selection ─────────────────────────────────────────

    fun selectDate(localDate: LocalDate) {
        // Loads start on every call, even for the already selected date. loadWeather skips
        // repeated work, but loadForDate has no such check here.
        dateSelectionCount++
        selectedDate = localDate
        loadForDate(localDate, userPreferencesRepository.getTimeFormat())
        loadTodayWeather()
        loadWeather(false)
        val calendarState = getState().calendarState
        if (calendarState != null) {
            if (localDate != calendarState.selectedDate) {
                // Example: if localDate is at index 4 of the strip's dates, it is selected and
                // scrollBy(4) runs. A null calendarState or an already selected date leaves the
                // strip untouched.
                val index = calendarState.dates.indexOf(localDate)
                if (index >= 0) {
                    calendarState.selectedDate = localDate
                    calendarState.scrollBy(index)
                } else {
                    // Date outside the strip: rebuild it around the date and scroll to the middle
                    calendarState.selectedDate = localDate
                    calendarState.refreshDates(localDate)
                    calendarState.scrollBy(10)
                }
            }
        }
        // This update runs in every case, including when calendarState is null.
        updateState(DateUiUpdater(localDate, 0))
    }
}
