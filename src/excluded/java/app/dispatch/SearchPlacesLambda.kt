package app.dispatch

import analytics3.LocationPlacesSearch
import app.logging.AppLog
import t8.w_2

suspend fun w_2.searchPlacesLambda(
    input: String,
    viewModel: SearchPlaceViewModel
) {
    // The raw input text is written to the log.
    AppLog.log("searchPlaces called with input: $input", "SearchPlaceViewModel")

    // The coordinate is null when no current location is available; the search is still issued.
    val coordinate = viewModel.getCurrentLocationUseCase.invoke()?.coordinate
    val placesFlow = viewModel.placesRepository.asResultFlow(LocationPlacesSearch(viewModel.placesRepository, input, coordinate, null))
    val collector = SearchPlaceCollector(viewModel, null)
    w8.f0_2.v(w8.q_2(placesFlow, collector, 5), this)
}
