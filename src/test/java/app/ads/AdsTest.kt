package app.ads

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import app.advice.BannerAdUseCase
import app.advice.InterstitialAdsController
import app.data.model.AdPlacement
import billing.BillingManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selnodex.kmp.models.SelnodexProfile
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import tr.ralsavex.MainActivity

/** Banner and interstitial ads: requests from the remote config's ids, the interstitial gate, none for ad-free users. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val koin get() = GlobalContext.get()

    @Before
    fun adIds() {
        adConfig(maxShowCount = 2, showPeriod = 3)
    }

    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
    }

    @Test
    fun bannerRequestsTheConfiguredUnitAndReportsNoAd() {
        val banner = koin.get<BannerAdUseCase>()(AdPlacement.SELMEBEX)!!
        var noAd = 0
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent { showAdBanner(Modifier, { banner.adIds }, AdSizeMode.INLINE, { noAd++ }) }
        shadowOf(Looper.getMainLooper()).idle()
        val adView = adViews(activity.window.decorView).single()
        assertEquals("main-1", adView.adUnitId)
        assertEquals(listOf("Requesting banner ad main-1"), logs("AdBanner"))
        // No fill for the last id: the slot reports that it has no ad.
        adView.adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL)
        assertEquals(1, noAd)
    }

    private fun adViews(view: View): List<AdView> =
        if (view is AdView) listOf(view) else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { adViews(group.getChildAt(it)) } }.orEmpty()

    @Test
    fun interstitialGateFollowsTheShowCountAndFrequency() {
        val controller = koin.get<InterstitialAdsController>()
        var continued = 0
        // Six actions with a frequency of 3 reach the gate twice; a limit of 2 then stops it.
        repeat(9) { controller.showInterstitialAd { continued++ } }
        assertEquals(9, continued)
        assertEquals(2, controller.adShowCount)
        assertEquals(6, controller.adLoadCount)
        assertEquals(2, logs("InterstitialAds").count { it.startsWith("No interstitial loaded") })
    }

    @Test
    fun aLoadedInterstitialIsShownAndTheActionGoesOnWhenItCloses() {
        adConfig(maxShowCount = 1, showPeriod = 1)
        val controller = koin.get<InterstitialAdsController>()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ad = LoadedAd()
        controller.interstitialAdsManager.loadedAds += ad
        var continued = 0
        controller.showInterstitialAd { continued++ }
        assertEquals(listOf<Activity>(activity), ad.shownOn)
        assertEquals(0, continued)
        ad.fullScreenContentCallback!!.onAdDismissedFullScreenContent()
        assertEquals(1, continued)
        assertTrue(controller.interstitialAdsManager.loadedAds.isEmpty())
    }

    @Test
    fun anAdFreeProfileGetsNoAdRequest() {
        val billing = koin.get<BillingManager>()
        // The start-up profile (unpaid) is in before the test's paid one.
        runBlocking { billing.delayer.await() }
        billing.handleProfile(paidProfile())
        val controller = koin.get<InterstitialAdsController>()
        controller.interstitialAdsManager.loadedAds += LoadedAd()
        controller.refreshInterstitialAds()
        var continued = 0
        controller.showInterstitialAd { continued++ }
        assertNull(koin.get<BannerAdUseCase>()(AdPlacement.SELMEBEX))
        assertTrue(controller.interstitialAdsManager.loadedAds.isEmpty())
        assertEquals(1, continued)
        assertEquals(0, controller.adShowCount + controller.adLoadCount)
        assertEquals(emptyList<String>(), logs("InterstitialAds"))
    }

    private class LoadedAd : InterstitialAd() {
        val shownOn = mutableListOf<Activity>()
        override val adUnitId = "inter-1"
        override var fullScreenContentCallback: FullScreenContentCallback? = null

        override fun show(activity: Activity) {
            shownOn += activity
        }
    }

    companion object {
        /** Sets the remote config's ad ids: a main screen banner and a location screen interstitial. */
        fun adConfig(maxShowCount: Int, showPeriod: Int) {
            val json = """{"api_keys":{},"links":{},"ad_ids":{"main_screen_banner":["main-1"],"location_screen_banner":[],""" +
                """"main_screen_adaptive_banner":{"ad_ids":[],"position_index":0},""" +
                """"location_screen_interstitial":{"ad_ids":["inter-1"],"max_show_count":$maxShowCount,"show_period":$showPeriod}}}"""
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("initialization_config" to json))
        }

        /** A profile with the PRO access level active, as the billing SDK reports a paid user. */
        fun paidProfile() = SelnodexProfile(
            profileId = "test",
            customerUserId = null,
            accessLevels = mapOf("premium" to SelnodexProfile.AccessLevel("premium", true, "subscription_yearly", null, null)),
            subscriptions = emptyMap(),
            nonSubscriptions = emptyMap(),
        )

        fun logs(tag: String): List<String> = ShadowLog.getLogsForTag(tag).map { it.msg }
    }
}
