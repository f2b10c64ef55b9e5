package app.forecast.api

/**
 * The WorldTides API (v3) as the data module binds it; [ForecastApi] is its Ktorfit implementation.
 */
interface WorldTidesApi {
    suspend fun fetchForecast(
        extremes: String?,
        heights: String?,
        latitude: Double,
        longitude: Double,
        key: String?,
        days: Int,
        step: Int,
        date: String?,
    ): WorldTidesResponse
}
