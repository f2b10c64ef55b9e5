package onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import astronomy.toAstroDay
import billing.BillingManager
import com.selnodex.kmp.Selnodex
import com.selnodex.kmp.models.SelnodexResult
import com.google.android.gms.internal.measurement.X1
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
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
import logging.AppLog
import model.OnboardingLocationSource
import network.RemoteFlagProvider
import org.jetbrains.compose.resources.getString
import ranking.rankAmongDays
import resources.Res
import resources.onboarding_no_peak_time
import resources.onboarding_peak_time
import result.Success
import app.settings.PreferencesRepository
import app.settings.SettingsKeys
import selmebex.calculateSelmebexForecast
import store.AdRequest
import app.billing.SubscriptionTier
import tier.ForecastTierResolver
import app.time.ClockHolder
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager
import tr.ralsavex.foundation.managers.analytics.ExperimentManager
import app.advice.LocationStateUpdater
import app.advice.ResolveAddressUseCase
import viewmodel.ViewModelBinding
import viewmodel.ViewModelMarker
import weather.WeatherUseCase

@OptIn(ExperimentalTime::class)
class OnboardingViewModel(
    private val locationService: CalendarSource,
    private val getWeatherUseCase: WeatherUseCase,
    private val addressTitleUseCase: ResolveAddressUseCase,
    private val updateCurrentLocationUseCase: LocationStateUpdater,
    private val userPreferencesRepository: PreferencesRepository,
    internal val analyticsManager: AnalyticsManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val experimentManager: ExperimentManager,
    private val billingManager: BillingManager,
    private val connectivity: RemoteFlagProvider,
) : ViewModel(), ViewModelMarker, ViewModelBinding {

    private val state = AdRequest(
        OnboardingUiState(
            0, "", null, null, false, false, null, null, null, null, null, null,
            null, null, false, false, false, null, true, false, 0, false, false, "new_free"
        )
    )
    override val uiState: StateFlow<OnboardingUiState> get() = state.loadingFlag()
    private val events = X1(16)

    override val currentState: OnboardingUiState get() = state.value()
    private val cache = mutableMapOf<String, Any?>()
    private val startTimeMillis =
        Clock.System.now().toEpochMilliseconds()
    private var firstForecastStartMillis: Long? = null

    init {
        userPreferencesRepository.observe(SettingsKeys.onboardingScrollableKey, false)
            .onEach { isScrollable ->
                updateState { copy(isScrollable = isScrollable) }
            }
            .launchIn(viewModelScope)

        viewModelScope.launch(ioDispatcher) {
            warmupCache(this@OnboardingViewModel)
        }

        setLoadingStep(0)
    }

    fun ViewModel.emitEvent(event: OnboardingEvent) = events.w(this, event)

    fun ViewModel.updateState(reducer: OnboardingUiState.() -> OnboardingUiState) = state.reduce(this, reducer)

    // Loads the Selnodex profile; retries once after a second before giving up.
    fun setLoadingStep(attempt: Int) {
        updateState { copy(isSubscriptionCheckInProgress = true, profileLoadAttempt = attempt) }
        viewModelScope.launch(ioDispatcher) {
            try {
                val result = Selnodex.getProfile()
                if (result is SelnodexResult.Success) {
                    val profile = result.value
                    billingManager.updateProfile(profile)
                    val isPremium = billingManager.isPremium()
                    val currentProfile = billingManager.profile.value
                    val userType = if (currentProfile == null) {
                        "new_free"
                    } else {
                        val tiers = billingManager.activeTiers()
                        val hasPro = tiers.contains(SubscriptionTier.PRO)
                        val hasBasic = tiers.contains(SubscriptionTier.BASIC)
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
                        copy(userType = userType, isPremium = isPremium, isSubscriptionCheckInProgress = false)
                    }
                    onProfileReady(isPremium)
                    return@launch
                }
                if (attempt >= 1) {
                    updateState { copy(isSubscriptionCheckInProgress = false) }
                    onProfileReady(true)
                    return@launch
                }
                delay(1000L)
                setLoadingStep(attempt + 1)
            } catch (e: Exception) {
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
        if (currentState.isWaitingForSubscriptionCheck) {
            updateState { copy(isWaitingForSubscriptionCheck = false) }
            if (isPro) {
                completeOnboarding(hasLocation = currentState.coordinate != null, isPremium = true)
            } else if (currentState.currentPage >= 2) {
                emitEvent(PageChangeEvent(3))
            }
        }
    }

    private suspend fun loadFirstForecast(coordinate: Coordinate) {
        updateState { copy(isForecastLoading = true) }
        firstForecastStartMillis = Clock.System.now().toEpochMilliseconds()
        analyticsManager.track(AnalyticsEvent.FirstForecastLoading)

        val settings = userPreferencesRepository.currentSettings()
        val clockHolder = ClockHolder.get()
        val zone = TimeZone.currentSystemDefault()
        val today = clockHolder.clock.todayIn(zone).plus(0, DateTimeUnit.DAY)
        val forecast = calculateSelmebexForecast(coordinate, toAstroDay(today), settings)
        val score = forecast.score
        val rank = rankAmongDays(score, 30) { dayOffset ->
            calculateSelmebexForecast(coordinate, toAstroDay(today.plus(dayOffset, DateTimeUnit.DAY)), settings).score
        }

        // Find the strongest half-hour slot from now until the end of the day.
        val currentHour = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).hour
        val startSlot = currentHour * 2
        val activity = forecast.halfHourActivity
        var peakValue = 0.0f
        var peakSlot = -1
        for (slot in startSlot until 49) {
            val value = activity[slot]
            if (value > peakValue) {
                peakValue = value
                peakSlot = slot
            }
        }

        val bestTimeText = if (peakSlot == -1 || !(peakValue > 30.0f)) {
            getString(Res.string.onboarding_no_peak_time)
        } else {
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

        val weather = try {
            val result = getWeatherUseCase(coordinate.latitude, coordinate.longitude).firstOrNull()
            if (result is Success) result.data else null
        } catch (e: Exception) {
            null
        }

        val tier = ForecastTierResolver.resolve(score)
        updateState {
            copy(
                forecastScore = score,
                forecastRank = rank,
                forecastTier = tier,
                bestTimeText = bestTimeText,
                forecast = forecast,
                weather = weather
            )
        }

        val secondsToReveal = firstForecastStartMillis?.let {
            ((Clock.System.now().toEpochMilliseconds() - it) / 1000).toInt()
        }
        val locationSrc = when (currentState.locationSource) {
            OnboardingLocationSource.GPS -> "gps"
            OnboardingLocationSource.SEARCH -> "search"
            else -> "unknown"
        }
        analyticsManager.track(AnalyticsEvent.FirstForecastSuccess(score, weather != null))
        analyticsManager.track(
            AnalyticsEvent.OnboardingForecastRevealed(score, tier.rating.label, locationSrc, secondsToReveal)
        )
        emitEvent(PageChangeEvent(2))
    }

    fun onNextClicked() {
        val s = currentState
        when {
            s.isSubscriptionCheckInProgress -> updateState { copy(isWaitingForSubscriptionCheck = true) }
            s.skippedPaywall -> completeOnboarding(hasLocation = s.coordinate != null, isPremium = true)
            else -> emitEvent(PageChangeEvent(3))
        }
    }

    fun completeOnboarding(hasLocation: Boolean, isPremium: Boolean) {
        AppLog.d("OnboardingViewModel", "completeOnboarding called: locationSetup=$hasLocation, premiumSelected=$isPremium")
        val sessionDurationSeconds = ((Clock.System.now().toEpochMilliseconds() - startTimeMillis) / 1000).toInt()
        val locationSrc = when (currentState.locationSource) {
            OnboardingLocationSource.GPS -> "gps"
            OnboardingLocationSource.SEARCH -> "search"
            else -> null
        }

        viewModelScope.launch(ioDispatcher) {
            analyticsManager.track(
                AnalyticsEvent.OnboardingCompleted(hasLocation, isPremium, sessionDurationSeconds, locationSrc)
            )
        }

        viewModelScope.launch {
            updateCurrentLocationUseCase()
        }
    }

    companion object {
        const val PAGE_WELCOME = 0
        const val PAGE_USER_TYPE_SELECTION = 1
        const val PAGE_LOCATION_SETUP = 2
        const val PAGE_PAYWALL = 3

        fun screenName(page: Int) = when (page) {
            PAGE_WELCOME -> "welcome"
            PAGE_USER_TYPE_SELECTION -> "user_type_selection"
            PAGE_LOCATION_SETUP -> "location_setup"
            PAGE_PAYWALL -> "paywall"
            else -> ""
        }
    }
}
