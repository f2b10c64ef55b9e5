/*
 * Configures a Ktor HttpRequestBuilder as a GET request. It then hands every constructor value and
 * the builder to a ForecastQueryBuilder, passing the builder's URLBuilder as both of that call's
 * arguments.
 */
package app.forecast.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder

class RequestConfigurator(
    val baseRequest: ForecastApi,
    val extremes: String?,
    val heights: String?,
    val lat: Double,
    val lon: Double,
    val key: String?,
    val days: Int,
    val step: Int,
    val date: String?,
) :
    (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        val url: URLBuilder = builder.url
        (ForecastQueryBuilder(
            baseRequest,
            extremes,
            heights,
            lat,
            lon,
            key,
            days,
            step,
            date,
            builder
        )).invoke(
            url,
            url
        )
    }
}
