// Stand-in for LoadAdError of play-services-ads 20+ (the served 19.0.1 lacks it): why an ad did not
// load, as the interstitial stand-in reports it.
package com.google.android.gms.ads

/** The reason an ad failed to load; it reads as its message. */
class LoadAdError(val message: String) {
    override fun toString(): String = message
}
