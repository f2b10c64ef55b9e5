/*
 * Implements the WorldTidesApi forecast call by building a RequestConfigurator from this instance
 * and every query argument, then letting the Ktorfit converter helper run the request and convert
 * the body to WorldTidesResponse.
 */
package app.forecast.api

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.util.reflect.typeInfo

@Suppress("MaxLineLength")
public class ForecastApi(
    @JvmField public val baseUrl: String,
    private val httpClient: HttpClient,
    private val converterHelper: KtorfitConverterHelper,
) : WorldTidesApi {
    @Suppress("EXPERIMENTAL_ANNOTATION")
    public override suspend fun fetchForecast(
        extremes: String?,
        heights: String?,
        latitude: Double,
        longitude: Double,
        key: String?,
        days: Int,
        step: Int,
        date: String?,
    ): WorldTidesResponse {
        val request = RequestConfigurator(this, extremes, heights, latitude, longitude, key, days, step, date)
        val typeInfo = TypeData.createTypeData("app.forecast.api.WorldTidesResponse", typeInfo<WorldTidesResponse>())
        // The !! turns a null result from the converter into a NullPointerException, so callers
        // get either a response or an exception, never null.
        return converterHelper.suspendRequest<WorldTidesResponse>(typeInfo, request)!!
    }
}
