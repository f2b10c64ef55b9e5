/*
 * Wraps a forecast entry's sys object, reading its pod key into partOfDay.
 */
package app.weather

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("tr.ralsavex.data.remote.apis.openweather.ForecastSys")
data class ForecastSys(
    @SerialName("pod")
    val partOfDay: String?
)
