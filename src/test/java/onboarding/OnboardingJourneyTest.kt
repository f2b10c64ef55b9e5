package onboarding

import android.Manifest
import android.app.Activity
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import analytics3.LocationRepository
import app.location.Coordinate
import app.settings.PreferencesRepository
import app.settings.SettingsKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import tr.ralsavex.MainActivity
import tr.ralsavex.currentRoute
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import server.EventEndpointServer
import tr.ralsavex.R
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager

/**
 * Drives a first start through the onboarding pages as a user does: frames each 16 ms, semantics taps. Each test
 * class runs in a JVM of its own, so each journey is a class (a second start in one JVM stayed on the splash).
 */
abstract class OnboardingDriver {
    private val roots = mutableListOf<ViewRootForTest>()
    protected lateinit var activity: Activity

    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
        ViewRootForTest.onViewCreatedCallback = null
    }

    /** Starts the app on a device at 41.01,28.97 whose location permission is granted or denied. */
    protected fun start(locationGranted: Boolean) {
        // Frames come one each 16 ms, as on a device (the pages' endless animations ask for frames without end).
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (locationGranted) shadowOf(app).grantPermissions(*permissions) else shadowOf(app).denyPermissions(*permissions)
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        locationManager.setLocationEnabled(true)
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            locationManager.setProviderEnabled(provider, true)
            locationManager.simulateLocation(Location(provider).apply {
                latitude = 41.01
                longitude = 28.97
                accuracy = 10f
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
    }

    /** Lets frames pass (with as much real time for background work) until [done], at most 30 s. */
    protected fun framesUntil(done: () -> Boolean) {
        repeat(30_000 / 16) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            roots.filter { it.view.isAttachedToWindow }.forEach { it.measureAndLayoutForTest() }
            Thread.sleep(16)
        }
        assertTrue("timed out on ${currentRoute(activity)}: ${nodes().flatMap(::texts)}", done())
    }

    protected fun nodes(): List<SemanticsNode> =
        roots.filter { it.view.isAttachedToWindow }.flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    protected fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() }

    /** Waits for the node showing [text], clicks its clickable ancestor once that is enabled, and lets a second pass. */
    protected fun tap(text: String) {
        var node: SemanticsNode? = null
        framesUntil {
            node = nodes().firstOrNull { text in texts(it) }
                ?.let { found -> generateSequence(found) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
                ?.takeIf { SemanticsProperties.Disabled !in it.config }
            node != null
        }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        // A second of frames, as a user's next tap comes after the screen has followed this one.
        val end = SystemClock.uptimeMillis() + 1000
        framesUntil { SystemClock.uptimeMillis() >= end }
    }
}

/**
 * A first start through the onboarding pages to the forecast route, as a hunter at the device's location, with a look
 * at the place search on the way; the pages' views and the search reach the event endpoint (the stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OnboardingJourneyTest : OnboardingDriver() {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val endpoint = EventEndpointServer(app.getString(R.string.analytics_endpoint), app.getString(R.string.analytics_token))

    @After
    fun stopEndpoint() = endpoint.close()

    @Test
    fun firstStartGoesThroughThePagesToTheForecastWithOnboardingCompleted() {
        endpoint.start()
        start(locationGranted = true)
        for (text in listOf("Get started", "Hunter", "Continue", "Search a place")) tap(text)
        framesUntil { currentRoute(activity) == "route_place_search" }
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        for (text in listOf("Use my location", "View full week")) tap(text)
        framesUntil { currentRoute(activity) == "selmebex" }

        val prefs = GlobalContext.get().get<PreferencesRepository>()
        assertTrue(prefs.read(SettingsKeys.onboardingCompletedKey, false))
        assertEquals("HUNTER", prefs.read(SettingsKeys.userTypeKey, ""))
        assertEquals(Coordinate(41.01, 28.97), GlobalContext.get().get<LocationRepository>().mutableLocationFlow.value?.coordinate)

        // What the app's periodic flush does once a minute.
        framesUntil {
            runBlocking { GlobalContext.get().get<AnalyticsManager>().flush() }
            endpoint.events.any { it["event"]!!.jsonPrimitive.content == "onboarding_completed" }
        }
        fun named(name: String) = endpoint.events.filter { it["event"]!!.jsonPrimitive.content == name }
        // Each page as the pager shows it, the location page again on the return from the search.
        assertEquals(listOf("0", "1", "2", "2", "3"),
            named("onboarding_screen_viewed").map { (it["properties"] as JsonObject)["page_index"]!!.jsonPrimitive.content })
        assertEquals(1, named("location_setup_custom_search").size)
    }
}

/** The same start with the location permission denied: the search option brings the place. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OnboardingDeniedLocationTest : OnboardingDriver() {
    @Test
    fun deniedLocationGoesOnThroughThePlaceSearch() {
        servers.PlacesServer().use {
            servers.GeocodeServer().use {
                start(locationGranted = false)
                for (text in listOf("Get started", "Hunter", "Continue", "Use my location", "Search a place")) tap(text)
                var field: SemanticsNode? = null
                framesUntil { field = nodes().firstOrNull { SemanticsActions.SetText in it.config }; field != null }
                field!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Istanbul"))
                tap("Istanbul, Türkiye")
                // The picked place comes back to the onboarding, named, with its first forecast.
                framesUntil { currentRoute(activity) == "route_onboarding" && nodes().any { "Türkiye, Istanbul" in texts(it) } }
                tap("View full week")
                framesUntil { currentRoute(activity) == "selmebex" }
            }
        }
        assertTrue(GlobalContext.get().get<PreferencesRepository>().read(SettingsKeys.onboardingCompletedKey, false))
        assertEquals(41.0, GlobalContext.get().get<LocationRepository>().mutableLocationFlow.value!!.coordinate.latitude, 0.1)
    }
}
