// Stand-in for the interstitial API of play-services-ads 20+ (com.google.android.gms.ads.interstitial),
// which the served play-services-ads 19.0.1 lacks. It loads no ad: every load reports a failure,
// so the app's no-ad paths run.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

/** An interstitial ad; the stand-in never makes one. */
abstract class InterstitialAd {
    abstract val adUnitId: String

    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)

    companion object {
        /** Reports "no fill" to the callback at once. */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            callback.onAdFailedToLoad(LoadAdError("No ad loaded for $adUnitId (ad service stand-in)"))
        }
    }
}

/** Load result callback of [InterstitialAd.load]. */
abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(ad: InterstitialAd) {}

    open fun onAdFailedToLoad(error: LoadAdError) {}
}
