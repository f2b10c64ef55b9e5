package selmebex.ui

import androidx.lifecycle.viewModelScope
import app.advice.UserType
import app.format.TimeFormat
import app.settings.MappedFlow
import app.settings.SettingsKeys
import app.util.AppLog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Wires screen state to preferences, purchases and location; every collector runs in
 * viewModelScope and stops when the view model is cleared.
 */
operator fun SelmebexViewModel.invoke() {
    AppLog.log("LaunchedEffect", "SelmebexScreen")
    val locationUseCase = getOrFetchCurrentLocationUseCase
    // The setup below runs only once per view model instance
    if (!pendingRefresh) {
        AppLog.log("SelmebexViewModel initialized", "SelmebexViewModel")
        // Branch 0 fills maxFreeDays before any collector emits.
        notifyUiState(UiStateUpdater(this, 0))

        AppLog.log("Observing preference changes", "SelmebexViewModel")
        val preferences = userPreferencesRepository
        // Any unit change refetches weather; the emitted value is ignored.
        MappedFlow<UnitSystem>(
            MappedFlow<UnitSystem>(
                preferences.preferenceFlow(SettingsKeys.preferredUnitKey, preferences.getUnitSystem().name),
                1
            ),
            7
        )
            .onEach { refreshWeather() }
            .launchIn(viewModelScope)

        MappedFlow<TimeFormat>(
            MappedFlow<TimeFormat>(
                preferences.preferenceFlow(SettingsKeys.preferredTimeFormatKey, preferences.getTimeFormat().name),
                0
            ),
            7
        )
            .onEach { timeFormat ->
                notifyUiState {
                    copy(
                        preferredTimeFormat = timeFormat
                    )
                }
            }
            .launchIn(viewModelScope)

        MappedFlow<UserType>(
            MappedFlow<UserType>(preferences.preferenceFlow(SettingsKeys.userTypeKey, ""), 2),
            7
        )
            .onEach { userType -> notifyUiState { copy(userType = userType) } }
            .launchIn(viewModelScope)

        MappedFlow<Boolean>(preferences.preferenceFlow(SettingsKeys.alwaysShowGuidingCardKey, false), 7)
            .onEach { notifyUiState { copy(alwaysShowGuidingCard = it) } }
            .launchIn(viewModelScope)

        // Each purchase emission rebuilds both banner models, so the adaptive banner drops once
        // ad-free is owned.
        purchases.ownedAdFreeProduct
            .onEach {
                notifyUiState(UiStateUpdater(this, 1))
            }
            .launchIn(viewModelScope)

        AppLog.log("Observing location changes", "SelmebexViewModel")
        MappedFlow<LocationUiState>(locationUseCase.locationFlow, 10)
            .onEach { location ->
                notifyUiState { copy(locationUiState = location) }
            }
            .launchIn(viewModelScope)

        // Analysis starts here only while no location value exists.
        if (locationUseCase.locationFlow.value == null) {
            ensureAnalysisRunning()
        }

        AppLog.log("Fetching advertisements", "SelmebexViewModel")
        loadInterstitialAdUseCase()
        notifyUiState(UiStateUpdater(this, 1))
        // Set last, after every collector launches, so later calls never subscribe twice.
        pendingRefresh = true
    }
}
