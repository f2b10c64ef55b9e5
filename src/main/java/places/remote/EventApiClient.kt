/*
 * Implements EventApi by sending track and engage requests through the Ktorfit converter helper,
 * with RequestConfigurator building each request from this client's baseUrl. The label argument
 * selects the endpoint: 0 for track and 1 for engage. A null result from the helper becomes a
 * NullPointerException through !!.
 */
package places.remote

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.typeInfo

class EventApiClient(_baseUrl: String, _httpClient: HttpClient, private val converterHelper: KtorfitConverterHelper):
    EventApi {
  val baseUrl: String = _baseUrl

  private val httpClient: HttpClient = _httpClient

  public override suspend fun track(projectId: String?, body: String?):
      HttpResponse = converterHelper.suspendRequest<HttpResponse>(TypeData.createTypeData("io.ktor.client.statement.HttpResponse", typeInfo<HttpResponse>()),
      RequestConfigurator(body, this, projectId, 0))!!

  public override suspend fun engage(projectId: String?, body: String?):
      HttpResponse = converterHelper.suspendRequest<HttpResponse>(TypeData.createTypeData("io.ktor.client.statement.HttpResponse", typeInfo<HttpResponse>()),
      RequestConfigurator(body, this, projectId, 1))!!
}
