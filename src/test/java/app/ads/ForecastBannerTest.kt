package app.ads

import analytics3.LocationRepository
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.data.model.LocationSource2
import app.data.model.LocationUiModel
import app.location.Coordinate
import app.settings.PreferencesRepository
import app.settings.SettingsKeys
import com.google.android.gms.ads.AdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tr.ralsavex.MainActivity
import java.time.Duration

/**
 * The forecast's banner slots on the served ads library: each asks for an ad with its configured
 * unit; the library answers none (it gives up on its own timeout under Robolectric), and the
 * screen drops its bottom banner, the code's no-ad state.
 */
@RunWith(RobolectricTestRunner::class)
class ForecastBannerTest {
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        GlobalContext.stopKoin()
    }

    @Test
    fun theForecastBannerAsksForItsUnitAndGivenNoAdIsDropped() {
        val json = """{"api_keys":{},"links":{},"ad_ids":{"main_screen_banner":["main-1"],"location_screen_banner":[],""" +
            """"main_screen_adaptive_banner":{"ad_ids":["inline-1"],"position_index":0},""" +
            """"location_screen_interstitial":{"ad_ids":[],"max_show_count":0,"show_period":0}}}"""
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("initialization_config" to json))
        val koin = GlobalContext.get()
        koin.get<PreferencesRepository>().set(SettingsKeys.onboardingCompletedKey, true)
        koin.get<LocationRepository>().mutableLocationFlow.value = LocationUiModel(Coordinate(41.01, 28.97), LocationSource2.MAP_PICKER)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Frames come as the clock reaches them (as in AppLauncher): the tides card's chart loops its phase endlessly.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().also { controller = it }.get()
        val adUnits = { adViews(activity.window.decorView).map { it.adUnitId } }

        // The inline slot and the anchored bottom slot each load their unit.
        passUntil(Duration.ofSeconds(20)) { adUnits() == listOf("inline-1", "main-1") }
        assertEquals(listOf("inline-1", "main-1"), adUnits())
        assertEquals(listOf("Requesting banner ad inline-1", "Requesting banner ad main-1"), AdsTest.logs("AdBanner"))

        // No ad comes: the library reports the failure, and the bottom banner leaves the screen.
        passUntil(Duration.ofSeconds(120)) { "main-1" !in adUnits() }
        assertEquals(listOf("inline-1"), adUnits())
        assertTrue(AdsTest.logs("AdBanner").toString(), AdsTest.logs("AdBanner").any { it.startsWith("No banner ad for main-1") })
    }

    /** Lets the clock run frame by frame until [done], or [limit] has passed. */
    private fun passUntil(limit: Duration, done: () -> Boolean) {
        var passed = Duration.ZERO
        while (!done() && passed < limit) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            passed += Duration.ofMillis(100)
            Thread.sleep(5)
        }
    }

    private fun adViews(view: View): List<AdView> =
        if (view is AdView) listOf(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { adViews(g.getChildAt(it)) } }.orEmpty()
}
