/*
 * Stand-in for the weather API (OpenWeather 2.5), which can't be had here. Written from the app's client
 * (app.weather.OpenWeatherClient) and the models it decodes (app.weather CurrentWeatherResponse, ForecastResponse,
 * ForecastItem, Main, Wind, Clouds, Weather, City, Coordinates, ForecastSys, rain): a GET to BASE/2.5/weather (the
 * current conditions) or BASE/2.5/forecast (every 3 hours for 5 days; cnt limits the entries) with lat, lon and
 * the optional appid, units (metric: °C and m/s; imperial: °F and mph; otherwise kelvin and m/s) and lang.
 * The values come from a plain model of place and hour, not from fixed replies: the temperature from the latitude,
 * the season and the local solar hour; the pressure from a slow wave over days that depends on the place; the
 * wind from the latitude, the hour and the pressure; clouds and condition from the pressure. A request without
 * valid coordinates gets the API's error: HTTP 400 and {"cod":"400","message":...}.
 */
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.tan
import kotlin.math.acos

/**
 * The weather API on 127.0.0.1 at the port and path of [baseUrl] (the app's weather_base_url setting); [now]
 * gives the time of the current conditions and of the forecast's start. [reachable] false closes the port.
 */
class WeatherServer(baseUrl: String, private val now: () -> Instant = Instant::now) : AutoCloseable {
    private val uri = URI(baseUrl)
    private var server: HttpServer? = null

    var reachable: Boolean
        get() = server != null
        set(value) {
            if (value && server == null) open() else if (!value) server?.stop(0).also { server = null }
        }

    fun start(): WeatherServer = apply { reachable = true }

    override fun close() {
        reachable = false
    }

    private fun open() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", uri.port), 0).apply {
            createContext(uri.path + "2.5/weather") { answer(it) { q -> current(q) } }
            createContext(uri.path + "2.5/forecast") { answer(it) { q -> forecast(q) } }
            start()
        }
    }

    private fun answer(exchange: HttpExchange, handle: (Map<String, String>) -> JsonObject) {
        val (code, body) = try {
            200 to handle(parameters(exchange.requestURI.rawQuery))
        } catch (e: IllegalArgumentException) {
            400 to JsonObject(mapOf("cod" to JsonPrimitive("400"), "message" to JsonPrimitive(e.message)))
        }
        println("weather stand-in: ${exchange.requestURI} -> $code")
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private class Place(val lat: Double, val lon: Double, val units: String)

    private fun place(query: Map<String, String>): Place {
        val lat = query["lat"]?.toDoubleOrNull()?.takeIf { it in -90.0..90.0 } ?: throw IllegalArgumentException("wrong latitude")
        val lon = query["lon"]?.toDoubleOrNull()?.takeIf { it in -180.0..180.0 } ?: throw IllegalArgumentException("wrong longitude")
        return Place(lat, lon, query["units"] ?: "standard")
    }

    private fun current(query: Map<String, String>): JsonObject {
        val place = place(query)
        val t = now().epochSecond
        val state = State(place, t)
        return obj(
            "coord" to obj("lon" to num(place.lon), "lat" to num(place.lat)),
            "weather" to JsonArray(listOf(state.condition())),
            "base" to JsonPrimitive("stations"),
            "main" to state.main(),
            "visibility" to num(state.visibility),
            "wind" to state.wind(),
            "rain" to (if (state.rain > 0) obj("1h" to num(round1(state.rain / 3))) else JsonNull),
            "clouds" to obj("all" to num(state.clouds)),
            "dt" to num(t),
            "sys" to obj("type" to num(1), "id" to num(1), "country" to JsonPrimitive(""), "sunrise" to num(sun(place, t, -1)), "sunset" to num(sun(place, t, 1))),
            "timezone" to num(zoneOffset(place)),
            "id" to num(0),
            "name" to JsonPrimitive(name(place)),
            "cod" to num(200),
        )
    }

    private fun forecast(query: Map<String, String>): JsonObject {
        val place = place(query)
        val count = (query["cnt"]?.toIntOrNull() ?: 40).coerceIn(1, 40)
        // The entries start at the next 3-hour mark (UTC), as the API's do.
        val first = (now().epochSecond / 10_800 + 1) * 10_800
        val items = (0 until count).map { i ->
            val t = first + i * 10_800L
            val state = State(place, t)
            obj(
                "dt" to num(t),
                "main" to state.main(),
                "weather" to JsonArray(listOf(state.condition())),
                "clouds" to obj("all" to num(state.clouds)),
                "wind" to state.wind(),
                "visibility" to num(state.visibility),
                "pop" to num(if (state.rain > 0) 0.8 else state.clouds / 200.0),
                "rain" to (if (state.rain > 0) obj("3h" to num(round1(state.rain))) else JsonNull),
                "sys" to obj("pod" to JsonPrimitive(if (state.solarHour in 6.0..18.0) "d" else "n")),
                "dt_txt" to JsonPrimitive(DT_TXT.format(Instant.ofEpochSecond(t))),
            )
        }
        return obj(
            "cod" to JsonPrimitive("200"),
            "message" to num(0),
            "cnt" to num(count),
            "list" to JsonArray(items),
            "city" to obj(
                "id" to num(0), "name" to JsonPrimitive(name(place)),
                "coord" to obj("lon" to num(place.lon), "lat" to num(place.lat)),
                "country" to JsonPrimitive(""), "population" to num(0), "timezone" to num(zoneOffset(place)),
                "sunrise" to num(sun(place, first, -1)), "sunset" to num(sun(place, first, 1)),
            ),
        )
    }

    /** The model's weather at a place and time (epoch seconds), in SI units until written out. */
    private class State(private val place: Place, t: Long) {
        private val dayOfYear = Instant.ofEpochSecond(t).atZone(ZoneOffset.UTC).dayOfYear
        val solarHour = ((t % 86_400) / 3600.0 + place.lon / 15.0).mod(24.0)
        // +1 at midsummer, -1 at midwinter of the place's hemisphere.
        private val season = cos(2 * PI * (dayOfYear - 196) / 365.25) * (if (place.lat < 0) -1.0 else 1.0)
        private val days = t / 86_400.0
        private val celsius = 30 - 0.4 * abs(place.lat) + 0.2 * abs(place.lat) * season +
            5 * cos(2 * PI * (solarHour - 15) / 24)
        val pressure = 1013 + 9 * sin(2 * PI * days / 5.3 + place.lon / 25 + place.lat / 40) + 3 * cos(place.lat * PI / 90)
        val humidity = (65 + 20 * cos(2 * PI * (solarHour - 4) / 24) - (pressure - 1013)).roundToInt().coerceIn(10, 100)
        val clouds = ((1020 - pressure) * 6 + 40).roundToInt().coerceIn(0, 100)
        val rain = if (pressure < 1007) (1007 - pressure) * 0.6 else 0.0
        val visibility = if (rain > 0) 6000 else 10000
        private val speed = 2 + 4 * abs(sin(place.lat * PI / 180)) + 1.5 * sin(2 * PI * (solarHour - 9) / 24) + abs(pressure - 1013) / 4
        private val degrees = (place.lon * 7 + place.lat * 3 + days * 40).mod(360.0).roundToInt()

        private fun temperature(c: Double) = round1(
            when (place.units) {
                "metric" -> c
                "imperial" -> c * 9 / 5 + 32
                else -> c + 273.15
            }
        )

        private fun windSpeed(ms: Double) = round1(if (place.units == "imperial") ms * 2.23694 else ms)

        fun main() = obj(
            "temp" to num(temperature(celsius)),
            "feels_like" to num(temperature(celsius - speed * 0.7 + (humidity - 50) * 0.05)),
            "temp_min" to num(temperature(celsius - 1.5)),
            "temp_max" to num(temperature(celsius + 1.5)),
            "pressure" to num(pressure.roundToInt()),
            "humidity" to num(humidity),
            "sea_level" to num(pressure.roundToInt()),
            "grnd_level" to num((pressure - 2).roundToInt()),
        )

        fun wind() = obj("speed" to num(windSpeed(speed)), "deg" to num(degrees), "gust" to num(windSpeed(speed * 1.5)))

        fun condition(): JsonObject {
            val day = if (solarHour in 6.0..18.0) "d" else "n"
            val (id, main, description, icon) = when {
                rain > 0 -> listOf(500, "Rain", "light rain", "10")
                clouds > 60 -> listOf(803, "Clouds", "broken clouds", "04")
                clouds > 20 -> listOf(802, "Clouds", "scattered clouds", "03")
                else -> listOf(800, "Clear", "clear sky", "01")
            }
            return obj("id" to num(id as Int), "main" to JsonPrimitive(main as String), "description" to JsonPrimitive(description as String), "icon" to JsonPrimitive("$icon$day"))
        }
    }

    private companion object {
        val DT_TXT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC)

        fun obj(vararg entries: Pair<String, JsonElement>) = JsonObject(linkedMapOf(*entries))

        fun num(value: Number) = JsonPrimitive(value)

        fun round1(value: Double) = (value * 10).roundToLong() / 10.0

        fun name(place: Place) = "%.2f, %.2f".format(java.util.Locale.ROOT, place.lat, place.lon)

        /** The place's offset from UTC in seconds, by its longitude (whole hours). */
        fun zoneOffset(place: Place) = (place.lon / 15).roundToInt() * 3600

        /** Sunrise (-1) or sunset (1) of the UTC day of [t], in epoch seconds, from the sun's declination. */
        fun sun(place: Place, t: Long, which: Int): Long {
            val day = Instant.ofEpochSecond(t).atZone(ZoneOffset.UTC).dayOfYear
            val declination = -23.44 * PI / 180 * cos(2 * PI * (day + 10) / 365)
            val x = (-tan(place.lat * PI / 180) * tan(declination)).coerceIn(-1.0, 1.0)
            val halfDay = acos(x) * 12 / PI
            val noon = 12 - place.lon / 15
            return (t / 86_400) * 86_400 + ((noon + which * halfDay) * 3600).roundToLong()
        }

        fun parameters(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
    }
}
