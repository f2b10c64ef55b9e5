package app.weather

/** The forecast as the weather layer names it. */
typealias ForecastResponse2 = Forecast

data class Forecast(
    val response: ForecastResponse
)
