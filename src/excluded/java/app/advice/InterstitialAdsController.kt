package app.advice

import app.billing.AdFreeProduct

class InterstitialAdsController(
    private val remoteConfigManager: RemoteConfigStore,
    val interstitialAdsManager: InterstitialAdsManager,
    val billingManager: BillingManager
) {
     var adShowCount: Int = 0
     var adLoadCount: Int = 0
    fun refreshInterstitialAds() {
        // For ad-free owners, already loaded ads are discarded and nothing new loads.
        if (billingManager.hasFeatureAccess(AdFreeProduct)) {
            interstitialAdsManager.loadedAds.clear()
            return
        }
        val ids = remoteConfigManager.getRemoteAdConfig().adConfig.interstitial.adUnitIds

        // Ids come from the current remote config on each call.
        interstitialAdsManager.loadAds( AdLoadCallbacks(AdRequest.Builder().build()), ids
            )
    }
}
