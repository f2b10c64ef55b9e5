/*
 * Runs the view model's one-time setup. It loads the free-days limit and launches collectors in
 * viewModelScope for the unit, time-format, user-type and guiding-card preferences, the billing
 * profile and the location. It then refreshes ads and sets pendingRefresh, so later calls only
 * write the first log line.
 */
package selmebex.ui

import androidx.lifecycle.viewModelScope
import app.advice.UserType
import app.formats.TimeFormat
import app.formats.UnitSystem
import app.settings.SettingsKeys
import errors.ErrorHandler
import extensions.launchSafely
import tr.ralsavex.util.logger.AppLog
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

operator fun SelmebexViewModel.invoke() {
    AppLog.log("LaunchedEffect", "SelmebexScreen")
    val locationUseCase = locationRepository
    // The setup below runs only once per view model instance
    if (!pendingRefresh) {
        AppLog.log("SelmebexViewModel initialized", "SelmebexViewModel")
        // Branch 0 of UiStateUpdater stores the free-days limit before any collector starts.
        updateState(UiStateUpdater(this, 0))

        AppLog.log("Observing preference changes", "SelmebexViewModel")
        val preferences = userPreferencesRepository
        // Any unit change refetches weather and, when tides are loaded, maps them again in the new unit.
        preferences.observe(SettingsKeys.preferredUnitKey, preferences.getUnitSystem().name)
            .map { UnitSystem.valueOf(it) }
            .distinctUntilChanged()
            .onEach { unitSystem ->
                loadWeather(true)
                // This step is skipped while tidesState is null; otherwise the held tides are
                // mapped again with the unit that was just emitted.
                tidesState?.let { tides -> launchSafely(ErrorHandler(3)) { LoadLocationForecast(this@invoke, tides, unitSystem).run() } }
            }
            .launchIn(viewModelScope)

        // distinctUntilChanged makes each preference collector react only when the value differs
        // from the last one it saw.
        preferences.observe(SettingsKeys.preferredTimeFormatKey, preferences.getTimeFormat().name)
            .map { TimeFormat.valueOf(it) }
            .distinctUntilChanged()
            .onEach { timeFormat ->
                updateState {
                    it.copy(
                        preferredTimeFormat = timeFormat
                    )
                }
            }
            .launchIn(viewModelScope)

        // Stored names that match no UserType entry are dropped, so such a value leaves the
        // state's user type unchanged.
        preferences.observe(SettingsKeys.userTypeKey, "")
            .map { name -> UserType.entries.firstOrNull { it.name == name } }.filterNotNull()
            .distinctUntilChanged()
            .onEach { userType ->
                updateState { it.copy(userType = userType) }
                // The advice follows the new user type, with the weather and phase held now.
                val state = getState()
                loadAstronomy(state.currentWeatherUiModel, state.phaseAndControllerUiModel?.moonPhaseUiModel?.phase, state.majorMinorUiModel.majorTimesText)
                loadWeather(false)
            }
            .launchIn(viewModelScope)

        preferences.observe(SettingsKeys.alwaysShowGuidingCardKey, false).distinctUntilChanged()
            .onEach { show -> updateState { it.copy(alwaysShowGuidingCard = show) } }
            .launchIn(viewModelScope)

        // Each billing profile emission recomputes both banners, so gaining or losing ad-free
        // access shows or hides the adaptive banner.
        billingManager.profile
            .onEach {
                updateState(UiStateUpdater(this, 1))
            }
            .launchIn(viewModelScope)

        AppLog.log("Observing location changes", "SelmebexViewModel")
        // Null maps to NoLocation and every non-null location maps to Loading, so each location
        // change first shows the loading state.
        locationUseCase.locationFlow.map { if (it == null) NoLocation else Loading }
            .onEach { location ->
                updateState { it.copy(locationUiState = location) }
            }
            .launchIn(viewModelScope)
        // Only non-null locations reach LocationChangedCoroutine, which runs as the action for
        // each one.
        locationUseCase.locationFlow.filterNotNull().onEach(LocationChangedCoroutine(this)).launchIn(viewModelScope)

        // When no location is known at setup, ensureAnalysisRunning is started. A location that
        // arrives later still passes through both collectors above.
        if (locationUseCase.locationFlow.value == null) {
            ensureAnalysisRunning()
        }

        AppLog.log("Fetching advertisements", "SelmebexViewModel")
        loadInterstitialAdUseCase.refreshInterstitialAds()
        // Computes the banners right away, without waiting for the billing profile collector.
        updateState(UiStateUpdater(this, 1))
        // Set last, after every collector is launched. From here on, invoke skips the whole setup
        // block.
        pendingRefresh = true
    }
}
