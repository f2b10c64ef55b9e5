/*
 * Tide results: station distance in km, extreme events and height samples.
 */
package app.data.model

data class TidesData(
    val stationDistanceKm: Double,
    val extremes: List<TideExtreme>,
    val heights: List<TideHeight>
)
