/*
 * Reports that the user reached Settings through navigation, and flags the event with the owner's
 * premium status.
 */
package app.invite

import tr.ralsavex.foundation.managers.analytics.DiscoveryMethod
import tr.ralsavex.foundation.managers.analytics.FeatureName

/**
 * Tracks discovery of the Settings feature through navigation.
 */
class TrackSettingsDiscovery(
    private val owner: SettingsViewModel
) {
    /**
     * Premium status is read again on each call.
     */
    suspend operator fun invoke() {
        owner.featureDiscoveryTracker.trackFeatureDiscovery(
            name = FeatureName.SETTINGS,
            method = DiscoveryMethod.NAVIGATION,
            enabled = owner.billingManager.isPremiumUser()
        )
    }
}
