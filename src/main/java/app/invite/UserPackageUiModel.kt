/*
 * Holds a tier's card: its title, feature entries and a button title that may be null.
 */
package app.invite

import app.billing.SubscriptionTier

data class UserPackageUiModel(
    val entitlement: SubscriptionTier,
    val title: String,
    val features: List<Any>,
    val buttonTitle: String?
)
