package app.ads

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import startup.AppContextHolder
import tr.ralsavex.util.logger.AppLog

/**
 * Keeps the interstitial ads loaded for later showing; made once in SelmebexApp and shared
 * through Koin.
 */
class InterstitialAdsManager {
    val loadedAds: MutableList<InterstitialAd> = mutableListOf()

    /** Loads one ad per unit id; each ad that loads joins [loadedAds]. */
    fun loadAds(request: AdRequest, ids: List<String>) {
        ids.forEach { id ->
            AppLog.info("Requesting interstitial ad $id", "InterstitialAds")
            InterstitialAd.load(AppContextHolder.context, id, request, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    loadedAds.add(ad)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    AppLog.info("No interstitial for $id: $error", "InterstitialAds")
                }
            })
        }
    }
}
