/*
 * Stores the chosen user type, lowercased, as the user_type user property, then tracks the
 * selection event with that same value and the optional index.
 */
package onboarding

import app.advice.UserType
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent

internal suspend fun userTypeTrackingCoroutine(viewModel: OnboardingViewModel, userType: UserType, selectedIndex: Int?) {
    viewModel.analyticsManager.setUserProperties(mapOf(Pair("user_type", userType.name.lowercase())))
    viewModel.analyticsManager.track(AnalyticsEvent.OnboardingUserTypeSelected(userType.name.lowercase(), selectedIndex))
}
