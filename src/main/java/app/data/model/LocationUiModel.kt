/*
 * Uses the imported app.location Coordinate, not this package's text-based one, with a
 * LocationSource2.
 */
package app.data.model

import app.location.Coordinate

data class LocationUiModel(
    val coordinate: Coordinate,
    val locationSource: LocationSource2,
)
