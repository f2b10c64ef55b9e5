package app.map

import app.location.Coordinate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The location map's camera: where it looks ([cameraState]); [moveTo] moves it.
 */
class MapState(coordinate: Coordinate) {
    private val camera = MutableStateFlow(coordinate)
    val cameraState: StateFlow<Coordinate> = camera

    fun moveTo(coordinate: Coordinate) {
        camera.value = coordinate
    }
}
