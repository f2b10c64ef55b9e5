/*
 * Each test takes the repository, data source, cache DAO and remote config from the running Koin
 * context. The tides API points at a local server whose call counter shows whether a reply came
 * from the network or from the cache. After each test the server closes, the world_tides key is
 * emptied, the remoteConfig property is cleared and Koin is stopped.
 */
package analytics2

import analytics3.FetchTidesLambda
import analytics3.TidesRepository
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.update.RemoteConfigManager
import app.forecast.api.WorldTidesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import result.ConfigError
import result.ErrorResult
import result.Result
import result.Success
import server.TidesServer
import tr.ralsavex.R
import tr.ralsavex.data.local.db.dao.TideCacheDAO
import tr.ralsavex.data.local.db.dto.TideCacheDTO
import java.io.File

/** The tides of a place through the data module's repository, its cache in the tides database and the tides API's stand-in. */
@RunWith(RobolectricTestRunner::class)
class TidesRemoteDataSourceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The server takes the tides base URL from the app's string resources. Only the tests that
     * start it reach it.
     */
    private val api = TidesServer(app.getString(R.string.tides_base_url))
    private val koin get() = GlobalContext.get()
    /**
     * Dates are local calendar dates in the system time zone. The cache entries below store them
     * as yyyy-MM-dd text through LocalDate.toString.
     */
    private val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date

    @After
    fun stop() {
        api.close()
        // The remote config stays for the process: the key is emptied again for the tests that follow.
        System.getProperty("remoteConfig")?.let { File(it).writeText("""{"world_tides": ""}""") }
        // Fetching again after rewriting the file makes the manager activate the empty key while
        // the property still points at that file.
        runBlocking { koin.get<RemoteConfigManager>().fetchAndActivate() }
        System.clearProperty("remoteConfig")
        GlobalContext.stopKoin()
    }

    /**
     * Passes a fixed key straight to the data source, so these fetches work without the
     * world_tides key in the remote config.
     */
    private fun fetch(lat: Double, lon: Double, date: LocalDate): Result<WorldTidesResponse> =
        runBlocking { koin.get<TidesRemoteDataSource>().fetchTides(lat, lon, "test-key", date) }

    @Test
    fun theRepositoryFetchesTidesWithTheRemoteConfigKey() {
        api.start()
        val repository = koin.get<TidesRepository>()
        // Before any config is activated the repository has no key. It fails with a ConfigError
        // and never reaches the server.
        val missing = runBlocking { FetchTidesLambda(repository, 41.01, 28.97, today)() }
        assertTrue((missing as ErrorResult).error is ConfigError)
        assertEquals(0, api.calls)

        // The remote config file is found through the remoteConfig system property.
        // fetchAndActivate has to run after the property is set for the key to apply.
        val config = File.createTempFile("remote-config", ".json").apply { writeText("""{"world_tides": "test-key"}""") }
        System.setProperty("remoteConfig", config.path)
        runBlocking { koin.get<RemoteConfigManager>().fetchAndActivate() }
        val response = (runBlocking { FetchTidesLambda(repository, 41.01, 28.97, today)() } as Success).data
        assertEquals(200, response.status)
        assertTrue(response.stationDistance!! < 5.0)
        // Today asks two days: about four high and low waters a day, alternating, and heights every 15 minutes.
        val extremes = response.extremes!!
        // Two days at about four extremes a day is 8, and 7 to 9 allows one fewer or one more at
        // the ends of the window. Each pair of neighbouring extremes must switch type and lie 5 to
        // 7 hours apart.
        assertTrue(extremes.size in 7..9)
        assertTrue(extremes.zipWithNext().all { (a, b) -> a.type != b.type && b.dt - a.dt in 5 * 3600L..7 * 3600L })
        // 24 hours × 4 readings an hour = 96 heights a day, and two days give 192.
        assertEquals(2 * 96, response.heights!!.size)
    }

    @Test
    fun aSecondFetchOfTheSameDayComesFromTheCache() {
        api.start()
        val tomorrow = today.plus(DatePeriod(days = 1))
        val first = (fetch(41.01, 28.97, tomorrow) as Success).data
        // The first fetch for a day reaches the server once. The repeat and the nearby place below
        // must not.
        assertEquals(1, api.calls)
        assertEquals(first, (fetch(41.01, 28.97, tomorrow) as Success).data)
        // A place 2 km away on the same day is served from the same cached station.
        assertEquals(first, (fetch(41.02, 28.99, tomorrow) as Success).data)
        // The count is still 1 after three fetches, so both later ones came from the cache.
        assertEquals(1, api.calls)
        // Another day is fetched and has other tides.
        val later = (fetch(41.01, 28.97, tomorrow.plus(DatePeriod(days = 1))) as Success).data
        assertEquals(2, api.calls)
        // dt modulo 86,400 is the time of day in seconds. For example, a first extreme at 03:10
        // one day and 03:55 the next would differ. This shows the later reply is not a copy of the
        // cached one.
        assertNotEquals(first.extremes!!.first().dt % 86_400, later.extremes!!.first().dt % 86_400)
    }

    @Test
    fun pastDaysArePurgedWhenTheDataSourceStarts() {
        val dao = koin.get<TideCacheDAO>()
        // Keys take the shape date|lat|lon|1, the same text findByKey looks up below. The stored
        // payload is an empty JSON object.
        fun entry(date: LocalDate) = TideCacheDTO("$date|41.01|28.97|1", 41.01, 28.97, 41.02, 29.0, date.toString(), 1, 0L, "{}")
        val yesterday = today.minus(DatePeriod(days = 1))
        runBlocking(Dispatchers.IO) {
            dao.insert(entry(yesterday))
            dao.insert(entry(today))
        }
        // Creating the data source starts the purge of past days without waiting for it, so the
        // test polls below.
        koin.get<TidesRemoteDataSource>()
        val end = System.currentTimeMillis() + 10_000
        // Polls every 50 ms for at most 10 s until yesterday's entry is gone. If time runs out,
        // the assertNull below fails.
        while (runBlocking(Dispatchers.IO) { dao.findByKey("$yesterday|41.01|28.97|1") } != null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
        }
        runBlocking(Dispatchers.IO) {
            assertNull(dao.findByKey("$yesterday|41.01|28.97|1"))
            // Today's entry must survive, because only days before today are purged.
            assertNotNull(dao.findByKey("$today|41.01|28.97|1"))
        }
    }

    @Test
    fun aPlaceFarFromTheSeaGetsTheApiErrorUncachedAndAStoppedApiAnErrorResult() {
        api.start()
        val far = (fetch(43.24, 76.89, today) as Success).data
        // A place far from the sea still comes back as a Success, with status 400 and no extremes,
        // not as an ErrorResult.
        assertEquals(400, far.status)
        assertNull(far.extremes)
        // Not cached: asking again calls the API again.
        fetch(43.24, 76.89, today)
        assertEquals(2, api.calls)
        runBlocking { withContext(Dispatchers.IO) { assertTrue(koin.get<TideCacheDAO>().deleteOlderThan(today.toString(), 2).isEmpty()) } }

        api.close()
        // With the server closed the request fails, and the data source reports an ErrorResult
        // rather than throwing.
        assertTrue(fetch(41.01, 28.97, today) is ErrorResult)
    }
}
