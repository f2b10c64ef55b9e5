package onboarding

import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent

/**
 * Tracks an onboarding screen view for the given page.
 */
internal suspend fun OnboardingViewModel.trackScreenView(position: Int, userType: String, timeOnScreenSeconds: Int?) {
    analyticsManager.track(
        AnalyticsEvent.OnboardingScreenViewed(
            OnboardingViewModel.screenName(position),
            position,
            userType,
            timeOnScreenSeconds
        )
    )
}
