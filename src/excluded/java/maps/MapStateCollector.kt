/*
 * Suspending block that feeds the flow's values to a MapFlowCollector built from the running
 * scope, the camera state and the map state.
 */
package maps

import collectors.MapFlowCollector
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import mapstate.MapState

class MapStateCollector(
    val flow: W1.t_2,
    val cameraPositionState: CameraPositionState,
    val mapState: MapState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(MapFlowCollector(scope, cameraPositionState, mapState, 4))
    }
}
