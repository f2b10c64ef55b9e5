/*
 * Stand-in for the Google Places API (New), which can't be had here, run on this machine (the
 * setting places_base_url points at it): POST v1/places:autocomplete answers the places of [PLACES]
 * whose name or a word of it starts with the typed input, nearest to the location bias first, and
 * GET v1/places/{id} that place's location. Each answer is computed from the request, in the JSON
 * shape the app's client reads; a request without an API key is refused.
 */
package servers

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/** A place the servers know: its id, name, region (district, city or country) and location. */
class StubPlace(val id: String, val name: String, val region: String, val country: String, val latitude: Double, val longitude: Double)

/** The place list the server answers from. */
val PLACES = listOf(
    StubPlace("stub-istanbul", "Istanbul", "Istanbul", "Türkiye", 41.0082, 28.9784),
    StubPlace("stub-fatih", "Fatih", "Istanbul", "Türkiye", 41.0190, 28.9395),
    StubPlace("stub-kadikoy", "Kadıköy", "Istanbul", "Türkiye", 40.9900, 29.0300),
    StubPlace("stub-ankara", "Ankara", "Ankara", "Türkiye", 39.9334, 32.8597),
    StubPlace("stub-ankaran", "Ankaran", "Koper", "Slovenia", 45.5786, 13.7369),
    StubPlace("stub-izmir", "Izmir", "Izmir", "Türkiye", 38.4237, 27.1428),
    StubPlace("stub-antalya", "Antalya", "Antalya", "Türkiye", 36.8969, 30.7133),
    StubPlace("stub-trabzon", "Trabzon", "Trabzon", "Türkiye", 41.0027, 39.7168),
    StubPlace("stub-bergen", "Bergen", "Vestland", "Norway", 60.3913, 5.3221),
    StubPlace("stub-lake-van", "Van Gölü", "Van", "Türkiye", 38.6333, 42.8167),
)

/** Great-circle distance in kilometres. */
fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val r = 6371.0
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
    return 2 * r * atan2(sqrt(a), sqrt(1 - a))
}

/** Base of the stand-in servers: a JDK HTTP server on 127.0.0.1:[port], closed by [close]. */
abstract class StubServer(port: Int) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    init {
        server.createContext("/") { exchange ->
            val (status, body) = try {
                answer(exchange)
            } catch (e: Exception) {
                400 to error(400, e.message ?: e.toString())
            }
            val bytes = body.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    /** The status and JSON body for one request. */
    protected abstract fun answer(exchange: HttpExchange): Pair<Int, JsonObject>

    protected fun error(code: Int, message: String) = buildJsonObject {
        putJsonObject("error") { put("code", code); put("message", message) }
    }

    override fun close() = server.stop(0)
}

/** The Places API (New) stand-in; the app's setting is http://127.0.0.1:[port]/v1/. */
class PlacesServer(port: Int = PORT) : StubServer(port) {
    override fun answer(exchange: HttpExchange): Pair<Int, JsonObject> {
        if (exchange.requestHeaders.getFirst("X-Goog-Api-Key").isNullOrEmpty()) return 403 to error(403, "API key missing")
        val path = exchange.requestURI.path
        return when {
            exchange.requestMethod == "POST" && path == "/v1/places:autocomplete" -> autocomplete(exchange)
            exchange.requestMethod == "GET" && path.startsWith("/v1/places/") -> details(path.removePrefix("/v1/places/"))
            else -> 404 to error(404, "no such method: ${exchange.requestMethod} $path")
        }
    }

    private fun autocomplete(exchange: HttpExchange): Pair<Int, JsonObject> {
        val request = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
        val input = request["input"]?.jsonPrimitive?.content.orEmpty().trim()
        if (input.isEmpty()) return 400 to error(400, "input is required")
        val center = (request["locationBias"] as? JsonObject)?.get("circle")?.jsonObject?.get("center")?.jsonObject
        val matches = PLACES.filter { place ->
            (listOf(place.name) + place.name.split(' ')).any { it.startsWith(input, ignoreCase = true) }
        }.sortedBy { place ->
            center?.let { distanceKm(it["latitude"]!!.jsonPrimitive.double, it["longitude"]!!.jsonPrimitive.double, place.latitude, place.longitude) } ?: 0.0
        }
        return 200 to buildJsonObject {
            if (matches.isNotEmpty()) putJsonArray("suggestions") {
                for (place in matches) add(buildJsonObject {
                    putJsonObject("placePrediction") {
                        put("place", "places/${place.id}")
                        put("placeId", place.id)
                        putJsonObject("text") { put("text", "${place.name}, ${place.region}, ${place.country}") }
                        putJsonObject("structuredFormat") {
                            putJsonObject("mainText") { put("text", place.name) }
                            putJsonObject("secondaryText") { put("text", "${place.region}, ${place.country}") }
                        }
                        putJsonArray("types") { add("locality") }
                    }
                })
            }
        }
    }

    private fun details(id: String): Pair<Int, JsonObject> {
        val place = PLACES.firstOrNull { it.id == id } ?: return 404 to error(404, "place $id not found")
        return 200 to buildJsonObject {
            putJsonObject("location") { put("latitude", place.latitude); put("longitude", place.longitude) }
        }
    }

    companion object {
        /** The port of the places_base_url setting. */
        const val PORT = 47311
    }
}
