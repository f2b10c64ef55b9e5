/*
 * Holds one reverse-geocode result's list of address components.
 */
package places.remote

import kotlinx.serialization.Serializable

@Serializable(with = ReverseGeocodeResponseResultSerializer::class)
data class ReverseGeocodeResponseResult(
    val addressComponents: List<AddressComponent>,
)
