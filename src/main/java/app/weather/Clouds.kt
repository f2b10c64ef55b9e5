/*
 * Holds cloud data as one nullable Int, serialized under key all.
 */
package app.weather

import kotlinx.serialization.Serializable

@Serializable(with = CloudsSerializer::class)
data class Clouds(
    val all: Int?
)
