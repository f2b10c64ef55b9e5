/*
 * Holds the list of results from a reverse-geocode response.
 */
package places.remote

import kotlinx.serialization.Serializable

@Serializable(with = ReverseGeocodeResponseSerializer::class)
data class ReverseGeocodeResponse(
    val results: List<ReverseGeocodeResponseResult>,
)
