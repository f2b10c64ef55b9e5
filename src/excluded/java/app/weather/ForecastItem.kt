package app.weather

import kotlinx.serialization.Serializable

/**
 * Nullable fields have no defaults, so each key must still be present, possibly null.
 */
@Serializable
data class ForecastItem(
    val timestamp: Long,

    val main: Main?,

    val weather: List<WeatherCondition>?,

    val clouds: Clouds?,

    val wind: Wind?,

    val visibility: Int?,

    val probabilityOfPrecipitation: Float?,

    val rain: Rain?,

    val sys: ForecastSys?,

    val dateTimeText: String?
)
