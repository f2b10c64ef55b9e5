package places.remote

import kotlinx.serialization.Serializable

/**
 * The centre of a [Circle] in degrees; serialised by [CenterSerializer].
 */
@Serializable(with = CenterSerializer::class)
data class Center(val latitude: Double, val longitude: Double)
