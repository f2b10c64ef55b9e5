/*
 * Starts an autocomplete search for the typed text, passing the current coordinate when one is
 * known, and routes each result to a SearchPlaceCollector. Also maps responses into the rows the
 * search list shows.
 */
package app.dispatch

import analytics3.LocationPlacesSearch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import places.remote.PlacesAutoCompleteResponse
import result.Result
import tr.ralsavex.util.logger.AppLog

suspend fun CoroutineScope.searchPlacesLambda(
    input: String,
    viewModel: SearchPlaceViewModel
) {
    AppLog.log("searchPlaces called with input: $input", "SearchPlaceViewModel")

    // A null location leaves coordinate null, and the search still runs without it.
    val coordinate = viewModel.getCurrentLocationUseCase.invoke()?.coordinate
    val placesFlow = viewModel.placesRepository.asResultFlow(LocationPlacesSearch(viewModel.placesRepository, input, coordinate))
    val collector = SearchPlaceCollector(viewModel, null)
    // launchIn starts collection in this scope and returns at once, so cancelling the view model's
    // search job stops the collection too.
    @Suppress("UNCHECKED_CAST")
    placesFlow.onEach(collector as suspend (Result<PlacesAutoCompleteResponse>) -> Unit).launchIn(this)
}

/** The rows of the search list: each suggestion's place id, main text and secondary text. */
fun PlacesAutoCompleteResponse.toPlacesUiModels(): List<PlacesUiModel> = suggestions.map {
    val prediction = it.placePrediction
    // A missing secondary text becomes an empty string.
    PlacesUiModel(prediction.placeId, prediction.structuredFormat.mainText.text, prediction.structuredFormat.secondaryText?.text.orEmpty())
}
