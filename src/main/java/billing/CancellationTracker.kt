/*
 * Records a lapse in three steps. It tracks a SubscriptionCancelled event, stores the current time
 * as the cancellation date, and stores the plan value. ReactivationTracker later reads both stored
 * values to compute the days since cancellation and the previous plan.
 */
package billing

import app.settings.SettingsKeys
import app.time.ClockHolder
import com.selnodex.kmp.models.SelnodexProfile
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import tr.ralsavex.foundation.managers.analytics.SubscriptionPlan

/**
 * Tracks when a subscription lapses and stores the cancellation date and plan.
 */
class CancellationTracker(
    private val handler: BillingUpdateHandler,
    private val accessLevel: SelnodexProfile.AccessLevel?,
) {
    suspend fun run() {
        val prefs = handler.store
        handler.analytics?.track(AnalyticsEvent.SubscriptionCancelled(null))

        val vendorId = accessLevel?.vendorProductId.orEmpty()
        // The plan falls back to MONTHLY when the access level is null or its vendor id lacks
        // "year".
        val plan = if (vendorId.contains("year", ignoreCase = true)) {
            SubscriptionPlan.YEARLY
        } else {
            SubscriptionPlan.MONTHLY
        }
        prefs?.set(SettingsKeys.subscriptionCancelledDateKey, ClockHolder.CLOCK.now().toEpochMilliseconds())
        prefs?.set(SettingsKeys.previousSubscriptionPlanKey, plan.value)
    }
}
