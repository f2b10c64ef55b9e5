package places.remote

import io.ktor.client.statement.HttpResponse

/**
 * The analytics event endpoint (Mixpanel's track and engage calls); [EventApiClient] implements it.
 */
interface EventApi {
    suspend fun track(projectId: String?, body: String?): HttpResponse

    suspend fun engage(projectId: String?, body: String?): HttpResponse
}
