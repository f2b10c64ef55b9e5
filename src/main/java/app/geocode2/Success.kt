package app.geocode2

/**
 * A successful geocode result that carries a list of Place values.
 */
data class Success(val data: List<Place>) : GeocodeResult
