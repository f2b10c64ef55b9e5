/*
 * Tracks a continue tap on an onboarding step, with the screen name taken from the step number and
 * the optional selected index passed through.
 */
package onboarding

import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent

internal suspend fun onboardingCtaTrackingCoroutine(viewModel: OnboardingViewModel, stepNumber: Int, selectedIndex: Int?) {
    viewModel.analyticsManager.track(
        AnalyticsEvent.OnboardingCtaTapped(
            OnboardingViewModel.screenName(stepNumber),
            "continue",
            stepNumber,
            selectedIndex,
        ),
    )
}
