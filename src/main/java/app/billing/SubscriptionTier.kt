package app.billing

import app.entitlements.Entitlement

/**
 * The paid tiers; [tierId] is the access level id the billing profile gives for the tier.
 */
enum class SubscriptionTier(val tierId: String) : Entitlement {
    FREE("free"),
    BASIC("basic"),
    PRO("premium"),
}
