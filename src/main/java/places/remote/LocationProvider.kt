package places.remote

/**
 * The reverse-geocoding endpoint ("geocode/json"), served by [ReverseGeocodeApi].
 */
interface LocationProvider {
    suspend fun reverseGeocode(latlng: String, apiKey: String, resultType: String): ReverseGeocodeResponse
}
