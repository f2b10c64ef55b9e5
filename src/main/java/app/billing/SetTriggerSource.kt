/*
 * Records the source that opened the paywall on the view model's billing manager.
 */
package app.billing

import tr.ralsavex.foundation.managers.analytics.PaywallTriggerSource

internal fun PurchaseViewModel.setTriggerSource(source: PaywallTriggerSource) {
    billingManager.triggerSource = source
}
