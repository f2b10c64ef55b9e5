/*
 * Holds the Circle sent as an autocomplete request's location bias.
 */
package places.remote

import kotlinx.serialization.Serializable

@Serializable(with = LocationBiasSerializer::class)
data class LocationBias(
    val circle: Circle,
)
