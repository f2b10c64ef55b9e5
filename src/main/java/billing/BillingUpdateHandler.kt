/*
 * Compares each received profile's subscription status with the stored premium flag. When the flag
 * goes from false to true, it launches a ReactivationTracker with the stored cancellation date.
 * When it goes from true to false, it launches a CancellationTracker. In both cases it then
 * rewrites the flag. Both trackers read analytics, store, paywall context and onComplete back from
 * this handler. onProfile is called for every profile, after the comparison.
 */
package billing

import tr.ralsavex.util.logger.AppLog
import app.settings.PreferencesRepository
import app.settings.SettingsKeys
import com.selnodex.kmp.OnProfileUpdatedListener
import com.selnodex.kmp.models.SelnodexProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager
import tr.ralsavex.foundation.managers.analytics.SubscriptionPlan

/**
 * Handles profile updates from Selnodex.
 * Keeps the stored premium flag in sync and tracks subscription starts, reactivations and cancellations.
 */
class BillingUpdateHandler(
    val analytics: AnalyticsManager?,
    val store: PreferencesRepository?,
    val scope: CoroutineScope,
    val paywallContext: PaywallContext,
    val onComplete: () -> Unit,
    val onProfile: (SelnodexProfile) -> Unit,
) : OnProfileUpdatedListener {

    override fun onProfileReceived(profile: SelnodexProfile) {
        val accessLevel = profile.accessLevels.values.firstOrNull { it.isActive }
        // A profile counts as subscribed if any access level is active or if any non-subscription
        // purchase exists. When only non-subscriptions exist, accessLevel stays null.
        val isSubscribedNow = accessLevel != null || profile.nonSubscriptions.isNotEmpty()
        // A null store reads as not previously subscribed.
        val wasSubscribed = store?.read(SettingsKeys.isPremiumKey, false) == true

        AppLog.log("onProfileReceived: wasSubscribed=$wasSubscribed isSubscribedNow=$isSubscribedNow accessLevels=${profile.accessLevels.keys} nonSubs=${profile.nonSubscriptions.keys}", "BillingUpdateHandler")

        if (!wasSubscribed && isSubscribedNow) {
            val vendorId = accessLevel?.vendorProductId.orEmpty()
            // A vendor id such as "pro_Yearly" maps to YEARLY. A null access level gives an empty
            // id and therefore MONTHLY.
            val plan = if (vendorId.contains("year", ignoreCase = true)) {
                SubscriptionPlan.YEARLY
            } else {
                SubscriptionPlan.MONTHLY
            }

            // This is 0 when nothing is stored or the store is null, and the tracker then reports
            // a fresh start instead of a reactivation.
            val startDate = store?.read(SettingsKeys.subscriptionCancelledDateKey, 0L) ?: 0L
            scope.launch {
                ReactivationTracker(startDate, this@BillingUpdateHandler, plan).run()
            }
            // The flag is written right away, while the tracker runs later in its own coroutine,
            // using the date captured above.
            store?.set(SettingsKeys.isPremiumKey, true)
        } else if (wasSubscribed && !isSubscribedNow) {
            // al is null on this branch, because an active level would have made isSubscribedNow
            // true.
            val al = accessLevel
            scope.launch {
                CancellationTracker(this@BillingUpdateHandler, al).run()
            }
            store?.set(SettingsKeys.isPremiumKey, false)
        } else if (wasSubscribed != isSubscribedNow) {
            store?.set(SettingsKeys.isPremiumKey, isSubscribedNow)
        }
        onProfile(profile)
    }
}
