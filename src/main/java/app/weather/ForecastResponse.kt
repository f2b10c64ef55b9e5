/*
 * Top-level forecast reply, where SerialName maps the JSON keys cod, cnt and list onto longer
 * property names.
 */
package app.weather

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("tr.ralsavex.data.remote.apis.openweather.ForecastResponse")
data class ForecastResponse(
    @SerialName("cod")
    val code: String?,

    val message: Int?,

    @SerialName("cnt")
    val count: Int?,

    @SerialName("list")
    val forecasts: List<ForecastItem>?,

    val city: City?
)
