/*
 * Holds current readings with every field nullable; MainSerializer, not a plugin-generated
 * serializer, maps its properties to wire keys.
 */
package app.weather

import kotlinx.serialization.Serializable

@Serializable(with = MainSerializer::class)
data class Main(
    val temperature: Float?,
    val feelsLike: Float?,
    val tempMin: Float?,
    val tempMax: Float?,
    val pressure: Int?,
    val humidity: Int?,
    val seaLevel: Int?,
    val groundLevel: Int?
) {
    companion object
}
