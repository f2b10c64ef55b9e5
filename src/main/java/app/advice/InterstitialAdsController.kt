package app.advice

import app.ads.InterstitialAdsManager
import app.billing.AdFreeProduct
import app.update.RemoteConfigManager
import billing.BillingManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import startup.ActivityHolder
import tr.ralsavex.util.logger.AppLog

class InterstitialAdsController(
    private val remoteConfigManager: RemoteConfigManager,
    val interstitialAdsManager: InterstitialAdsManager,
    val billingManager: BillingManager
) {
     var adShowCount: Int = 0
     var adLoadCount: Int = 0
    fun refreshInterstitialAds() {
        // For ad-free owners, already loaded ads are discarded and nothing new loads.
        if (billingManager.hasFeatureAccess(AdFreeProduct.INSTANCE)) {
            interstitialAdsManager.loadedAds.clear()
            return
        }
        val ids = remoteConfigManager.getRemoteAdConfig().adIds.locationScreenInterstitial.adIds

        // Ids come from the current remote config on each call.
        interstitialAdsManager.loadAds( AdRequest.Builder().build(), ids
            )
    }

    /**
     * The interstitial gate of a forecast action: [onContinue] runs at once, or after a shown ad
     * is dismissed.
     */
    fun showInterstitialAd(onContinue: () -> Unit) {
        // The interstitial is skipped for ad-free users, after the show limit and between frequency steps.
        if (billingManager.hasFeatureAccess(AdFreeProduct.INSTANCE)) {
            onContinue(); return
        }
        val interstitial = remoteConfigManager.getRemoteAdConfig().adIds.locationScreenInterstitial
        val getIndex = adShowCount
        // Reaching the show limit returns before the action count is raised, so the count stops
        // growing once the limit is hit.
        if (interstitial.maxShowCount <= getIndex) {
            onContinue()
            return
        }
        adLoadCount += 1
        // The ad is offered on every frequency-th action: with frequency 3, actions 1 and
        // 2 skip and action 3 continues.
        if (adLoadCount % interstitial.showPeriod != 0) {
            onContinue()
            return
        }
        // The show count is raised before an ad is looked up, so it also counts a run where no
        // ad is loaded.
        adShowCount = getIndex + 1
        val s: (Boolean) -> Unit = { onContinue() }
        val loadedAds = interstitialAdsManager.loadedAds
        val ad = loadedAds.firstOrNull()
        if (ad == null) {
            AppLog.info("No interstitial loaded; going on without one", "InterstitialAds")
            s.invoke(false)
        } else {
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() = s(true)

                override fun onAdFailedToShowFullScreenContent(error: String) = s(false)
            }
            ad.show(ActivityHolder.activity)
            // Removed after show is called, so later runs do not take the same ad from
            // loadedAds.
            loadedAds.remove(ad)
        }
    }
}
