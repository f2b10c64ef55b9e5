package app.features

import app.billing.SubscriptionTier

/**
 * A premium feature, open to the owners of any of its [entitlements].
 */
abstract class MathRounding {
    abstract val entitlements: List<SubscriptionTier>
}
