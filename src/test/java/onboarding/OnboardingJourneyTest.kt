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

/** A first start through the onboarding pages to the forecast route, as a hunter at the device's location. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OnboardingJourneyTest {
    private val roots = mutableListOf<ViewRootForTest>()
    private lateinit var activity: Activity

    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
        ViewRootForTest.onViewCreatedCallback = null
    }

    @Test
    fun firstStartGoesThroughThePagesToTheForecastWithOnboardingCompleted() {
        // Frames come one each 16 ms, as on a device (the pages' endless animations ask for frames without end).
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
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

        for (text in listOf("Get started", "Hunter", "Continue", "Use my location", "View full week")) tap(text)
        framesUntil { currentRoute(activity) == "selmebex" }

        val prefs = GlobalContext.get().get<PreferencesRepository>()
        assertTrue(prefs.read(SettingsKeys.onboardingCompletedKey, false))
        assertEquals("HUNTER", prefs.read(SettingsKeys.userTypeKey, ""))
        assertEquals(Coordinate(41.01, 28.97), GlobalContext.get().get<LocationRepository>().mutableLocationFlow.value?.coordinate)
    }

    /** Lets frames pass (with as much real time for background work) until [done], at most 30 s. */
    private fun framesUntil(done: () -> Boolean) {
        repeat(30_000 / 16) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            roots.filter { it.view.isAttachedToWindow }.forEach { it.measureAndLayoutForTest() }
            Thread.sleep(16)
        }
        assertTrue("timed out on ${currentRoute(activity)}: ${nodes().flatMap(::texts)}", done())
    }

    private fun nodes(): List<SemanticsNode> =
        roots.filter { it.view.isAttachedToWindow }.flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() }

    /** Waits for the node showing [text], clicks its clickable ancestor once that is enabled, and lets a second pass. */
    private fun tap(text: String) {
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
