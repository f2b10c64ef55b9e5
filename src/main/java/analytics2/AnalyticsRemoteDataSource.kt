/*
 * Sends analytics data to Mixpanel through EventApi and turns each reply into a Result. Each
 * public method builds a JSON body, either a one-item engage list for user properties or
 * increments, or a track list for events. It then passes that body to sendRequest with a lambda
 * that makes the call. sendRequest logs the payload and reply, judges success, and wraps every
 * other outcome or thrown exception in a TextException failure.
 */
package analytics2

import tr.ralsavex.util.logger.AppLog
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import places.remote.EventApi
import result.TextException

class AnalyticsRemoteDataSource(
	private val mixpanelApi: EventApi
) {

	/**
	 * Ignoring unknown keys lets a reply with extra fields still decode into MixpanelResponse.
	 */
	private val json = Json { ignoreUnknownKeys = true }

	private suspend fun sendRequest(
		operationName: String,
		jsonBody: String,
		apiCall: suspend () -> HttpResponse
	): Result<Unit> {
		return try {
			AppLog.debug("Sending $operationName payload: $jsonBody", "AnalyticsRemoteDataSource")
			val response = apiCall()

			val responseText = response.bodyAsText(Charsets.UTF_8)
			AppLog.debug("Mixpanel $operationName response: $responseText", "AnalyticsRemoteDataSource")

			// Mixpanel sometimes returns "1" or a JSON object
			val mixpanelResponse: MixpanelResponse? = try {
				// A body that is not a matching object, such as a bare "1", fails to decode and
				// becomes null, so the plain-text check below can still succeed.
				json.decodeFromString(MixpanelResponse.serializer(), responseText)
			} catch (_: Exception) {
				null
			}

			// For example, 200 with "1" succeeds, 200 with {"status":0,"error":"x"} fails with
			// Error: x, and 500 with "1" fails.
			if (response.status.value in 200..299 &&
				((mixpanelResponse != null && mixpanelResponse.status == 1) ||
					responseText.trim() == "1")
			) {
				Result.success(Unit)
			} else {
				Result.failure(
					TextException(
						"Failed to $operationName - Status: ${response.status}, Error: ${mixpanelResponse?.error
							?: "Unknown error"}, Body: $responseText"
					)
				)
			}
		} catch (e: Exception) {
			AppLog.error("Error $operationName", "AnalyticsRemoteDataSource", e)
			// Falls back to "Network error" when the exception has no message.
			Result.failure(TextException(e.message ?: "Network error"))
		}
	}

	suspend fun setUserProperties(
		token: String,
		distinctId: String,
		properties: Map<String, Any?>,
		engageApiUrl: String?
	): Result<Unit> {
		val payload = listOf(
			MixpanelEngageDto(
				token = token,
				distinctId = distinctId,
				set = properties
			)
		)
		val jsonBody = json.encodeToString(ListSerializer(MixpanelEngageDto.serializer()), payload)

		return sendRequest("set user properties", jsonBody) {
			mixpanelApi.engage(engageApiUrl, jsonBody)
		}
	}

	suspend fun incrementProperty(
		token: String,
		distinctId: String,
		propertyName: String,
		value: Int,
		engageApiUrl: String?
	): Result<Unit> {
		val payload = listOf(
			MixpanelEngageDto(
				token = token,
				distinctId = distinctId,
				add = mapOf(propertyName to value)
			)
		)
		val jsonBody = json.encodeToString(ListSerializer(MixpanelEngageDto.serializer()), payload)

		return sendRequest("increment property", jsonBody) {
			mixpanelApi.engage(engageApiUrl, jsonBody)
		}
	}

	suspend fun sendEvents(
		events: ArrayList<MixpanelEventDto>,
		apiUrl: String?
	): Result<Unit> {
		// An empty list succeeds without any network call.
		if (events.isEmpty()) return Result.success(Unit)

		val jsonBody = json.encodeToString(ListSerializer(MixpanelEventDto.serializer()), events)

		return sendRequest("send events", jsonBody) {
			mixpanelApi.track(apiUrl, jsonBody)
		}
	}
}
