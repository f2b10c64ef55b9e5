package selmebex.ui

import tr.ralsavex.foundation.managers.analytics.PaywallTriggerSource

/**
 * A UI effect requesting the premium screen, carrying the paywall source that triggered it.
 */
data class NavigateToPremiumScreen(val source: PaywallTriggerSource) : UiEffect()
