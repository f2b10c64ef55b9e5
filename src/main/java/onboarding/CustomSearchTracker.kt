/*
 * Suspend function object that records the custom location-search analytics event through the view
 * model's analytics manager.
 */
package onboarding

import kotlinx.coroutines.CoroutineScope
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent

class CustomSearchTracker(
	private val self: OnboardingViewModel) :
	suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		self.analyticsManager.track(AnalyticsEvent.LocationSetupCustomSearch)
	}
}
