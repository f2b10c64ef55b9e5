/*
 * Launches MainActivity against a local event endpoint server at the app's analytics_endpoint,
 * then waits up to 60 s of wall time for an app_opened event. Each round advances the main looper
 * 100 ms, sleeps 100 ms and flushes AnalyticsManager itself, so delivery does not wait for the
 * app's own flush. The event's properties are then compared with the platform, package version, OS
 * release and project token. Teardown closes the server and stops Koin.
 */
package tr.ralsavex

import android.app.Application
import android.os.Build
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.EventEndpointServer
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager
import java.time.Duration

/** The app's start sends an app_opened event with its properties to the event endpoint (the stand-in). */
@RunWith(RobolectricTestRunner::class)
class AnalyticsStartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The server receives the project token, which the event's properties must carry.
     */
    private val endpoint = EventEndpointServer(app.getString(R.string.analytics_endpoint), app.getString(R.string.analytics_token))

    @After
    fun stop() {
        endpoint.close()
        GlobalContext.stopKoin()
    }

    @Test
    fun theStartSendsAppOpened() {
        endpoint.start()
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val analytics = GlobalContext.get().get<AnalyticsManager>()
        var opened: JsonObject? = null
        // A wall-clock deadline, since the flushes send real HTTP requests.
        val end = System.currentTimeMillis() + 60_000
        while (opened == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            // What the app's periodic flush does once a minute.
            runBlocking { analytics.flush() }
            // Events without an "event" key would throw here through !!.
            opened = endpoint.events.firstOrNull { it["event"]!!.jsonPrimitive.content == "app_opened" }
        }
        // If the deadline passed with no event, opened is null and this throws.
        val properties = opened!!["properties"] as JsonObject
        fun text(key: String) = properties[key]!!.jsonPrimitive.content
        assertEquals("ANDROID", text("platform"))
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, text("app_version"))
        assertEquals(Build.VERSION.RELEASE, text("os_version"))
        assertEquals(app.getString(R.string.analytics_token), text("token"))
        // Only checked as non-blank: the test does not set these ids, so it cannot know their
        // values.
        assertTrue(properties.toString(), text("session_id").isNotBlank() && text("distinct_id").isNotBlank())
    }
}
