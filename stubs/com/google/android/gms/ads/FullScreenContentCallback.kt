// Stand-in for FullScreenContentCallback of play-services-ads 20+ (the served 19.0.1 lacks it): what
// a shown interstitial reports. The ad stand-in never shows an ad, so nothing calls it.
package com.google.android.gms.ads

/** Callbacks of a full-screen ad. */
abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(error: String) {}
}
