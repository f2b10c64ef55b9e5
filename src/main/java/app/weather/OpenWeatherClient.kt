/*
 * Implements OpenWeatherApi by building GET requests and handing them to a Ktorfit converter
 * helper, which runs them on the supplied HttpClient and converts the body. Both methods follow
 * the same path. Each builds a TypeInfo for its result type, appends a fixed path to the base URL,
 * adds lat and lon, then adds appid, units and lang only when those arguments are non-null.
 * fetchForecast requests the 2.5/weather path and yields ForecastResponse3. fetchWeather requests
 * the 2.5/forecast path and yields ForecastResponse.
 */
package app.weather

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

class OpenWeatherClient(
    private val _baseUrl: String,
    private val _httpClient: HttpClient,
    private val converterHelper: KtorfitConverterHelper
) : OpenWeatherApi {
    override suspend fun fetchForecast(
        lat: Double,
        lon: Double,
        appId: String?,
        units: String?,
        lang: String?
    ): ForecastResponse3 {
        // If typeOf throws, the Kotlin type falls back to null, leaving only the class to describe
        // the result.
        val requestInfo = TypeInfo(
            ForecastResponse3::class,
            try {
                typeOf<ForecastResponse3>()
            } catch (e: Throwable) {
                null
            }
        )
        // The helper runs the request built in the block and converts the response. The !! throws
        // NullPointerException if the helper returns null.
        return converterHelper.suspendRequest<ForecastResponse3>(TypeData.createTypeData("app.weather.CurrentWeatherResponse", requestInfo)) {
            method = HttpMethod.parse("GET")
            url {
                // The path is joined by plain string concatenation, so the base URL needs a
                // trailing slash. For example, a base ending in data/ gives data/2.5/weather,
                // while a base without the slash runs the two segments together.
                takeFrom(_baseUrl + "2.5/weather")
                // Coordinates are sent through Double.toString; for example, 41.0 becomes "41.0".
                parameter("lat", lat.toString())
                parameter("lon", lon.toString())
                // A null argument leaves the parameter out of the query entirely rather than
                // sending an empty value.
                if (appId != null) {
                    parameter("appid", appId)
                }
                if (units != null) {
                    parameter("units", units)
                }
                if (lang != null) {
                    parameter("lang", lang)
                }
            }
        }!!
    }

    override suspend fun fetchWeather(
        lat: Double,
        lon: Double,
        appId: String?,
        units: String?,
        lang: String?
    ): ForecastResponse {
        // This is built the same way as in fetchForecast, but for ForecastResponse.
        val requestInfo = TypeInfo(
            ForecastResponse::class,
            try {
                typeOf<ForecastResponse>()
            } catch (e: Throwable) {
                null
            }
        )
        return converterHelper.suspendRequest<ForecastResponse>(TypeData.createTypeData("app.weather.ForecastResponse", requestInfo)) {
            method = HttpMethod.parse("GET")
            url {
                // The base URL needs a trailing slash here too.
                takeFrom(_baseUrl + "2.5/forecast")
                parameter("lat", lat.toString())
                parameter("lon", lon.toString())
                if (appId != null) {
                    parameter("appid", appId)
                }
                if (units != null) {
                    parameter("units", units)
                }
                if (lang != null) {
                    parameter("lang", lang)
                }
            }
        }!!
    }
}
