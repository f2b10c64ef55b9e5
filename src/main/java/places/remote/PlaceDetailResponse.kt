/*
 * Holds the Coordinate decoded from a place-detail response's "location" key.
 */
package places.remote

import app.location.Coordinate
import kotlinx.serialization.Serializable

@Serializable(with = PlaceDetailResponseSerializer::class)
data class PlaceDetailResponse(
    val location: Coordinate,
)
