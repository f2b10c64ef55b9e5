/*
 * Holds the main screen's state in a StateStore and sends one-off events through a buffered
 * channel. It drives startup and the rate prompt. On creation it hands separate selnodexIO jobs
 * the launch counter, install timestamp, rate dialog and session analytics. It then feeds every
 * state into a TaskCompletionLogger and mirrors a stored preference into showAnalyticsButton. The
 * dispatch and sendEvent helpers are how other classes in the package, such as PendingTasksJob,
 * change state and emit events. On clearing, a session that was started is reported as closed,
 * with its length.
 */
package app.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.selnodexIO
import app.mvi.ViewModelBinding
import app.mvi.ViewModelMarker
import app.platform.DebugConfig
import app.settings.PreferencesRepository
import app.settings.SettingsKeys
import app.state.StateStore
import app.update.ExpiryDates
import app.update.ForceUpdateChecker
import app.update.RemoteConfigManager
import tr.ralsavex.util.logger.AppLog
import billing.BillingManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager
import tr.ralsavex.foundation.managers.analytics.AppMetricsTracker
import tr.ralsavex.foundation.managers.analytics.FeatureDiscoveryTracker
import tr.ralsavex.foundation.managers.analytics.HabitTracker
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import java.util.UUID

@OptIn(ExperimentalTime::class)
class MainViewModel(
    val userPreferencesRepository: PreferencesRepository,
    val remoteConfigManager: RemoteConfigManager,
    val forceUpdateManager: ForceUpdateChecker,
    val rateAppManager: ExpiryDates,
    private val analyticsManager: AnalyticsManager,
    val appMetricsTracker: AppMetricsTracker,
    private val featureDiscoveryTracker: FeatureDiscoveryTracker,
    private val habitTracker: HabitTracker,
    private val billingManager: BillingManager,
) : ViewModel(), ViewModelMarker, ViewModelBinding<MainUiState> {

    /**
     * Set by the session job in init; while it is still null, onCleared reports no AppClosed
     * event.
     */
    private var sessionId: String? = null
    private var sessionStartTime: Long = 0L

    val uiState = StateStore(MainUiState(StartupConfig.startupSteps, false, true, false, 0, false))
    /**
     * Capacity 16: a send suspends only once 16 events are buffered and not yet received.
     */
    val events = Channel<MainEvent>(16)
    /**
     * PendingTasksJob holds this while it reads tasksInProgress and picks the next step, so its
     * runs act on the task list one at a time.
     */
    val mutex = Mutex()

    override val currentState: MainUiState get() = uiState.currentState
    override val stateFlow: StateFlow<MainUiState> get() = uiState.stateFlow

    /**
     * Always hides the rate prompt. Only when includeTimestamp is true does it store a date seven
     * days ahead, in epoch milliseconds.
     */
    fun saveLastRatePrompt(includeTimestamp: Boolean) {
        dispatch { it.copy(showRateAppPrompt = false) }

        when {
            includeTimestamp -> rateAppManager.userPreferences.set(
                SettingsKeys.dateUntilRatePromptKey,
                rateAppManager.sevenDaysAhead().toEpochMilliseconds()
            )

            else -> {}
        }
    }

    init {
        DebugConfig.current()
        AppLog.debugEnabled = false

        selnodexIO({}) {
            IncrementLaunchCounter(this@MainViewModel, null).invoke(this, null)
        }
        selnodexIO({}) {
            InstallTimestampCoroutine(this@MainViewModel).run()
        }
        selnodexIO({}) {
            RateDialogCoroutine(this@MainViewModel).run()
        }
        selnodexIO({}) {
            // A fresh random UUID for each view model names this session in AppOpened and later in
            // AppClosed.
            val session = UUID.randomUUID().toString()
            sessionId = session
            // Epoch milliseconds; onCleared subtracts this from the clear time to get the session
            // length.
            sessionStartTime = Clock.System.now().toEpochMilliseconds()
            val config = DebugConfig.current()
            val isPremium = billingManager.isPremiumUser()
            // Track app open metrics
            appMetricsTracker.trackAppOpen(isPremium)

            featureDiscoveryTracker.incrementAppOpensBeforeDiscovery()
            // Hour of day from 0 to 23 in the device's time zone, for example 21 for a launch at
            // 21:40 local time.
            val hour = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).hour
            habitTracker.trackDailyUsage(hour)
            habitTracker.checkAndEmitHabitEvent()
            analyticsManager.track(
                AnalyticsEvent.AppOpened(
                    config.platform.name,
                    config.appVersion,
                    config.osVersion,
                    session
                )
            )
        }

        // A StateFlow hands each new collector its current value first, so the initial state is
        // logged too, and logging lasts as long as viewModelScope.
        uiState.stateFlow.onEach { TaskCompletionLogger(this@MainViewModel, null).invoke(it, null) }.launchIn(viewModelScope)

        // Each value the preference flow emits is copied into showAnalyticsButton for as long as
        // viewModelScope lives.
        userPreferencesRepository.observe(SettingsKeys.showAnalyticsButtonKey, false)
            .onEach { enabled -> dispatch { it.copy(showAnalyticsButton = enabled) } }
            .launchIn(viewModelScope)
    }

    /**
     * A member extension, so callers need a MainViewModel in scope, as with(viewModel) gives
     * PendingTasksJob; the send is launched in viewModelScope, so callers never suspend on a full
     * channel.
     */
    fun ViewModel.sendEvent(event: MainEvent) {
        viewModelScope.launch { events.send(event) }
    }

    /**
     * Same member-extension form; uiState.update applies the function to the current state to
     * produce the next one.
     */
    fun ViewModel.dispatch(update: (MainUiState) -> MainUiState) {
        uiState.update(update)
    }

    override fun onCleared() {
        sessionId?.let { id ->
            // Session length in seconds, reported together with the session id
            val durationSeconds = ((Clock.System.now().toEpochMilliseconds() - sessionStartTime) / 1000).toInt()
            selnodexIO({}) {
                analyticsManager.track(
                    AnalyticsEvent.AppClosed(id, durationSeconds),
                )

                // Ensure all pending events are sent
                analyticsManager.flush()
            }
        }
        super.onCleared()
    }

    // The rate prompt's answers, bound by the main scaffold.

    fun onRatingChanged(rating: Int) {
        // Kept until onSendFeedback reads it and resets it to 0.
        dispatch { it.copy(appRating = rating) }
    }

    fun onShowMeLaterRateAppPrompt() {
        AppLog.info("User postponed rating the app prompt", "MainViewModel")
        // Passing true also stores the date seven days ahead, so postponing is the only answer
        // here that records a date.
        saveLastRatePrompt(true)
    }

    fun onDontShowRateAppPrompt() {
        AppLog.info("User dismissed rating the app prompt", "MainViewModel")
        // Passing false hides the prompt without storing a date; rateDialogDontShowAgainKey is
        // then set to true instead.
        saveLastRatePrompt(false)
        rateAppManager.userPreferences.set(SettingsKeys.rateDialogDontShowAgainKey, true)
    }

    /**
     * Hides the prompt and resets the rating. The check reads the state from before the reset:
     * rating 4 or 5 marks the app as rated and asks for a store review, 0 to 3 open the feedback
     * screen.
     */
    fun onSendFeedback() {
        // Captured before the dispatch below, because the reset to 0 would otherwise make every
        // rating take the feedback branch.
        val previous = currentState
        dispatch { it.copy(showRateAppPrompt = false, appRating = 0) }
        if (previous.appRating >= 4) {
            rateAppManager.userPreferences.set(SettingsKeys.rateDialogDisabledKey, true)
            sendEvent(MainEvent.RatePromptRated)
        } else {
            sendEvent(MainEvent.RatePromptLater)
        }
    }
}
