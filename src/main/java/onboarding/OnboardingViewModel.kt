/*
 * Runs a four-page onboarding flow (welcome, user type, location, paywall) and keeps its UI state
 * in a StateStore exposed as a StateFlow. One-off page changes go out through a buffered channel.
 * On creation it mirrors the scrollable-onboarding preference, starts a load collector and begins
 * the subscription profile check, which sets the user segment and retries once on failure. A Next
 * press during that check is parked in isWaitingForSubscriptionCheck and resolved by
 * onProfileReady once the check ends. Loading the first forecast fills in today's score, rank,
 * peak time and weather, then moves the pager to page 2. Page first-show times in cache supply the
 * time-on-page values for analytics.
 */
package onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.advice.UserType
import app.astronomy.toJulianDate
import app.forecast.SelmebexCalculator
import billing.BillingManager
import com.selnodex.kmp.Selnodex
import com.selnodex.kmp.models.SelnodexResult
import kotlinx.coroutines.channels.Channel
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn
import app.location.CalendarSource
import app.location.Coordinate
import app.data.model.LocationSource2
import tr.ralsavex.util.logger.AppLog
import org.jetbrains.compose.resources.getString
import ranking.rankAmongDays
import app.resources.Res
import app.resources.onboarding_no_peak_time
import app.resources.onboarding_peak_time
import app.settings.PreferencesRepository
import app.settings.SettingsKeys
import app.state.StateStore
import app.billing.SubscriptionTier
import tier.ForecastTierResolver
import app.time.ClockHolder
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager
import tr.ralsavex.foundation.managers.analytics.ExperimentManager
import app.advice.LocationStateUpdater
import app.mvi.ViewModelBinding
import app.mvi.ViewModelMarker
import app.advice.ResolveAddressUseCase
import kotlinx.coroutines.flow.firstOrNull
import result.Result
import result.Success
import weather.WeatherUseCase
import app.network.NetworkMonitor

/**
 * Dependencies are internal so the package's extension functions and coroutine blocks, such as
 * trackScreenView, can reach them.
 */
@OptIn(ExperimentalTime::class)
class OnboardingViewModel(
    internal val locationService: CalendarSource,
    private val getWeatherUseCase: WeatherUseCase,
    internal val addressTitleUseCase: ResolveAddressUseCase,
    internal val updateCurrentLocationUseCase: LocationStateUpdater,
    internal val userPreferencesRepository: PreferencesRepository,
    internal val analyticsManager: AnalyticsManager,
    internal val ioDispatcher: CoroutineDispatcher,
    private val experimentManager: ExperimentManager,
    private val billingManager: BillingManager,
    internal val connectivity: NetworkMonitor,
) : ViewModel(), ViewModelMarker, ViewModelBinding<OnboardingUiState> {

    /**
     * Positional arguments must follow the OnboardingUiState constructor order, and "new_free"
     * matches the fallback segment used in setLoadingStep.
     */
    private val state = StateStore(
        OnboardingUiState(
            0, "", null, null, false, false, null, null, null, null, null, null,
            null, null, false, false, false, null, true, false, 0, false, false, "new_free"
        )
    )
    override val stateFlow: StateFlow<OnboardingUiState> get() = state.stateFlow
    /** One-off events for the screen: page changes and the end of onboarding. */
    val events = Channel<OnboardingEvent>(16)

    override val currentState: OnboardingUiState get() = state.currentState
    /** When each page was first shown (epoch millis), for the time-on-page of its events. */
    internal val cache = mutableMapOf<Int, Long>()
    /**
     * Taken once at construction; completeOnboarding measures the whole session from it.
     */
    private val startTimeMillis =
        Clock.System.now().toEpochMilliseconds()
    /**
     * Null until loadFirstForecast starts, and reset by each call, so secondsToReveal covers only
     * the latest load.
     */
    private var firstForecastStartMillis: Long? = null

    init {
        // The collection is launched in viewModelScope, so it keeps onboardingScrollable in sync
        // until the view model is cleared.
        userPreferencesRepository.observe(SettingsKeys.onboardingScrollableKey, false)
            .onEach { isScrollable ->
                updateState { copy(onboardingScrollable = isScrollable) }
            }
            .launchIn(viewModelScope)

        viewModelScope.launch(ioDispatcher, block = OnboardingLoadCollector(this))

        // Attempt 0 starts at construction, so isSubscriptionCheckInProgress is already true
        // before the first Next press can happen.
        setLoadingStep(0)
    }

    /**
     * trySend never suspends: once 16 events are buffered it returns a failed result instead of
     * waiting, and callers ignore that result.
     */
    fun emitEvent(event: OnboardingEvent) = events.trySend(event)

    fun updateState(reducer: OnboardingUiState.() -> OnboardingUiState) = state.update { it.reducer() }

    // Loads the Selnodex profile; retries once after a second before giving up.
    fun setLoadingStep(attempt: Int) {
        // The attempt number is stored so the state shows which try is running.
        updateState { copy(isSubscriptionCheckInProgress = true, subscriptionCheckRetryCount = attempt) }
        viewModelScope.launch(ioDispatcher) {
            try {
                val result = Selnodex.getProfile()
                if (result is SelnodexResult.Success) {
                    val profile = result.value
                    billingManager.handleProfile(profile)
                    val isPremium = billingManager.isPremiumUser()
                    val currentProfile = billingManager.profile.value
                    // Precedence example: a profile owning BASIC with past purchases becomes
                    // "basic_returning", because hasBasic is checked before hasPurchaseHistory.
                    // With no profile at all the user is "new_free".
                    val userType = if (currentProfile == null) {
                        "new_free"
                    } else {
                        val tiers = billingManager.getOwnedEntitlements()
                        val hasPro = tiers.contains(SubscriptionTier.PRO)
                        val hasBasic = tiers.contains(SubscriptionTier.BASIC)
                        // Any subscription or one-time purchase on record counts as history, even
                        // without a current entitlement.
                        val hasPurchaseHistory =
                            !(currentProfile.subscriptions.isEmpty() && currentProfile.nonSubscriptions.isEmpty())
                        when {
                            hasPro -> "pro_returning"
                            hasBasic -> "basic_returning"
                            hasPurchaseHistory -> "old_free"
                            else -> "new_free"
                        }
                    }
                    updateState {
                        copy(userSegment = userType, isSubscriptionCheckInProgress = false)
                    }
                    onProfileReady(isPremium)
                    return@launch
                }
                // A non-success result on the second try ends the check and calls
                // onProfileReady(true), so a waiting user completes onboarding as premium.
                if (attempt >= 1) {
                    updateState { copy(isSubscriptionCheckInProgress = false) }
                    onProfileReady(true)
                    return@launch
                }
                // Attempt 0 waits 1000 ms and then launches attempt 1 in a new coroutine; this
                // coroutine ends after that call.
                delay(1000L)
                setLoadingStep(attempt + 1)
            } catch (e: Exception) {
                // An exception follows the same rule as a non-success result: retry after attempt
                // 0, give up after attempt 1.
                if (attempt >= 1) {
                    updateState { copy(isSubscriptionCheckInProgress = false) }
                    onProfileReady(true)
                } else {
                    delay(1000L)
                    setLoadingStep(attempt + 1)
                }
            }
        }
    }

    private fun onProfileReady(isPro: Boolean) {
        // Acts only if Next was pressed while the check ran; otherwise the next press of Next is
        // routed by onNextClicked. A non-premium result opens the paywall only when the user is on
        // page 2 or later.
        if (currentState.isWaitingForSubscriptionCheck) {
            updateState { copy(isWaitingForSubscriptionCheck = false) }
            if (isPro) {
                completeOnboarding(hasLocation = currentState.coordinate != null, isPremium = true)
            } else if (currentState.currentPage >= 2) {
                emitEvent(PageChangeEvent(3))
            }
        }
    }

    internal suspend fun loadFirstForecast(coordinate: Coordinate) {
        updateState { copy(isLoadingForecast = true) }
        firstForecastStartMillis = Clock.System.now().toEpochMilliseconds()
        analyticsManager.track(AnalyticsEvent.FirstForecastLoading)

        val settings = userPreferencesRepository.getTimeFormat()
        val zone = TimeZone.currentSystemDefault()
        // Adding zero days leaves today's date unchanged.
        val today = ClockHolder.CLOCK.todayIn(zone).plus(0, DateTimeUnit.DAY)
        val forecast = SelmebexCalculator.calculateDay(coordinate, today.toJulianDate(), settings)
        val score = forecast.dailyPercentage
        // The rank is computed from today's score, a 30-day span and a function giving the daily
        // percentage for any day offset from today; it is stored as scarcityDays.
        val rank = rankAmongDays(score, 30) { dayOffset ->
            SelmebexCalculator.calculateDay(coordinate, today.plus(dayOffset, DateTimeUnit.DAY).toJulianDate(), settings).dailyPercentage
        }

        // Find the strongest half-hour slot from now until the end of the day.
        val currentHour = ClockHolder.CLOCK.now().toLocalDateTime(TimeZone.currentSystemDefault()).hour
        // Two slots per hour, so at 14:40 the search starts at slot 28 (14:00), which still
        // includes the half-hour already under way.
        val startSlot = currentHour * 2
        val activity = forecast.hourlyResult
        var peakValue = 0.0f
        var peakSlot = -1
        // Reads slots up to 48, so hourlyResult needs at least 49 entries. The strict comparison
        // keeps the earliest slot on ties, and a start value of 0 means slots at or below zero are
        // never picked.
        for (slot in startSlot until 49) {
            val value = activity[slot]
            if (value > peakValue) {
                peakValue = value
                peakSlot = slot
            }
        }

        // A peak counts only if it is above 30.0; with no slot found (peakSlot is -1) the no-peak
        // text is used.
        val bestTimeText = if (peakSlot == -1 || !(peakValue > 30.0f)) {
            getString(Res.string.onboarding_no_peak_time)
        } else {
            // Example: slot 29 gives hour 14, minutes "30", "PM" and display hour 2. Slot 0 gives
            // 12, "00", "AM".
            val hour = (peakSlot / 2.0).toInt()
            val minutes = if (peakSlot % 2 == 0) "00" else "30"
            val amPm = if (hour >= 12) "PM" else "AM"
            val displayHour = when {
                hour == 0 -> 12
                hour > 12 -> hour - 12
                else -> hour
            }
            getString(Res.string.onboarding_peak_time, displayHour.toString(), minutes, amPm)
        }

        // The use case's flow starts with Loading; the first outcome after it is the weather.
        val weather = try {
            // Skips Loading items and takes the first real outcome. A failure, an exception or a
            // flow ending without an outcome leaves weather null, and the forecast still shows.
            val result = getWeatherUseCase(coordinate.latitude, coordinate.longitude).firstOrNull { it !is Result.Loading }
            if (result is Success) result.data else null
        } catch (e: Exception) {
            null
        }

        val tier = ForecastTierResolver.resolve(score)
        // One copy call, so observers see the forecast fields and isLoadingForecast = false change
        // together.
        updateState {
            copy(
                forecastScore = score,
                scarcityDays = rank,
                forecastTier = tier,
                nextPeakTimeLabel = bestTimeText,
                majorTimes = forecast.majorMinorTimes[0],
                minorTimes = forecast.majorMinorTimes[1],
                currentWeather = weather,
                isLoadingForecast = false
            )
        }

        // Integer division truncates the value to whole seconds.
        val secondsToReveal = firstForecastStartMillis?.let {
            ((Clock.System.now().toEpochMilliseconds() - it) / 1000).toInt()
        }
        // Any source other than GPS or place search is reported as "unknown" here, whereas
        // completeOnboarding uses null.
        val locationSrc = when (currentState.locationSource) {
            LocationSource2.GPS -> "gps"
            LocationSource2.PLACE_SEARCH -> "search"
            else -> "unknown"
        }
        analyticsManager.track(AnalyticsEvent.FirstForecastSuccess(score, weather != null))
        analyticsManager.track(
            AnalyticsEvent.OnboardingForecastRevealed(score, tier.rating.label, locationSrc, secondsToReveal)
        )
        // Moves the pager to the location page only after the state holds the forecast.
        emitEvent(PageChangeEvent(2))
    }

    fun onNextClicked() {
        val s = currentState
        when {
            // During the profile check, Next is only recorded; onProfileReady later completes
            // onboarding or opens the paywall.
            s.isSubscriptionCheckInProgress -> updateState { copy(isWaitingForSubscriptionCheck = true) }
            // A skipped paywall completes onboarding as premium without showing page 3.
            s.skippedPaywall -> completeOnboarding(hasLocation = s.coordinate != null, isPremium = true)
            else -> emitEvent(PageChangeEvent(3))
        }
    }

    fun completeOnboarding(hasLocation: Boolean, isPremium: Boolean) {
        AppLog.debug("completeOnboarding called: locationSetup=$hasLocation, premiumSelected=$isPremium", "OnboardingViewModel")
        // Whole seconds since the view model was created.
        val sessionDurationSeconds = ((Clock.System.now().toEpochMilliseconds() - startTimeMillis) / 1000).toInt()
        val locationSrc = when (currentState.locationSource) {
            LocationSource2.GPS -> "gps"
            LocationSource2.PLACE_SEARCH -> "search"
            else -> null
        }

        // Completion tracking runs on the IO dispatcher, while LocationSourceUpdater runs in
        // viewModelScope on its default dispatcher.
        viewModelScope.launch(ioDispatcher, block = OnboardingCompletedTracker(this, hasLocation, isPremium, sessionDurationSeconds, locationSrc))

        viewModelScope.launch(block = LocationSourceUpdater(this))
    }

    /** The continue button: the next page, or past the forecast page to the paywall (see onNextClicked). */
    fun onContinueClicked() {
        val step = currentState.currentPage
        // Measured before the page changes, so it is the time spent on the page being left.
        val timeOnStepSeconds = secondsOnPage(step)
        viewModelScope.launch(ioDispatcher) { onboardingCtaTrackingCoroutine(this@OnboardingViewModel, step, timeOnStepSeconds) }
        val next = step + 1
        // Page 3 is the last page: continuing from the paywall only sends the tracking event.
        if (next < 4) {
            // Moving to page 3 goes through onNextClicked, so the subscription check and a skipped
            // paywall are respected.
            if (next == 3) onNextClicked() else emitEvent(PageChangeEvent(next))
        }
    }

    /** Seconds since [page] was first shown, or null before that. */
    private fun secondsOnPage(page: Int): Int? =
        cache[page]?.let { ((Clock.System.now().toEpochMilliseconds() - it) / 1000).toInt() }

    /** The pager shows [page]: it is the current page, its first showing is remembered, and its view is tracked. */
    fun onNavigationStepCompleted(page: Int) {
        // Read before getOrPut, so the first showing reports null. Later visits measure from the
        // first showing, not from the latest one.
        val timeOnPageSeconds = secondsOnPage(page)
        cache.getOrPut(page) { Clock.System.now().toEpochMilliseconds() }
        updateState { copy(currentPage = page) }
        // userSegment is read when the coroutine runs, so it reflects the profile check if that
        // has finished by then.
        viewModelScope.launch(ioDispatcher) { trackScreenView(page, currentState.userSegment, timeOnPageSeconds) }
    }

    /** The location page's search-a-place action is recorded; the screen opens the place search. */
    fun onSearchLocationClicked() {
        // Only analytics is done here, on the IO dispatcher.
        viewModelScope.launch(ioDispatcher, block = CustomSearchTracker(this))
    }

    /** The user-type step's choice: stored by name, and a stored custom type is cleared. */
    fun selectUserType(type: UserType) {
        // Choosing a type also clears any earlier location error.
        updateState { copy(selectedUserType = type, locationError = null) }
        userPreferencesRepository.set(SettingsKeys.userTypeKey, type.name)
        // An empty string marks that no custom type is set.
        userPreferencesRepository.set(SettingsKeys.userCustomTypeKey, "")
        // Null if the user-type page was never recorded as shown.
        val timeSpent = secondsOnPage(PAGE_USER_TYPE_SELECTION)
        viewModelScope.launch(ioDispatcher) { userTypeTrackingCoroutine(this@OnboardingViewModel, type, timeSpent) }
    }

    /** The location page's button: asks for the device's location, then loads the first forecast. */
    fun requestLocation() {
        // Denial flags and the previous error are reset, so the state after this attempt reflects
        // only this attempt's result.
        updateState {
            copy(isLoadingLocation = true, locationError = null, locationPermissionDenied = false, locationPermissionDeniedForever = false)
        }
        viewModelScope.launch(ioDispatcher) { locationSetupCoroutine(this@OnboardingViewModel) }
    }

    /** A purchase on the paywall page finishes onboarding as premium. */
    fun onPurchaseSuccess() {
        AppLog.debug("onPurchaseSuccess called", "OnboardingViewModel")
        completeOnboarding(currentState.coordinate != null, true)
    }

    /** "Continue free" on the paywall page finishes onboarding without premium. */
    fun onContinueFree() {
        AppLog.debug("onContinueFree called", "OnboardingViewModel")
        completeOnboarding(currentState.coordinate != null, false)
    }

    companion object {
        const val PAGE_WELCOME = 0
        const val PAGE_USER_TYPE_SELECTION = 1
        const val PAGE_LOCATION_SETUP = 2
        const val PAGE_PAYWALL = 3

        /**
         * Pages outside 0 to 3 get an empty name; trackScreenView sends this name with each screen
         * view.
         */
        fun screenName(page: Int) = when (page) {
            PAGE_WELCOME -> "welcome"
            PAGE_USER_TYPE_SELECTION -> "user_type_selection"
            PAGE_LOCATION_SETUP -> "location_setup"
            PAGE_PAYWALL -> "paywall"
            else -> ""
        }
    }
}
