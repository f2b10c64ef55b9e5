// Stand-in models of the Selnodex paywall SDK (see com.selnodex.kmp.Selnodex): the fields the
// app reads.
package com.selnodex.kmp.models

/** A call result: a value or an error. */
sealed class SelnodexResult<out T> {
    data class Success<T>(val value: T) : SelnodexResult<T>()

    data class Error(val error: SelnodexError) : SelnodexResult<Nothing>()
}

/** An SDK error. */
data class SelnodexError(val message: String?)

/** The user's profile: access levels, subscriptions and one-time purchases by product. */
data class SelnodexProfile(
    val profileId: String,
    val customerUserId: String?,
    val accessLevels: Map<String, AccessLevel>,
    val subscriptions: Map<String, Subscription>,
    val nonSubscriptions: Map<String, List<NonSubscription>>,
) {
    /** One access level of the profile. */
    data class AccessLevel(
        val id: String,
        val isActive: Boolean,
        val vendorProductId: String,
        val activatedAt: String?,
        val expiresAt: String?,
    )

    /** One subscription of the profile. */
    data class Subscription(val isActive: Boolean, val vendorProductId: String, val store: String)

    /** One one-time purchase of the profile. */
    data class NonSubscription(val vendorProductId: String)
}

/** A paywall of a placement. */
data class SelnodexPaywall(val placementId: String)

/** A product shown on a paywall. */
data class SelnodexPaywallProduct(val vendorProductId: String)
