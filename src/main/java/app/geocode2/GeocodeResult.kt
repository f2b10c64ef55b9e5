package app.geocode2

/**
 * Outcome of one geocoding request, e.g. [GeocodeFailed].
 */
sealed interface GeocodeResult
