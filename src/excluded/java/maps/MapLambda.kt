/*
 * Single callable class that acts either as the map-click handler or as a transform that puts its
 * MapState into a LocationSelectionUiState, chosen by kind. MapComposable builds it with kind 0
 * and casts it to the click callback.
 */
package maps

import com.google.android.gms.maps.model.LatLng
import app.location.Coordinate
import logging.AppLog
import mapstate.MapState
import app.location2.LocationSelectionUiState

// kind 0 handles a map tap, any other kind attaches the map state to a selection UI state
class MapLambda(val mapState: MapState, val kind: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any =
        when (kind) {
            0 -> {
                // An argument of any other type throws ClassCastException here.
                val latLng = arg as LatLng
                val coordinate = Coordinate(latLng.latitude, latLng.longitude)
                AppLog.log("Map tapped at: $coordinate", "MapState")
                // The selected location is written before refresh and selectLocation run, so both
                // see the tapped coordinate.
                mapState.selectedLocation.value = coordinate
                mapState.refresh()
                MapState.selectLocation(mapState, coordinate)
                // Returns Unit so the result fits the click callback's type.
                Unit
            }
            else -> {
                val selectionState = arg as LocationSelectionUiState
                // copy returns a new state with only mapState replaced, and leaves the argument
                // untouched.
                selectionState.copy(mapState = mapState)
            }
        }
}
