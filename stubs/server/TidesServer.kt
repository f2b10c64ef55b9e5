/*
 * Stand-in for the tides API (WorldTides v3), which can't be had here. Written from the app's client
 * (app.forecast.api.ForecastApi, RequestConfigurator, ForecastQueryBuilder) and the response model it decodes
 * (app.forecast.api.WorldTidesResponse with TideExtremeResponse and TideHeightResponse): a GET to BASE/v3 with
 * lat, lon, key, date (the start day, yyyy-MM-dd, UTC), days, step (seconds between heights) and the flags extremes
 * and heights (present = asked). Every answer carries all eleven fields of the model (null where not given).
 * The tide is a plain model: the station is the nearest point of the small coast list below; its height is a
 * semidiurnal wave of about 12 h 25 min (M2) plus a smaller 12 h one (S2, so the range varies over a fortnight),
 * with a range that the coast point gives and a phase that depends on the place. An inland place is answered from
 * its nearest coast point, with that point's distance (the app shows no nearby station past 100 km); a place more
 * than [MAX_STATION_KM] from every coast point, or a request without a key or coordinates, is answered with the
 * API's error: HTTP 400 and {"status":400,"error":...}, which the app reads as a status other than 200.
 */
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The tides API on 127.0.0.1 at the port and path of [baseUrl] (the app's tides_base_url setting). [calls]
 * counts the requests answered, [reachable] false closes the port.
 */
class TidesServer(baseUrl: String) : AutoCloseable {
    private val uri = URI(baseUrl)
    private var server: HttpServer? = null

    @Volatile
    var calls = 0
        private set

    var reachable: Boolean
        get() = server != null
        set(value) {
            if (value && server == null) open() else if (!value) server?.stop(0).also { server = null }
        }

    fun start(): TidesServer = apply { reachable = true }

    override fun close() {
        reachable = false
    }

    private fun open() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", uri.port), 0).apply {
            createContext(uri.path + "v3") { answer(it) }
            start()
        }
    }

    private fun answer(exchange: HttpExchange) {
        val query = parameters(exchange.requestURI.rawQuery)
        calls++
        val (code, body) = try {
            200 to tides(query)
        } catch (e: IllegalArgumentException) {
            400 to response(400, query, null, null, null, null).plus("error" to JsonPrimitive(e.message))
        }
        println("tides stand-in: ${exchange.requestURI} -> $code")
        val bytes = JsonObject(body).toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun tides(query: Map<String, String>): Map<String, kotlinx.serialization.json.JsonElement> {
        require(!query["key"].isNullOrEmpty()) { "Missing key" }
        val lat = query["lat"]?.toDoubleOrNull()?.takeIf { it in -90.0..90.0 } ?: throw IllegalArgumentException("Invalid lat")
        val lon = query["lon"]?.toDoubleOrNull()?.takeIf { it in -180.0..180.0 } ?: throw IllegalArgumentException("Invalid lon")
        val station = COAST.minBy { distanceKm(lat, lon, it.lat, it.lon) }
        val distance = distanceKm(lat, lon, station.lat, station.lon)
        require(distance <= MAX_STATION_KM) { "No location found" }
        val start = query["date"]?.let { LocalDate.parse(it) } ?: LocalDate.now(ZoneOffset.UTC)
        val days = (query["days"]?.toIntOrNull() ?: 1).coerceIn(1, 7)
        val step = (query["step"]?.toLongOrNull() ?: 1800L).coerceAtLeast(60L)
        val from = start.atStartOfDay(ZoneOffset.UTC).toEpochSecond()
        val to = from + days * 86_400L
        val tide = Tide(station)
        val extremes = if ("extremes" in query) JsonArray(extremes(tide, from, to)) else null
        val heights = if ("heights" in query) JsonArray((from until to step step).map { point(it, tide.height(it), null) }) else null
        return response(200, query, station, distance, extremes, heights)
    }

    /** High and low waters: the minutes where the height's slope changes sign. */
    private fun extremes(tide: Tide, from: Long, to: Long): List<JsonObject> {
        val found = mutableListOf<JsonObject>()
        var before = tide.height(from - 60)
        var now = tide.height(from)
        for (t in from until to step 60L) {
            val after = tide.height(t + 60)
            if (now > before && now >= after) found += point(t, now, "High")
            if (now < before && now <= after) found += point(t, now, "Low")
            before = now
            now = after
        }
        return found
    }

    private fun point(t: Long, height: Double, type: String?) = JsonObject(
        buildMap {
            put("dt", JsonPrimitive(t))
            put("date", JsonPrimitive(DATE.format(Instant.ofEpochSecond(t))))
            put("height", JsonPrimitive((height * 1000).roundToLong() / 1000.0))
            if (type != null) put("type", JsonPrimitive(type))
        }
    )

    private fun response(
        status: Int,
        query: Map<String, String>,
        station: CoastPoint?,
        distance: Double?,
        extremes: JsonArray?,
        heights: JsonArray?,
    ): Map<String, kotlinx.serialization.json.JsonElement> = linkedMapOf(
        "status" to JsonPrimitive(status),
        "callCount" to JsonPrimitive(calls),
        "copyright" to JsonPrimitive("Tide model of the local stand-in (stubs/server/TidesServer.kt)"),
        "requestLat" to (query["lat"]?.toDoubleOrNull()?.let(::JsonPrimitive) ?: JsonNull),
        "requestLon" to (query["lon"]?.toDoubleOrNull()?.let(::JsonPrimitive) ?: JsonNull),
        "responseLat" to (station?.lat?.let(::JsonPrimitive) ?: JsonNull),
        "responseLon" to (station?.lon?.let(::JsonPrimitive) ?: JsonNull),
        "atlas" to (station?.let { JsonPrimitive("LOCAL: ${it.name}") } ?: JsonNull),
        "stationDistance" to (distance?.let { JsonPrimitive((it * 10).roundToLong() / 10.0) } ?: JsonNull),
        "extremes" to (extremes ?: JsonNull),
        "heights" to (heights ?: JsonNull),
    )

    /** The height above mean sea level (m) at [station] at a time in epoch seconds. */
    private class Tide(station: CoastPoint) {
        private val amplitude = station.range / 2 / 1.3
        // The phase lag (radians) follows the place: it turns about once across 60 degrees of longitude.
        private val phase = (station.lon * 6.0 + station.lat * 2.0) * PI / 180.0

        fun height(t: Long): Double =
            amplitude * cos(2 * PI * t / M2 - phase) + 0.3 * amplitude * cos(2 * PI * t / S2 - phase)
    }

    private class CoastPoint(val name: String, val lat: Double, val lon: Double, val range: Double)

    private companion object {
        const val MAX_STATION_KM = 500.0
        const val M2 = 44_714.0
        const val S2 = 43_200.0
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmxx").withZone(ZoneOffset.UTC)

        fun parameters(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

        fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val dLat = (lat2 - lat1) * PI / 180
            val dLon = (lon2 - lon1) * PI / 180
            val a = sin(dLat / 2) * sin(dLat / 2) + cos(lat1 * PI / 180) * cos(lat2 * PI / 180) * sin(dLon / 2) * sin(dLon / 2)
            return 2 * 6371.0 * asin(sqrt(a))
        }

        /** A small list of coast points (name, lat, lon, mean spring range in m): dense around Turkey, sparse elsewhere. */
        val COAST = listOf(
            CoastPoint("Istanbul", 41.02, 29.00, 0.2), CoastPoint("Sile", 41.18, 29.61, 0.15),
            CoastPoint("Igneada", 41.88, 27.99, 0.15), CoastPoint("Eregli", 41.28, 31.42, 0.15),
            CoastPoint("Sinop", 42.03, 35.15, 0.15), CoastPoint("Samsun", 41.29, 36.34, 0.15),
            CoastPoint("Trabzon", 41.00, 39.73, 0.15), CoastPoint("Hopa", 41.40, 41.42, 0.15),
            CoastPoint("Tekirdag", 40.98, 27.51, 0.2), CoastPoint("Izmit", 40.76, 29.92, 0.2),
            CoastPoint("Mudanya", 40.37, 28.88, 0.2), CoastPoint("Bandirma", 40.35, 27.97, 0.2),
            CoastPoint("Canakkale", 40.15, 26.40, 0.3), CoastPoint("Ayvalik", 39.31, 26.69, 0.4),
            CoastPoint("Izmir", 38.42, 27.13, 0.4), CoastPoint("Kusadasi", 37.86, 27.26, 0.4),
            CoastPoint("Bodrum", 37.03, 27.43, 0.4), CoastPoint("Marmaris", 36.85, 28.27, 0.4),
            CoastPoint("Fethiye", 36.62, 29.10, 0.4), CoastPoint("Antalya", 36.88, 30.70, 0.4),
            CoastPoint("Alanya", 36.54, 32.00, 0.4), CoastPoint("Tasucu", 36.32, 33.88, 0.5),
            CoastPoint("Mersin", 36.80, 34.63, 0.5), CoastPoint("Iskenderun", 36.59, 36.17, 0.5),
            CoastPoint("Piraeus", 37.94, 23.64, 0.3), CoastPoint("Thessaloniki", 40.63, 22.94, 0.4),
            CoastPoint("Varna", 43.20, 27.92, 0.1), CoastPoint("Constanta", 44.17, 28.65, 0.1),
            CoastPoint("Odesa", 46.48, 30.73, 0.1), CoastPoint("Novorossiysk", 44.72, 37.78, 0.1),
            CoastPoint("Naples", 40.84, 14.25, 0.4), CoastPoint("Genoa", 44.41, 8.93, 0.3),
            CoastPoint("Venice", 45.43, 12.33, 0.9), CoastPoint("Marseille", 43.30, 5.37, 0.3),
            CoastPoint("Barcelona", 41.38, 2.18, 0.3), CoastPoint("Gibraltar", 36.14, -5.35, 1.0),
            CoastPoint("Lisbon", 38.70, -9.15, 3.3), CoastPoint("Brest", 48.38, -4.49, 6.0),
            CoastPoint("Le Havre", 49.48, 0.11, 7.0), CoastPoint("Dover", 51.12, 1.31, 6.0),
            CoastPoint("IJmuiden", 52.46, 4.58, 2.0), CoastPoint("Cuxhaven", 53.87, 8.70, 3.2),
            CoastPoint("Copenhagen", 55.68, 12.59, 0.3), CoastPoint("Gdansk", 54.35, 18.65, 0.1),
            CoastPoint("Stockholm", 59.32, 18.07, 0.1), CoastPoint("Helsinki", 60.16, 24.95, 0.1),
            CoastPoint("Bergen", 60.39, 5.32, 1.5), CoastPoint("Aberdeen", 57.14, -2.08, 3.7),
            CoastPoint("Dublin", 53.35, -6.22, 3.5), CoastPoint("Reykjavik", 64.15, -21.94, 4.0),
            CoastPoint("Haifa", 32.82, 35.00, 0.4), CoastPoint("Alexandria", 31.20, 29.90, 0.3),
            CoastPoint("Suez", 29.97, 32.55, 1.5), CoastPoint("Jeddah", 21.50, 39.17, 0.5),
            CoastPoint("Dubai", 25.27, 55.30, 1.5), CoastPoint("Tunis", 36.80, 10.30, 0.3),
            CoastPoint("Algiers", 36.77, 3.06, 0.3), CoastPoint("Casablanca", 33.60, -7.60, 3.0),
            CoastPoint("Dakar", 14.70, -17.45, 1.5), CoastPoint("Lagos", 6.45, 3.40, 1.2),
            CoastPoint("Cape Town", -33.90, 18.40, 1.8), CoastPoint("Durban", -29.87, 31.03, 1.8),
            CoastPoint("Mombasa", -4.05, 39.67, 3.5), CoastPoint("Mumbai", 18.95, 72.83, 4.5),
            CoastPoint("Chennai", 13.08, 80.29, 1.0), CoastPoint("Colombo", 6.93, 79.85, 0.6),
            CoastPoint("Singapore", 1.26, 103.82, 2.5), CoastPoint("Hong Kong", 22.30, 114.17, 2.0),
            CoastPoint("Shanghai", 31.23, 121.49, 4.0), CoastPoint("Busan", 35.10, 129.04, 1.2),
            CoastPoint("Tokyo", 35.62, 139.77, 1.8), CoastPoint("Manila", 14.58, 120.97, 1.0),
            CoastPoint("Jakarta", -6.10, 106.80, 1.0), CoastPoint("New York", 40.70, -74.01, 1.6),
            CoastPoint("Boston", 42.36, -71.05, 3.2), CoastPoint("Miami", 25.77, -80.18, 0.8),
            CoastPoint("Galveston", 29.30, -94.80, 0.5), CoastPoint("San Francisco", 37.80, -122.47, 1.8),
            CoastPoint("Los Angeles", 33.72, -118.27, 1.7), CoastPoint("Seattle", 47.60, -122.34, 3.5),
            CoastPoint("Halifax", 44.65, -63.57, 2.0), CoastPoint("Panama", 8.95, -79.55, 5.0),
            CoastPoint("Rio de Janeiro", -22.90, -43.17, 1.2), CoastPoint("Buenos Aires", -34.60, -58.37, 1.0),
            CoastPoint("Valparaiso", -33.03, -71.63, 1.5), CoastPoint("Callao", -12.05, -77.15, 1.0),
            CoastPoint("Sydney", -33.86, 151.21, 1.8), CoastPoint("Fremantle", -32.05, 115.74, 0.6),
            CoastPoint("Auckland", -36.84, 174.77, 3.0),
        )
    }
}
