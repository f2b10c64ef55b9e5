/*
 * Implements PlacesApi over Ktorfit's converter helper. Each public method passes a response type
 * descriptor and a builder lambda, and the helper sends the request through the configured client
 * and converts the body to that type. autocomplete posts an AutoCompleteRequest as JSON, and
 * placeDetails fetches one place by id. Both send the API key in a header rather than in the URL.
 */
package places.remote

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPathPart
import io.ktor.util.reflect.typeInfo

class PlacesApiClient(_baseUrl: String, _httpClient: HttpClient, private val converterHelper: KtorfitConverterHelper):
    PlacesApi {
  override val baseUrl: String = _baseUrl

  private val httpClient: HttpClient = _httpClient

  /**
   * The !! turns a null result from the helper into a NullPointerException instead of returning
   * null.
   */
  public override suspend fun autocomplete(apiKey: String, request: AutoCompleteRequest):
      PlacesAutoCompleteResponse = converterHelper.suspendRequest<PlacesAutoCompleteResponse>(
      TypeData.createTypeData("places.remote.PlacesAutoCompleteResponse", typeInfo<PlacesAutoCompleteResponse>()),
      { autocompleteRequest(request, apiKey) })!!

  public override suspend fun placeDetails(apiKey: String, placeId: String): PlaceDetailResponse =
      converterHelper.suspendRequest<PlaceDetailResponse>(
      TypeData.createTypeData("places.remote.PlaceDetailResponse", typeInfo<PlaceDetailResponse>()),
      { placeDetailsRequest(apiKey, placeId) })!!

  /** POST places:autocomplete with the request as JSON. */
  private fun HttpRequestBuilder.autocompleteRequest(body: AutoCompleteRequest, apiKey: String) {
    method = HttpMethod.parse("POST")
    // baseUrl is joined by plain string concatenation, so it needs a trailing slash for the path
    // to form correctly.
    url(baseUrl + "places:autocomplete")
    setBody(body, typeInfo<AutoCompleteRequest>())
    header("X-Goog-Api-Key", apiKey)
    header("Content-Type", "application/json")
  }

  /** GET places/{placeId}, asking for the location field only. */
  private fun HttpRequestBuilder.placeDetailsRequest(apiKey: String, placeId: String) {
    method = HttpMethod.parse("GET")
    // Escapes the id as a single path segment, so a slash inside placeId is encoded instead of
    // starting a new segment.
    url(baseUrl + "places/" + placeId.encodeURLPathPart())
    header("X-Goog-Api-Key", apiKey)
    header("X-Goog-FieldMask", "location")
  }
}
