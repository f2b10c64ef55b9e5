// Stand-in for the Selnodex paywall SDK (com.selnodex.kmp), which no Maven repository serves.
// Only the members the app calls. It answers unpaid: the profile has no access levels, no
// subscriptions and no purchases; no paywall is configured.
package com.selnodex.kmp

import com.selnodex.kmp.models.SelnodexError
import com.selnodex.kmp.models.SelnodexPaywall
import com.selnodex.kmp.models.SelnodexPaywallProduct
import com.selnodex.kmp.models.SelnodexProfile
import com.selnodex.kmp.models.SelnodexPurchaseResult
import com.selnodex.kmp.models.SelnodexUIAction
import com.selnodex.kmp.models.SelnodexUIPaywallView
import com.selnodex.kmp.models.SelnodexResult

/** The SDK entry point. */
object Selnodex {
    private val unpaidProfile = SelnodexProfile(
        profileId = "local",
        customerUserId = null,
        accessLevels = emptyMap(),
        subscriptions = emptyMap(),
        nonSubscriptions = emptyMap(),
    )
    private var profileListener: OnProfileUpdatedListener? = null

    suspend fun getProfile(): SelnodexResult<SelnodexProfile> = SelnodexResult.Success(unpaidProfile)

    suspend fun setIntegrationIdentifier(key: String, value: String): SelnodexResult<Unit> = SelnodexResult.Success(Unit)

    fun setOnProfileUpdatedListener(listener: OnProfileUpdatedListener) {
        profileListener = listener
    }

    suspend fun getPaywall(placementId: String): SelnodexResult<SelnodexPaywall> =
        SelnodexResult.Error(SelnodexError("No paywall configured for $placementId (billing stand-in)"))

    suspend fun getPaywallProducts(paywall: SelnodexPaywall): SelnodexResult<List<SelnodexPaywallProduct>> =
        SelnodexResult.Success(emptyList())
}

/** What a paywall view reports: purchases, restores and the user's actions. */
interface SelnodexUIPaywallsEventsObserver {
    fun paywallViewDidFinishPurchase(view: SelnodexUIPaywallView, product: SelnodexPaywallProduct, purchaseResult: SelnodexPurchaseResult)

    fun paywallViewDidFinishRestore(view: SelnodexUIPaywallView, profile: SelnodexProfile)

    fun paywallViewDidPerformAction(view: SelnodexUIPaywallView, action: SelnodexUIAction)

    fun paywallViewDidSelectProduct(view: SelnodexUIPaywallView, productId: String)

    fun paywallViewDidStartRestore(view: SelnodexUIPaywallView)
}

/** The SDK's paywall views. With no paywall configured there is no view to make. */
object SelnodexUI {
    private var observer: SelnodexUIPaywallsEventsObserver? = null

    fun setPaywallsEventsObserver(observer: SelnodexUIPaywallsEventsObserver) {
        this.observer = observer
    }

    suspend fun createPaywallView(paywall: SelnodexPaywall): SelnodexResult<SelnodexUIPaywallView> =
        SelnodexResult.Error(SelnodexError("No paywall view for ${paywall.placement.id} (billing stand-in)"))
}
