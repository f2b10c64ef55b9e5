/*
 * A settings event that carries the paywall trigger source for a purchase.
 */
package app.invite

import tr.ralsavex.foundation.managers.analytics.PaywallTriggerSource

data class NavigateToPurchase(
    val source: PaywallTriggerSource
) : SettingsEvent()
