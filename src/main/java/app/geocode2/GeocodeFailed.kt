package app.geocode2

/**
 * A failed geocode result that carries only a message string.
 */
data class GeocodeFailed(val message: String) : GeocodeResult
