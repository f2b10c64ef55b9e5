/*
 * Records through the view model that the paywall was viewed from the given source.
 */
package selmebex.ui

import tr.ralsavex.foundation.managers.analytics.PaywallTriggerSource

class OpenPaywall(private val viewModel: SelmebexViewModel, private val source: PaywallTriggerSource) {
    suspend fun run() {
        viewModel.trackPaywallViewed(source)
    }
}
