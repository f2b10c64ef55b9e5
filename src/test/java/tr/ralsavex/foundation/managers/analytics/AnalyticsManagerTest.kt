/*
 * Checks AnalyticsManager and ExperimentManager from the app's Koin graph against an
 * EventEndpointServer built from the configured endpoint URL and token. The tests expect events to
 * leave only on flush or when the fiftieth is queued; while the endpoint is unreachable or refuses
 * a batch, the events stay both in the manager's queue and in the AnalyticsEventDAO table that
 * waiting() reads. sent() and waiting() keep only names starting with test_, so events the app
 * tracks on its own don't disturb the comparisons. sendWhile puts a raw HttpServer on the same
 * port to hold a batch in flight while more events are tracked.
 */
package tr.ralsavex.foundation.managers.analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import server.EventEndpointServer
import tr.ralsavex.R
import tr.ralsavex.data.local.db.dao.AnalyticsEventDAO
import java.net.InetSocketAddress
import java.net.URI
import java.util.concurrent.CountDownLatch

/**
 * The analytics rules through the app's Koin graph and the event endpoint's stand-in: the queue, the offline
 * queue in the analytics database, the batch threshold, user properties and experiments.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsManagerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val token = app.getString(R.string.analytics_token)
    /**
     * Built per test instance but not listening until start(); the offline test relies on that.
     */
    private val endpoint = EventEndpointServer(app.getString(R.string.analytics_endpoint), token)
    private val analytics = GlobalContext.get().get<AnalyticsManager>()
    private val dao = GlobalContext.get().get<AnalyticsEventDAO>()

    @After
    fun stop() {
        // Order matters: the endpoint frees its port, the manager shuts down, then Koin stops so
        // the next test starts a fresh graph.
        endpoint.close()
        analytics.shutdown()
        GlobalContext.stopKoin()
    }

    /**
     * Names in the order the endpoint received them.
     */
    private fun sent() = endpoint.events.map { it["event"]!!.jsonPrimitive.content }.filter { it.startsWith("test_") }

    /**
     * first() takes the table's current emission as one snapshot.
     */
    private fun waiting() = runBlocking { dao.observeAll().first() }.map { it.eventName }.filter { it.startsWith("test_") }

    @Test
    fun eventsWaitInTheDatabaseWhileTheEndpointIsOutOfReachAndGoWhenItIsBack() = runBlocking {
        // The endpoint isn't started, so the flush fails and both events go to the offline table.
        analytics.initialize(token)
        analytics.trackEvent("test_first", mapOf("n" to 1))
        analytics.trackEvent("test_second", mapOf("n" to 2))
        analytics.flush()
        // Sorted because the table's order is not what is checked.
        assertEquals(listOf("test_first", "test_second"), waiting().sorted())
        // At least, not exactly, two: the app's own events may sit in the queue too.
        assertTrue(analytics.getQueueSize() >= 2)

        endpoint.start()
        // Now reachable: both go in tracked order, and queue and table end empty.
        analytics.flush()
        assertEquals(listOf("test_first", "test_second"), sent())
        assertEquals(emptyList<String>(), waiting())
        assertEquals(0, analytics.getQueueSize())
    }

    @Test
    fun aBatchTheEndpointRefusesStaysQueued() = runBlocking {
        endpoint.start()
        // A token the endpoint doesn't accept: the batch is refused, so nothing counts as sent and
        // the event stays stored and queued.
        analytics.initialize("another-project")
        analytics.trackEvent("test_refused")
        analytics.flush()
        assertEquals(emptyList<String>(), sent())
        assertEquals(listOf("test_refused"), waiting())
        assertTrue(analytics.getQueueSize() >= 1)
    }

    @Test
    fun theFiftiethQueuedEventSendsTheBatch() = runBlocking {
        endpoint.start()
        analytics.initialize(token)
        // This first flush empties the queue of the app's own events, so test_0 to test_48 stay
        // below the threshold and test_49, the fiftieth, sends all fifty in order.
        analytics.flush()
        repeat(49) { analytics.trackEvent("test_$it") }
        assertEquals(emptyList<String>(), sent())
        analytics.trackEvent("test_49")
        assertEquals(List(50) { "test_$it" }, sent())
    }

    @Test
    fun userPropertiesAreSetAndIncrementedOnTheIdentifiedUser() = runBlocking {
        endpoint.start()
        analytics.initialize(token)
        analytics.identifyUser("user-42")
        analytics.setUserProperties(mapOf("user_type" to "fisher"))
        analytics.incrementProperty("forecasts_viewed", 2)
        analytics.incrementProperty("forecasts_viewed", 3)
        // Two increments, 2 then 3, sum to 5 on the identified user's profile, next to the set
        // property.
        assertEquals(mapOf("user_type" to JsonPrimitive("fisher"), "forecasts_viewed" to JsonPrimitive(5)), endpoint.profiles["user-42"])
    }

    @Test
    fun anExperimentVariantComesFromRemoteConfigAndItsExposureIsTrackedOnce() = runBlocking {
        endpoint.start()
        analytics.initialize(token)
        // The default alone supplies the variant; no fetch is made.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("test_paywall_layout" to "annual_first"))
        val experiments = GlobalContext.get().get<ExperimentManager>()
        // Asked twice, yet counted once below: one exposure for this experiment plus one for the
        // unset one, which falls back to control, make two.
        assertEquals("annual_first", experiments.getVariant("test_paywall_layout", "paywall"))
        assertEquals("annual_first", experiments.getVariant("test_paywall_layout", "paywall"))
        assertEquals(ExperimentManager.VARIANT_CONTROL, experiments.getVariant("test_unset_experiment"))
        // Exposures are tracked on the manager's own scope: send until they are there.
        fun exposures() = endpoint.events.filter { it["event"]!!.jsonPrimitive.content == "experiment_exposed" }
            .map { it["properties"] as JsonObject }
        // Exposures arrive asynchronously, so each round sleeps and flushes again, up to ten
        // seconds.
        val end = System.currentTimeMillis() + 10_000
        while (exposures().size < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            analytics.flush()
        }
        // A last wait and flush catch a late duplicate, which would make the count three.
        Thread.sleep(200)
        analytics.flush()
        val exposures = exposures()
        assertEquals(exposures.toString(), 2, exposures.size)
        val paywall = exposures.single { it["experiment_id"]!!.jsonPrimitive.content == "test_paywall_layout" }
        assertEquals("annual_first", paywall["variant"]!!.jsonPrimitive.content)
    }

    @Test
    fun eventsTrackedWhileABatchIsOnTheWayStayQueuedWhetherTheBatchGoesOrNot() = runBlocking {
        analytics.initialize(token)
        analytics.trackEvent("test_first")
        // test_first is in the batch held open while test_second is tracked; the refusal leaves
        // both queued, so the next batch carries both, and test_third, tracked during that
        // accepted send, is all that remains for the final flush.
        assertEquals(listOf("test_first"), sendWhile(accept = false) { analytics.trackEvent("test_second") })
        assertEquals(listOf("test_first", "test_second"), sendWhile(accept = true) { analytics.trackEvent("test_third") })
        endpoint.start()
        analytics.flush()
        assertEquals(listOf("test_third"), sent())
    }

    /** Flushes against an endpoint that answers only once [duringSend] has run; gives the batch's test events. */
    private fun sendWhile(accept: Boolean, duringSend: suspend () -> Unit): List<String> = runBlocking {
        // Completed from the server's handler thread with the batch's sorted test names.
        val arrived = CompletableDeferred<List<String>>()
        // Holds the response until duringSend has run.
        val answer = CountDownLatch(1)
        // Same loopback port as the configured endpoint URL, so the manager's flush reaches this
        // server; a backlog of 0 means the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", URI(app.getString(R.string.analytics_endpoint)).port), 0)
        server.createContext("/track") { exchange ->
            val batch = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()) as JsonArray
            arrived.complete(batch.map { it.jsonObject["event"]!!.jsonPrimitive.content }.filter { it.startsWith("test_") }.sorted())
            answer.await()
            // Accept answers 200 with status 1; refuse answers 400 with status 0 and an error.
            val body = (if (accept) """{"status":1,"error":null}""" else """{"status":0,"error":"refused"}""").toByteArray()
            exchange.sendResponseHeaders(if (accept) 200 else 400, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // On IO so this coroutine can await the arrival while the request blocks in the
            // handler.
            val send = launch(Dispatchers.IO) { analytics.flush() }
            val batch = arrived.await()
            duringSend()
            answer.countDown()
            // Waits for the manager to finish handling the answer before the batch is returned.
            send.join()
            batch
        } finally {
            // stop(0) frees the port at once, even if the flush failed.
            server.stop(0)
        }
    }
}
