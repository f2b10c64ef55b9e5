/*
 * Stand-in for the Google Geocoding API's reverse geocoding, which can't be had here, run on this
 * machine (the setting geocode_base_url points at it): GET maps/api/geocode/json?latlng=LAT,LON
 * answers the nearest place of [PLACES] as address components (locality, administrative area,
 * country), only those of the types asked in result_type when it is given. A request without an
 * API key is refused, as Google does (REQUEST_DENIED, no results).
 */
package servers

import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/** The reverse-geocoding stand-in; the app's setting is http://127.0.0.1:[port]/maps/api/. */
class GeocodeServer(port: Int = PORT) : StubServer(port) {
    override fun answer(exchange: HttpExchange): Pair<Int, JsonObject> {
        val path = exchange.requestURI.path
        if (exchange.requestMethod != "GET" || path != "/maps/api/geocode/json") return 404 to error(404, "no such method: $path")
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        if (query["key"].isNullOrEmpty()) return 200 to buildJsonObject { putJsonArray("results") {}; put("status", "REQUEST_DENIED") }
        val (lat, lon) = query["latlng"]!!.split(',').map { it.trim().toDouble() }
        val wanted = query["result_type"]?.split('|')?.toSet()
        val place = PLACES.minBy { distanceKm(lat, lon, it.latitude, it.longitude) }
        val components = listOf(
            place.name to "locality",
            place.region to "administrative_area_level_1",
            place.country to "country",
        ).filter { wanted == null || it.second in wanted }
        return 200 to buildJsonObject {
            putJsonArray("results") {
                if (components.isNotEmpty()) add(buildJsonObject {
                    putJsonArray("address_components") {
                        for ((name, type) in components) add(buildJsonObject {
                            put("long_name", name)
                            put("short_name", name)
                            putJsonArray("types") { add(type); add("political") }
                        })
                    }
                    put("formatted_address", components.joinToString(", ") { it.first })
                })
            }
            put("status", if (components.isEmpty()) "ZERO_RESULTS" else "OK")
        }
    }

    companion object {
        /** The port of the geocode_base_url setting. */
        const val PORT = 47312
    }
}
