/*
 * Sends an analytics event recording which package the user selected on a paywall placement.
 */
package app.billing

import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent

internal suspend fun TrackPackageSelected(
    viewModel: PurchaseViewModel,
    placementId: String,
    name: String,
) {
    viewModel.analyticsManager.track(AnalyticsEvent.PaywallPackageSelected(placementId, name))
}
