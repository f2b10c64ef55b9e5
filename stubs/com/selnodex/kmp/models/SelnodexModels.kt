// Stand-in models of the Selnodex paywall SDK (see com.selnodex.kmp.Selnodex): the fields the
// app reads.
package com.selnodex.kmp.models

/** A call result: a value or an error. */
sealed class SelnodexResult<out T> {
    data class Success<T>(val value: T) : SelnodexResult<T>()

    data class Error(val error: SelnodexError) : SelnodexResult<Nothing>()
}

/** An SDK error. */
data class SelnodexError(val message: String?, val code: Int = 0)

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
data class SelnodexPaywall(val placement: Placement) {
    /** Where in the app the paywall is shown. */
    data class Placement(val id: String)
}

/** A product shown on a paywall. */
data class SelnodexPaywallProduct(val vendorProductId: String, val productType: String?, val accessLevelId: String?)

/** A paywall view the SDK draws over the app. */
interface SelnodexUIPaywallView {
    fun present()

    suspend fun dismiss()
}

/** How a purchase made on a paywall ended. */
sealed class SelnodexPurchaseResult {
    /** Bought: the profile with its new access. */
    data class Success(val profile: SelnodexProfile) : SelnodexPurchaseResult()

    /** The user cancelled the store's purchase sheet. */
    data object UserCanceled : SelnodexPurchaseResult()

    /** The store reported an error; nothing was bought. */
    data class Error(val error: SelnodexError) : SelnodexPurchaseResult()
}

/** An action the user took on a paywall view. */
sealed class SelnodexUIAction {
    data object CloseAction : SelnodexUIAction()

    data object AndroidSystemBackAction : SelnodexUIAction()

    data class OpenUrlAction(val url: String) : SelnodexUIAction()

    data class CustomAction(val action: String) : SelnodexUIAction()
}
