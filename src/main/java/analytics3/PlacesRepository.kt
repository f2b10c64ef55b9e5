package analytics3

import app.location.Coordinate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import places.remote.AutoCompleteRequest
import places.remote.Center
import places.remote.Circle
import places.remote.LocationBias
import places.remote.PlaceDetailResponse
import places.remote.PlacesApi
import places.remote.PlacesAutoCompleteResponse
import result.ErrorResult
import result.Result
import result.Success
import result.TextException
import startup.AppContextHolder
import tr.ralsavex.R

/**
 * Place search for the search screen: autocomplete predictions for the typed text (biased towards
 * the current location when one is known) and a place's location by its id, each as a flow of
 * [Result] run on [ioDispatcher].
 */
class PlacesRepository(
    private val ioDispatcher: CoroutineDispatcher,
    val placesApi: PlacesApi,
) {
    /** The project's Google API key, sent with each Places request. */
    private val apiKey: String get() = AppContextHolder.appContext().getString(R.string.google_api_key)

    /** Emits [Result.Loading], then [Success] with what [call] returned or [ErrorResult] with why it failed. */
    fun <T> asResultFlow(call: suspend () -> T): Flow<Result<T>> = flow {
        emit(Result.Loading)
        val result = try {
            Success(call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResult(TextException(e.message ?: e.toString())) as Result<T>
        }
        emit(result)
    }.flowOn(ioDispatcher)

    suspend fun autocomplete(input: String, coordinate: Coordinate?): PlacesAutoCompleteResponse =
        placesApi.autocomplete(apiKey, AutoCompleteRequest(input, coordinate?.let { LocationBias(Circle(Center(it.latitude, it.longitude))) }))

    suspend fun placeDetails(placeId: String): PlaceDetailResponse = placesApi.placeDetails(apiKey, placeId)
}

/**
 * The autocomplete call of [SearchPlacesLambda][app.dispatch.searchPlacesLambda] for [input] near [coordinate].
 */
class LocationPlacesSearch(
    private val repository: PlacesRepository,
    private val input: String,
    private val coordinate: Coordinate?,
) : suspend () -> PlacesAutoCompleteResponse {
    override suspend fun invoke(): PlacesAutoCompleteResponse = repository.autocomplete(input, coordinate)
}
