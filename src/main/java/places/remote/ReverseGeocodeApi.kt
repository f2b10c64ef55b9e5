/*
 * Sends a reverse-geocoding GET request and returns the decoded ReverseGeocodeResponse. The
 * request is built with Ktor, and KtorfitConverterHelper sends it and converts the body.
 */
package places.remote

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo

class ReverseGeocodeApi(
    val _baseUrl: String,
    val _httpClient: HttpClient,
    val _converter: KtorfitConverterHelper,
) : LocationProvider {
    override suspend fun reverseGeocode(
        latlng: String,
        apiKey: String,
        resultType: String,
    ): ReverseGeocodeResponse {
        // The path is appended directly to _baseUrl, so a base of "api/" gives "api/geocode/json".
        // The three arguments go out as the query parameters latlng, key and result_type.
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.Get
            url(_baseUrl + "geocode/json")
            parameter("latlng", latlng)
            parameter("key", apiKey)
            parameter("result_type", resultType)
        }
        val response: ReverseGeocodeResponse? =
            _converter.suspendRequest(
                TypeData.createTypeData("places.remote.ReverseGeocodeResponse", typeInfo<ReverseGeocodeResponse>()),
                requestBuilder)
        // If the converter returns null, the !! turns that into a NullPointerException rather than
        // returning null.
        return response!!
    }
}
