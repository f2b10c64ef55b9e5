/*
 * Maps a pager page index to the composable drawn on it, for two pagers. TimesPagerContent shows a
 * times card or a panel. PaywallPagerContent steps an onboarding flow through welcome, user type,
 * location setup and a paywall on pages 0 to 3. It reads OnboardingUiState and routes user actions
 * back to OnboardingViewModel. Neither when has an else branch, so any other page index draws
 * nothing.
 */
package selmebex.ui

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.calendar.ui.MajorMinorUiModel
import app.calendar.ui.CycleTimesUiModel
import app.calendar.ui.TimesCard
import app.calendar.ui.TimesPanel
import app.formats.TimeFormat
import androidx.compose.ui.Modifier
import app.animation.LocationSetupScreen
import app.animation.UserTypeStep
import app.animation.WelcomeScreen
import app.purchase.NavStateBundles
import onboarding.OnboardingViewModel
import onboarding.OnboardingUiState
import tr.ralsavex.foundation.managers.analytics.PaywallTriggerSource

@Composable
internal fun PagerScope.TimesPagerContent(
    page: Int,
    majorMinor: MajorMinorUiModel,
    cycleTimes: CycleTimesUiModel,
    timeFormat: TimeFormat,
) {
    // Page 0 uses cycleTimes and timeFormat, page 1 uses only majorMinor, so timeFormat has no
    // effect on page 1.
    when (page) {
        0 -> TimesCard(Modifier, cycleTimes, timeFormat)
        1 -> TimesPanel(Modifier, majorMinor)
    }
}

@Composable
internal fun PagerScope.PaywallPagerContent(
    page: Int,
    viewModel: OnboardingViewModel,
    pagerState: PagerState,
    uiState: State<OnboardingUiState>,
    onSearchLocation: () -> Unit,
    onOpenAppSettings: () -> Unit,
) {
    // viewModel::onContinueClicked is wired to page 0's get-started, page 1's continue and page
    // 2's full-week action alike.
    when (page) {
        0 -> WelcomeScreen(onGetStarted = viewModel::onContinueClicked)
        1 -> UserTypeStep(
            userType = uiState.value.selectedUserType,
            onUserTypeSelected = viewModel::selectUserType,
            onContinue = viewModel::onContinueClicked,
        )
        2 -> {
            // The state is read once into a local, so every field passed below comes from the same
            // snapshot. Reading State.value here also makes this page recompose when the state
            // changes.
            val state = uiState.value
            // Null peak and window labels become empty strings. onEvent drops every event. Search
            // first notifies the view model, then calls the caller's callback.
            LocationSetupScreen(
                isLoadingLocation = state.isLoadingLocation,
                isLoadingForecast = state.isLoadingForecast,
                errorMessage = state.locationError,
                permissionDenied = state.locationPermissionDenied,
                showSettingsAction = state.locationPermissionDeniedForever,
                locationName = state.locationName,
                score = state.forecastScore,
                otherLocationCount = state.scarcityDays,
                forecastTier = state.forecastTier,
                forecastTime = state.nextPeakTimeLabel ?: "",
                windowStart = state.majorTimes ?: "",
                windowEnd = state.minorTimes ?: "",
                currentWeather = state.currentWeather,
                userType = state.selectedUserType,
                onUseMyLocation = viewModel::requestLocation,
                onSearchLocation = { viewModel.onSearchLocationClicked(); onSearchLocation() },
                onOpenAppSettings =
                    onOpenAppSettings,
                onViewFullWeek =
                    viewModel::onContinueClicked,
                onEvent = {},
            )
        }
        // The paywall is only composed while its page is the current one.
        3 -> if (pagerState.currentPage == 3) {
            // While swiping in from page 2, page 3 stays blank until currentPage becomes 3.
            // Backing out maps to onContinueFree, and a purchase maps to onPurchaseSuccess.
            NavStateBundles.showPaywall(
                onBack =
                    { viewModel.onContinueFree() },
                triggerSource =
                    PaywallTriggerSource.ONBOARDING,
                onPurchaseSuccess =
                    { viewModel.onPurchaseSuccess() },
            )
        }
    }
}
