package selmebex.ui

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.calendar.ui.MajorMinorUiModel
import app.calendar.ui.CycleTimesUiModel
import app.calendar.ui.TimesCard
import app.calendar.ui.TimesPanel
import app.di.DispatchLambda1
import app.flow.NavStateBundles
import onboarding.OnboardingViewModel
import onboarding.OnboardingUiState
import pages.IntroPage
import pages.LocationSetupPage
import pages.UserTypePage
import panel.TimesPanelState
import tr.ralsavex.foundation.managers.analytics.PaywallTriggerSource

/**
 * Page 0 shows the card and page 1 the panel; any other index composes nothing.
 */
@Composable
internal fun PagerScope.TimesPagerContent(
    page: Int,
    majorMinor: MajorMinorUiModel,
    cycleTimes: CycleTimesUiModel,
    panelState: TimesPanelState,
) {
    when (page) {
        0 -> TimesCard(null, majorMinor)
        1 -> TimesPanel(null, cycleTimes, panelState)
    }
}

/**
 * Pages 0 to 3 map to intro, user type, location setup and paywall; any other index composes
 * nothing.
 */
@Composable
internal fun PagerScope.PaywallPagerContent(
    page: Int,
    viewModel: OnboardingViewModel,
    pagerState: PagerState,
    uiState: State<OnboardingUiState>,
) {
    when (page) {
        0 -> IntroPage(onNext = viewModel::onNextPage, null)
        // Reading uiState.value during composition recomposes this page whenever the selected user
        // type changes.
        1 -> UserTypePage(
            selectedUserType = uiState.value.userType,
            onSelect = viewModel::onUserTypeSelected,
            onContinue = viewModel::onUserTypeContinue,
        )
        2 -> {
            // The state is read once so every field passed below comes from the same snapshot.
            val state = uiState.value
            LocationSetupPage(
                locationStatus = state.locationStatus,
                hasLocationPermission = state.hasLocationPermission,
                currentLat = state.currentLat,
                currentLng = state.currentLng,
                currentCity = state.currentCity,
                calendarStatus = state.calendarStatus,
                currentMinHeight =
                    state.currentMinHeight,
                currentMaxHeight =
                    state.currentMaxHeight,
                userIndex = state.userIndex,
                rhythmIndex = state.rhythmIndex,
                maxBlockStartIndex =
                    state.maxBlockStartIndex,
                maxBlockEndIndex =
                    state.maxBlockEndIndex,
                rhythmPreviewKey =
                    state.rhythmPreviewKey,
                userType = state.userType,
                onUseMyLocation = viewModel::onUseMyLocation,
                onSearchLocation = viewModel::onSearchLocation,
                onOpenAppSettings =
                    viewModel::onOpenAppSettings,
                onViewFullWeek =
                    viewModel::onViewFullWeek,
                onSelectDateOffset = viewModel::onApplyDebugDateOffset,
            )
        }
        // The paywall is only composed while its page is the current one.
        3 -> if (pagerState.currentPage == 3) {
            // Continuing free and a successful purchase both return to the view model, and the
            // trigger source marks this paywall as opened from onboarding.
            NavStateBundles.PaywallScreen(
                onFinish =
                    { viewModel.onContinueFree() },
                triggerSource =
                    PaywallTriggerSource.ONBOARDING,
                onPurchaseSuccess =
                    { viewModel.onPurchaseSuccess() },
                onNavigateToSettings =
                    DispatchLambda1(25),
            )
        }
    }
}
