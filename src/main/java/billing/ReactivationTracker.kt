/*
 * Reports a subscription start when no cancellation date was recorded, and otherwise a
 * reactivation measured from the stored cancellation. Both paths end by calling the handler's
 * onComplete. The reactivation path also clears the cancellation date and the open counter.
 */
package billing

import app.settings.SettingsKeys
import app.time.ClockHolder
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import tr.ralsavex.foundation.managers.analytics.ReactivationTrigger
import tr.ralsavex.foundation.managers.analytics.SubscriptionPlan

/**
 * Tracks a subscription start, or a reactivation when an earlier cancellation date is stored.
 */
class ReactivationTracker(
    private val startTime: Long,
    private val handler: BillingUpdateHandler,
    private val plan: SubscriptionPlan,
) {
    suspend fun run() {
        val analytics = handler.analytics
        val paywallContext = handler.paywallContext
        val store = handler.store
        // A startTime of 0 or below means no cancellation was recorded.
        if (startTime <= 0L) {
            analytics?.track(
                AnalyticsEvent.SubscriptionStarted(
                    plan,
                    false,
                    paywallContext.state.triggerSource,
                ),
            )
            handler.onComplete()
            return
        }

        // Calculate days since last cancellation
        val prefs = store
        val planStr = prefs?.read(SettingsKeys.previousSubscriptionPlanKey, SubscriptionPlan.MONTHLY.value) as String?
            ?: SubscriptionPlan.MONTHLY.value
        // An unknown stored plan value falls back to MONTHLY.
        val fromPlan = SubscriptionPlan.entries.find { it.value == planStr } ?: SubscriptionPlan.MONTHLY
        val now = ClockHolder.CLOCK.now().toEpochMilliseconds()
        // Elapsed time is truncated to whole days. For example, 129_600_000 ms (1.5 days) gives 1,
        // and a clock reading earlier than startTime gives a negative count.
        val days = ((now - startTime) / 86_400_000L).toInt()

        // Read open count accumulated since cancellation
        val opensKey = SettingsKeys.appOpensWhileUnsubscribedKey
        // Reading through Number lets any numeric stored type convert to Int. A null store gives
        // 0.
        val opensCount = (prefs?.read(opensKey, 0) as Number?)?.toInt() ?: 0
        analytics?.track(
            AnalyticsEvent.SubscriptionReactivated(
                fromPlan,
                plan,
                days,
                ReactivationTrigger.ORGANIC,
                opensCount,
                paywallContext.state.triggerSource,
            ),
        )

        // Reset cancellation date and open counter
        prefs?.set(SettingsKeys.subscriptionCancelledDateKey, 0L)
        // Resetting both values means a later profile update starts counting afresh.
        prefs?.set(opensKey, 0)
        handler.onComplete()
    }
}
