package selmebex.ui

import app.advice.UserType
import app.settings.SettingsKeys
import errors.ErrorHandler
import extensions.launchSafely
import kotlinx.datetime.LocalDate
import tr.ralsavex.foundation.managers.analytics.PaywallTriggerSource
import tr.ralsavex.util.logger.AppLog

// The forecast screen's actions on its view model (ForecastScreen's ForecastViewModel members).

fun SelmebexViewModel.dismissPushNotificationDialog() = updateState { it.copy(showPushNotificationDialog = false) }

/** Records the prompt and closes it; the system permission request needs the permissions library. */
fun SelmebexViewModel.askPushNotificationPermission() {
    pushNotificationManager.recordNow()
    updateState { it.copy(showPushNotificationDialog = false) }
}

fun SelmebexViewModel.dismissWeatherPromotionDialog() = updateState { it.copy(showWeatherPromotionDialog = false) }

fun SelmebexViewModel.onWeatherPromotionUpgradeClick() {
    dismissWeatherPromotionDialog()
    onPaywallShown(PaywallTriggerSource.SELMEBEX_WEATHER_PROMOTION)
}

fun SelmebexViewModel.dismissLocationDisabledDialog() = updateState { it.copy(locationUiState = Idle) }

fun SelmebexViewModel.onLocationSettingsOpened() = onLocationClick()

fun SelmebexViewModel.onCalendarDismiss() = updateState { it.copy(showCalendarDialog = false) }

/** Loads the picked date, then shows it in the strip and closes the picker. */
fun SelmebexViewModel.onDatePickerDateSelected(date: LocalDate) {
    selectDate(date)
    updateState(DateUiUpdater(date, 1))
}

fun SelmebexViewModel.showMessagesBottomSheet() = updateState { it.copy(showMessagesBottomSheet = true) }

fun SelmebexViewModel.dismissMessagesBottomSheet() = updateState { it.copy(showMessagesBottomSheet = false) }

/** A return to the screen checks for a new day. */
fun SelmebexViewModel.onScreenResumed(uiState: SelmebexUiState) = onDayChanged()

fun SelmebexViewModel.onNoBannerAdToShow() = updateState { it.copy(bannerAdUiModel = null) }

/** The location screen opens through the interstitial gate (ViewModelActions case 11). */
fun SelmebexViewModel.onLocationClick() {
    loadInterstitialAdUseCase.showInterstitialAd { eventChannel.trySend(NavigateToLocation) }
}

fun SelmebexViewModel.onPremiumDateClick() = onPaywallShown(PaywallTriggerSource.SELMEBEX_CALENDAR_PREMIUM_DATE)

/** Shows or hides the weather with weather access, else offers it; opening it is tracked (WeatherViewTracking). */
fun SelmebexViewModel.considerShowingWeatherData() {
    if (!getState().showWeather) launchSafely(ErrorHandler(3)) { weatherViewTracking(this@considerShowingWeatherData, getState()) }
    if (getState().hasWeatherAccess) {
        updateState { it.copy(showWeather = !it.showWeather) }
    } else {
        updateState { it.copy(showWeatherPromotionDialog = true) }
    }
}

/** A new place is chosen on the location screen. */
fun SelmebexViewModel.fetchNewLocation() = onLocationClick()

fun SelmebexViewModel.askLocationPermission() = onLocationClick()

fun SelmebexViewModel.processCalendarOpen() = updateState { it.copy(showCalendarDialog = true) }

fun SelmebexViewModel.setUserType(userType: UserType) {
    userPreferencesRepository.set(SettingsKeys.userTypeKey, userType.name)
    updateState { it.copy(userType = userType) }
    launchSafely(ErrorHandler(3)) { SetUserTypeCoroutine(this@setUserType, userType)(this) }
}

fun SelmebexViewModel.onProButtonClick() = onPaywallShown(PaywallTriggerSource.SELMEBEX_PRO_BUTTON)

fun SelmebexViewModel.onTidesLockedClick() = onPaywallShown(PaywallTriggerSource.TIDES_LOCKED)

/** Loads the selected day's tides; a free user's first fetch of the day asks first ([force] false). */
fun SelmebexViewModel.loadTidesLazy(force: Boolean = false) {
    val place = locationRepository.locationFlow.value?.coordinate ?: return
    launchSafely(ErrorHandler(3)) { LoadForecast(this@loadTidesLazy, place, selectedDate, force).run() }
}

fun SelmebexViewModel.revealTides() = loadTidesLazy(true)

fun SelmebexViewModel.retryTidesFetch() = loadTidesLazy(true)
