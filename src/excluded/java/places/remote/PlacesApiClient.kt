package places.remote

import app.core.MultiActionLambda
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.util.reflect.typeInfo

class PlacesApiClient(_baseUrl: String, _httpClient: HttpClient, private val converterHelper: KtorfitConverterHelper):
    PlacesApi {
  val baseUrl: String = _baseUrl

  private val httpClient: HttpClient = _httpClient

  /**
   * The `!!` turns a null result from suspendRequest into a NullPointerException, so a caller gets
   * a response or an exception, never null.
   */
  public override suspend fun autocomplete(apiKey: String, request: AutoCompleteRequest):
      PlacesAutoCompleteResponse = converterHelper.suspendRequest(httpClient,
      MultiActionLambda(request, this, apiKey, 7),
      typeInfo<PlacesAutoCompleteResponse>())!!

  public override suspend fun placeDetails(apiKey: String, placeId: String): PlaceDetailResponse =
      converterHelper.suspendRequest(httpClient, MultiActionLambda(this, apiKey,
      placeId, 6), typeInfo<PlaceDetailResponse>())!!
}
