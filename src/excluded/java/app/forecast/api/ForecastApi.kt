package app.forecast.api

import I7.a_2
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import h7.c_2
import kotlin.reflect.typeOf

@Suppress("MaxLineLength")
public class ForecastApi(
    @JvmField public val baseUrl: String,
    private val httpClient: c_2,
    private val converterHelper: KtorfitConverterHelper,
) : AdviceBuildContinuation {
    @Suppress("EXPERIMENTAL_ANNOTATION")
    public suspend fun fetchForecast(
        extremes: String?,
        heights: String?,
        latitude: Double,
        longitude: Double,
        key: String?,
        days: Int,
        step: Int,
        date: String?,
    ): WorldTidesResponse {
        val request = ForecastRequestBuilder(this, extremes, heights, latitude, longitude, key, days, step, date)
        // If typeOf fails, the type info is built from the class alone.
        val responseType =
            try {
                typeOf<WorldTidesResponse>()
            } catch (e: Throwable) {
                null
            }
        val typeInfo = a_2(WorldTidesResponse::class, responseType)
        // Throws NullPointerException if the converter returns null instead of a response.
        return converterHelper.suspendRequest(httpClient, request, typeInfo)!!
    }
}
