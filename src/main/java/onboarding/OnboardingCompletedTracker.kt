/*
 * Sends the onboarding-completed analytics event, combining the flags, page index and reason
 * passed in with values read from the view model's current state when it runs.
 */
package onboarding

import kotlinx.coroutines.CoroutineScope
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent

class OnboardingCompletedTracker(
	private val self: OnboardingViewModel,
	private val hasLocation: Boolean,
	private val hasForecast: Boolean,
	private val lastPageIndex: Int,
	private val completionReason: String?) :
	suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		self.analyticsManager.track(
				AnalyticsEvent.OnboardingCompleted(
						hasLocation,
						hasForecast,
						self.currentState.currentPage + 1,
						self.currentState.selectedUserType?.name?.lowercase(),
						lastPageIndex,
						completionReason,
						self.currentState.forecastScore,
						self.currentState.forecastTier?.rating?.label,
						self.currentState.skippedPaywall,
						self.currentState.userSegment))
	}
}
