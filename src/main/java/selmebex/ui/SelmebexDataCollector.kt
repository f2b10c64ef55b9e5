/*
 * Turns each emission of a tide request flow into the tides UI state on the shared view model.
 * Loading schedules a switch to LoadingState in the view model's tidesJob. Success and ErrorResult
 * cancel that job first, so a pending switch cannot land after the result. Success builds
 * TidesData and rejects non-200 statuses and stations over 100 km. It then stores the data with
 * this request's coordinate and date, maps it into a forecast and tracks an analytics event.
 */
package selmebex.ui

import androidx.lifecycle.viewModelScope
import app.data.model.LocationSource2 as LocationSource
import app.data.model.TideExtreme
import app.data.model.TideHeight
import app.data.model.TideType
import app.data.model.TidesData
import app.forecast.api.WorldTidesResponse
import app.location.Coordinate
import app.resources.strings.FeedbackUiState
import app.resources.strings.ShareStrings
import clock.currentDate as today
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import org.jetbrains.compose.resources.getString
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import result.Result
import result.Success
import result.ErrorResult
import result.Result.Loading

@OptIn(kotlin.time.ExperimentalTime::class)
class SelmebexDataCollector(
    private val selmebexViewModel: SelmebexViewModel,
    private val coordinate: Coordinate,
    private val date: LocalDate,
) : FlowCollector<Result<WorldTidesResponse>> {

    /**
     * Each collected value is handled in arrival order, and the next emission waits until this one
     * finishes.
     */
    override suspend fun emit(value: Result<WorldTidesResponse>) {
        handleRequest(
            result = value,
        )
    }

    private suspend fun handleRequest(
        result: Result<WorldTidesResponse>,
    ) {
        when (result) {
            is Loading -> {
                // Any earlier pending switch is cancelled, so repeated Loading emissions leave at
                // most one scheduled.
                selmebexViewModel.tidesJob?.cancel()
                selmebexViewModel.tidesJob = selmebexViewModel.viewModelScope.launch(Dispatchers.Main) {
                    reloadAfterDelay(viewModel = selmebexViewModel)
                }
            }

            is Success -> {
                selmebexViewModel.tidesJob?.cancel()
                val tidesResponse = result.data
                // A missing stationDistance falls back to the distance between request and station
                // coordinates. Null lists become empty, and both lists are sorted by epochSeconds
                // so they reach the mapper in time order.
                val tidesData = TidesData(
                    stationDistanceKm = tidesResponse.stationDistance ?: calculateDistanceKm(tidesResponse),
                    extremes = (tidesResponse.extremes ?: emptyList())
                        .map {
                            // Only the exact string "High" maps to HIGH; anything else, including
                            // null or other casing, becomes LOW.
                            TideExtreme(
                                epochSeconds = it.dt,
                                dateString = it.date,
                                heightMeters = it.height,
                                type = if (it.type == "High") TideType.HIGH else TideType.LOW,
                            )
                        }
                        .sortedBy { it.epochSeconds },
                    heights = (tidesResponse.heights ?: emptyList())
                        .map {
                            TideHeight(it.dt, it.date, it.height)
                        }.sortedBy { it.epochSeconds },
                )
                // A status code other than 200 indicates an error
                val statusCode = tidesResponse.status
                // A null status counts as success. An error response is never stored in tideState
                // and shows the tides error state.
                if (statusCode != null && statusCode != 200) {
                    val errorTitle = getString(ShareStrings.tidesLoadError)
                    val errorMessage = getString(FeedbackUiState.requestError())
                    with(selmebexViewModel) { updateState {
                        it.copy(
                            tidesUiState = ErrorState(title = errorTitle, message = errorMessage),
                        )
                    } }
                    return
                }
                val distanceKm = tidesData.stationDistanceKm
                // The limit is strict: 100.0 km passes and 100.1 km is rejected. An unknown
                // distance arrives as Double.MAX_VALUE and lands here. Neither rejection branch
                // touches tidesState or the last loaded coordinate and date, so they keep their
                // earlier values.
                if (distanceKm > 100.0) {
                    with(selmebexViewModel) { updateState { it.copy(tidesUiState = NoNearbyStationState) } }
                    return
                }
                // These three are written only once the status and distance checks pass.
                selmebexViewModel.tidesState = tidesData
                selmebexViewModel.lastLoadedCoordinate = coordinate
                selmebexViewModel.lastLoadedDate = date

                // hasData is true only when the requested date equals today's date; the time comes
                // from the view model's selected instant.
                val tideForecast = selmebexViewModel.tidesMapper.loadState(
                    tidesData = tidesData,
                    currentTime = selmebexViewModel.selectedInstant(),
                    unitSystem = selmebexViewModel.userPreferencesRepository.getUnitSystem(),
                    timeFormat = selmebexViewModel.getState().preferredTimeFormat,
                    hasData = date == today(),
                    selectedDate = date.toString(),
                )
                // If the forecast has neither heights nor extremes it shows EmptyState. tidesState
                // stays stored and analytics are still tracked.
                if (tideForecast.hasHeights || tideForecast.hasExtremes) {
                    with(selmebexViewModel) { updateState { it.copy(tidesUiState = SuccessState(tideForecast)) } }
                } else {
                    val emptyTitle = getString(ShareStrings.tidesUnavailableTitle)
                    val emptyMessage = getString(ShareStrings.tidesUnavailableMessage)
                    with(selmebexViewModel) { updateState {
                        it.copy(tidesUiState = EmptyState(title = emptyTitle, message = emptyMessage))
                    } }
                }
                // toInt truncates the distance, so 12.9 km is reported as 12. A null location or
                // null source is reported as UNKNOWN.
                selmebexViewModel.analyticsManager.track(
                    AnalyticsEvent.TidesViewed(
                        locationSource = selmebexViewModel.locationRepository.locationFlow.value?.locationSource
                            ?: LocationSource.UNKNOWN,
                        stationDistanceKm = distanceKm.toInt(),
                    ),
                )
            }

            is ErrorResult -> {
                // Uses the same title and message as the non-200 status branch.
                selmebexViewModel.tidesJob?.cancel()
                val errorTitle = getString(ShareStrings.tidesLoadError)
                val errorMessage = getString(FeedbackUiState.requestError())
                with(selmebexViewModel) { updateState {
                    it.copy(
                        tidesUiState = ErrorState(title = errorTitle, message = errorMessage),
                    )
                } }
            }
        }
    }

    /**
     * Calculates distance from request coordinates to station coordinates using Haversine formula.
     */
    private fun calculateDistanceKm(response: WorldTidesResponse): Double {
        // Any missing coordinate gives Double.MAX_VALUE, which always exceeds the 100 km cap.
        val reqLat = response.requestLat ?: return Double.MAX_VALUE
        val reqLon = response.requestLon ?: return Double.MAX_VALUE
        val stnLat = response.responseLat ?: return Double.MAX_VALUE
        val stnLon = response.responseLon ?: return Double.MAX_VALUE

        val earthRadiusKm = 6371.0
        // Degree differences are converted to radians.
        val dLat = (stnLat - reqLat) * PI / 180.0
        val dLon = (stnLon - reqLon) * PI / 180.0

        val a = sin(dLat / 2).pow(2) +
                cos(reqLat * PI / 180.0) * cos(stnLat * PI / 180.0) *
                sin(dLon / 2).pow(2)

        // Worked example: 1° of latitude apart on one longitude gives dLat ≈ 0.017453, a ≈
        // 7.615e-5 and c ≈ 0.017453. Times 6371 that is about 111.2 km, over the cap.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return earthRadiusKm * c
    }
}
