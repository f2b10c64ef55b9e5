package app.weather

/**
 * The weather API's requests that [OpenWeatherClient] sends: the current conditions (2.5/weather) and the
 * 3-hourly forecast (2.5/forecast) at a place. Null arguments are left out of the query.
 */
interface OpenWeatherApi {
    suspend fun fetchForecast(lat: Double, lon: Double, appId: String?, units: String?, lang: String?): ForecastResponse3

    suspend fun fetchWeather(lat: Double, lon: Double, appId: String?, units: String?, lang: String?): ForecastResponse
}
