package places.remote

/**
 * The Places API (New): autocomplete by the typed text and a place's details by its id;
 * [PlacesApiClient] implements it against [baseUrl].
 */
interface PlacesApi {
    val baseUrl: String

    suspend fun autocomplete(apiKey: String, request: AutoCompleteRequest): PlacesAutoCompleteResponse

    suspend fun placeDetails(apiKey: String, placeId: String): PlaceDetailResponse
}
