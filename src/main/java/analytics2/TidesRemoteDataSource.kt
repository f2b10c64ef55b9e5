/*
 * Serves tide forecasts for a coordinate and date through three tiers. First it looks for an exact
 * cache row keyed by date, rounded coordinates and day count. If that fails, it takes an entry for
 * the same date and day count, returned by a DAO call, that lies within 5 km of the request.
 * Otherwise it calls WorldTides, then serializes a successful body and stores it under the exact
 * key. The init block starts a background purge as soon as an instance is built, with no ordering
 * against the first fetch, and isCached repeats the key and 5 km tests without decoding or
 * fetching.
 */
package analytics2

import app.forecast.api.WorldTidesApi
import app.forecast.api.WorldTidesResponse
import app.location.Coordinate
import tr.ralsavex.util.logger.AppLog
import app.time.ClockHolder
import app.util.AppUtils
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import result.Result
import result.Success
import tr.ralsavex.data.local.db.dao.TideCacheDAO
import tr.ralsavex.data.local.db.dto.TideCacheDTO

/**
 * Tides data source backed by WorldTidesApi, with responses cached through TideCacheDAO.
 */
class TidesRemoteDataSource(
    private val worldTidesApi: WorldTidesApi,
    internal val tideCacheDao: TideCacheDAO,
) {

    /**
     * Shared by every decode and encode; ignoreUnknownKeys lets cached or API JSON carrying fields
     * absent from WorldTidesResponse still decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    init {
        // Clean up the tide cache in the background
        CoroutineScope(Dispatchers.IO).launch {
            // Launched in a fresh scope tied to nothing, so nothing waits for the purge or
            // observes when it completes.
            PurgePastTidesAction(this@TidesRemoteDataSource)()
        }
    }

    /**
     * Returns the first usable tier's result; a cache entry that fails to decode is logged at
     * level 4 and the next tier is tried, so a corrupt row leads to a network call rather than an
     * error.
     */
    suspend fun fetchTides(
        latitude: Double,
        longitude: Double,
        apiKey: String,
        date: LocalDate
    ): Result<WorldTidesResponse> {
        // Rounded coordinates form part of the cache key
        val coord = Coordinate(latitude, longitude).rounded()

        // Today is judged in the system default time zone with ClockHolder's clock, so the same
        // date needs 2 or 1 days depending on when and where this runs; the day count is part of
        // the key, so the two shapes never share a row.
        val isToday = date == ClockHolder.CLOCK.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        // Two days when the requested date is today, one otherwise
        val days = if (isToday) 2 else 1

        val dateStr = date.toString()

        // Exact cache lookup by key
        val cacheKey = "${dateStr}|${coord.latitude}|${coord.longitude}|${days}"
        // Key example: a request for a day other than today builds date|roundedLat|roundedLon|1,
        // while the same request made today ends in |2, so each is looked up on its own.
        val cachedFull = withContext(Dispatchers.IO) { GetTideCacheAction(this@TidesRemoteDataSource, cacheKey)() }
        if (cachedFull != null) {
            AppLog.debug(
                "Exact cache hit for: $cacheKey",
                "TidesRemoteDataSource"
            )
            try {
                val dto = withContext(Dispatchers.Default) {
                    json.decodeFromString<WorldTidesResponse>(cachedFull.jsonResponse)
                }
                return Success(dto)
            } catch (e: Exception) {
                AppLog.log(
                    4,
                    "Failed to decode cached tides JSON for key: $cacheKey, error: $e",
                    "TidesRemoteDataSource",
                    null
                )
            }
        }

        // Fall back to a cached entry for the same date within 5 km
        val expired =
            withContext(Dispatchers.IO) { DeleteTideCacheAction(this@TidesRemoteDataSource, dateStr, days)() }
        // Candidates come from the DAO call with the date string and day count; the first whose
        // stored request point is within 5 km of the unrounded target wins, in the order the list
        // holds them.
        if (expired.isNotEmpty()) {
            val spatialMatch = expired.firstOrNull {
                distanceKm(latitude, longitude, it.requestLatitude, it.requestLongitude) <= 5.0
            }

            if (spatialMatch != null) {
                val dist = distanceKm(
                    latitude,
                    longitude,
                    spatialMatch.requestLatitude,
                    spatialMatch.requestLongitude
                )
                // The logged distance is rounded to two decimals, so 3.14159 km becomes
                // round(314.159) / 100 = 3.14.
                AppLog.debug(
                    "Spatial cache hit! Target (${latitude}, ${longitude}) is ${
                        kotlin.math.round(
                            dist * 100.0
                        ) / 100.0
                    }km from cached location at (${spatialMatch.requestLatitude}, ${spatialMatch.requestLongitude})",
                    "TidesRemoteDataSource"
                )
                try {
                    val dto = withContext(Dispatchers.Default) {
                        json.decodeFromString<WorldTidesResponse>(spatialMatch.jsonResponse)
                    }
                    return Success(dto)
                } catch (e: Exception) {
                    AppLog.log(
                        4,
                        "Failed to decode spatial cached tides JSON: $e",
                        "TidesRemoteDataSource",
                        null
                    )
                }
            }
        }

        AppLog.debug(
            "Cache miss for coordinates: ($latitude, $longitude) on date: $dateStr. Fetching from WorldTides API...",
            "TidesRemoteDataSource"
        )

        // Network call
        val safeResult = AppUtils.runSafely {
            // Called with the unrounded coordinates and the computed day count; runSafely turns a
            // thrown error into the returned Result, which goes back unchanged whether or not
            // caching follows.
            worldTidesApi.fetchForecast(
                "",
                "",
                latitude,
                longitude,
                apiKey,
                days,
                900,
                dateStr
            )
        }

        if (safeResult is Success) {
            val result = safeResult.data
            // A missing status is treated like 200; any other status skips caching, but the
            // response is still returned to the caller as a Success.
            val isSuccess = result.status == null || result.status == 200

            if (isSuccess) {
                // Store into DB cache using resolved response station latitude/longitude
                val resLat = result.responseLat ?: latitude
                val resLon = result.responseLon ?: longitude

                try {
                    val jsonString = withContext(Dispatchers.Default) { json.encodeToString(result) }
                    val cacheDTO = TideCacheDTO(
                        cacheKey = cacheKey,
                        requestLatitude = coord.latitude,
                        requestLongitude = coord.longitude,
                        stationLatitude = resLat,
                        stationLongitude = resLon,
                        targetDate = dateStr,
                        daysCount = days,
                        cachedTimestamp = ClockHolder.CLOCK.now().toEpochMilliseconds(),
                        jsonResponse = jsonString
                    )

                    withContext(Dispatchers.IO) {
                        InsertTideCacheAction(this@TidesRemoteDataSource, cacheDTO)()
                    }
                    AppLog.debug(
                        "Successfully cached tides response in DB: $cacheKey",
                        "TidesRemoteDataSource"
                    )
                } catch (e: Exception) {
                    // A failed encode or insert is only logged, and the fetched data is still
                    // returned.
                    AppLog.log(
                        4,
                        "Failed to write tides response to DB cache: $e",
                        "TidesRemoteDataSource",
                        null
                    )
                }
            }
        }

        return safeResult
    }

    /**
     * Applies the same two tests as fetchTides but never decodes, so a row whose JSON would fail
     * to parse still counts as cached here.
     */
    suspend fun isCached(latitude: Double, longitude: Double, date: LocalDate): Boolean {
        val coord = Coordinate(latitude, longitude).rounded()

        val isToday = date == ClockHolder.CLOCK.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        val days = if (isToday) 2 else 1

        val dateStr = date.toString()

        val cacheKey = "${dateStr}|${coord.latitude}|${coord.longitude}|${days}"
        val cachedFull = withContext(Dispatchers.IO) { tideCacheDao.findByKey(cacheKey) }
        if (cachedFull != null) {
            return true
        }

        // Calls the DAO directly rather than through the action classes used by fetchTides, with
        // the same date string and day count.
        val expired =
            withContext(Dispatchers.IO) { tideCacheDao.deleteOlderThan(dateStr, days) }
        if (expired.isNotEmpty()) {
            val spatialMatch = expired.find {
                distanceKm(latitude, longitude, it.requestLatitude, it.requestLongitude) <= 5.0
            }
            if (spatialMatch != null) {
                return true
            }
        }
        return false
    }

    // Haversine distance in kilometres
    private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // Mean Earth radius in km. Example: two points one degree of latitude apart on one
        // meridian give dLat ≈ 0.01745, a ≈ 7.615e-5 and c ≈ 0.01745, so the result is about 111.2
        // km.
        val R = 6371.0
        val dLat = (lat2 - lat1) * PI / 180.0
        val dLon = (lon2 - lon1) * PI / 180.0
        val a = sin(dLat / 2.0) * sin(dLat / 2.0) +
                cos(lat1 * PI / 180.0) * cos(lat2 * PI / 180.0) *
                sin(dLon / 2.0) * sin(dLon / 2.0)
        // The atan2 form stays numerically stable when a is near 0 or 1, that is, for very close
        // or nearly antipodal points.
        val c = 2.0 * atan2(sqrt(a), sqrt(1.0 - a))
        return R * c
    }
}
