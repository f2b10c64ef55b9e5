/*
 * Fills in a forecast request: invoking it points the URL at the v3 endpoint under the API's base
 * URL and adds the query parameters to the captured request builder, leaving out any nullable
 * argument that is null.
 */
package app.forecast.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

@Suppress("MaxLineLength")
internal class ForecastQueryBuilder(
    val api: ForecastApi,
    val extremes: String?,
    val heights: String?,
    val latitude: Double,
    val longitude: Double,
    val key: String?,
    val days: Int,
    val step: Int,
    val date: String?,
    val requestBuilder: HttpRequestBuilder,
) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(
        urlBuilder: URLBuilder,
        builder: URLBuilder,
    ) {
        // Plain string concatenation adds no separator, so baseUrl needs its own trailing slash
        // for v3 to become a separate path segment.
        urlBuilder.takeFrom(api.baseUrl + "v3")

        // Query parameters are added to the enclosing request builder
        if (extremes != null) {
            requestBuilder.parameter("extremes", extremes)
        }
        if (heights != null) {
            requestBuilder.parameter("heights", heights)
        }
        // Coordinates, days and step are always sent, formatted by toString, so a latitude of 51.5
        // becomes "51.5".
        requestBuilder.parameter("lat", latitude.toString())
        requestBuilder.parameter("lon", longitude.toString())
        if (key != null) {
            requestBuilder.parameter("key", key)
        }
        requestBuilder.parameter("days", days.toString())
        requestBuilder.parameter("step", step.toString())
        if (date != null) {
            requestBuilder.parameter("date", date)
        }
    }
}
