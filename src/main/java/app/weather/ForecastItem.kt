/*
 * Holds one forecast entry, decoded and encoded by ForecastItemSerializer rather than generated
 * code, with every field nullable.
 */
package app.weather

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = ForecastItemSerializer::class)
data class ForecastItem(
    val timestamp: Long,

    val main: Main?,

    val weather: List<Weather>?,

    val clouds: Clouds?,

    val wind: Wind?,

    val visibility: Int?,

    val probabilityOfPrecipitation: Float?,

    val rain: Rain?,

    val sys: ForecastSys?,

    val dateTimeText: String?
) {
    /**
     * Slots follow constructor order (timestamp 0, main 1, weather 2). PUBLICATION mode may build
     * the list serializer more than once under contention, but only one instance is kept.
     */
    companion object {
        /** Element serializers created on first use, by element index (only weather, at 2). */
        @JvmStatic
        internal val serializers: Array<Lazy<KSerializer<*>>?> =
            arrayOf(null, null, lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(WeatherSerializer) }, null, null, null, null, null, null, null)
    }
}
