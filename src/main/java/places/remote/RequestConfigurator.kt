/*
 * Builds the HTTP request for EventApiClient's track and engage calls, chosen by label: 0 targets
 * track, and every other value targets engage. Both branches send a POST with fixed strict,
 * verbose and ip query flags, plus project_id when given. Each request carries a JSON body and
 * JSON Accept and Content-Type headers.
 */
package places.remote

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

class RequestConfigurator(
  private val body: String?,
  private val api: EventApiClient,
  private val projectId: String?,
  private val label: Int
) : (HttpRequestBuilder) -> Unit {
  override fun invoke(builder: HttpRequestBuilder) {
    when (label) {
      0 -> {
        builder.method = HttpMethod.parse("POST")
        // api.baseUrl is read when the request is built. takeFrom parses the fixed query string,
        // so project_id is added alongside those flags.
        builder.url { takeFrom("${api.baseUrl}track?strict=1&verbose=1&ip=1") }
        projectId?.let {
          builder.parameter("project_id", it)
        }
        // A null body is sent as EmptyContent, so the request still goes out, with no payload.
        body?.let {
          builder.setBody(it, typeInfo<String>())
        } ?: run {
          builder.setBody(EmptyContent, typeInfo<String>())
        }
        builder.headers {
          append("Accept", "application/json")
          append("Content-Type", "application/json")
        }
        return Unit
      }
      else -> {
        builder.method = HttpMethod.parse("POST")
        builder.url { takeFrom("${api.baseUrl}engage?strict=1&verbose=1&ip=1") }
        projectId?.let {
          builder.parameter("project_id", it)
        }
        body?.let {
          builder.setBody(it, typeInfo<String>())
        } ?: run {
          builder.setBody(EmptyContent, typeInfo<String>())
        }
        builder.headers {
          append("Accept", "application/json")
          append("Content-Type", "application/json")
        }
        return Unit
      }
    }
  }
}
