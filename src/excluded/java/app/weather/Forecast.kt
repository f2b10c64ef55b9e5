package app.weather

data class Forecast(
    val response: ForecastResponse
)
