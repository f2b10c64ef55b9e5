/*
 * Reports a paywall view from settings, then asks the view model to open the purchase screen for
 * the same trigger. Trial status is fixed at never trialed, and both metrics are read before the
 * event is built.
 */
package app.invite

import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import tr.ralsavex.foundation.managers.analytics.PaywallTriggerSource
import tr.ralsavex.foundation.managers.analytics.TrialStatus

class PaywallViewTracker(private val viewModel: SettingsViewModel, private val paywallTrigger: PaywallTriggerSource) {

   suspend fun track() {
      val daysSinceInstall: Int = viewModel.appMetricsTracker.getDaysSinceInstall()
      val totalOpens: Int = viewModel.appMetricsTracker.getTotalAppOpens()
      viewModel.analyticsManager.track(
         AnalyticsEvent.PaywallViewed(
            paywallTrigger, TrialStatus.NEVER_TRIALED, daysSinceInstall, totalOpens, "settings", null
         )
      )
      with(viewModel) { sendEvent(NavigateToPurchase(paywallTrigger)) }
   }
}
