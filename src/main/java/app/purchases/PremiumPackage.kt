package app.purchases

import app.billing.SubscriptionTier

/**
 * A purchasable package: the store product ids that sell it and the tier it grants.
 */
abstract class PremiumPackage(vararg productIds: String) {
    val productIds: List<String> = productIds.toList()

    abstract val entitlement: SubscriptionTier
}
