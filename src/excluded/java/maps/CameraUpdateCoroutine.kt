/*
 * Suspending block that moves a Compose map camera to the current target coordinate. It reads the
 * target state once per run, so the caller must relaunch it when the target changes. A null target
 * leaves the camera where it is.
 */
package maps

import androidx.compose.runtime.State
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import app.location.Coordinate

class CameraUpdateCoroutine(
    val cameraTarget: State<Coordinate?>,
    val cameraPositionState: CameraPositionState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = cameraTarget.value
        if (target != null) {
            val update = CameraUpdateFactory.newLatLng(
                LatLng(target.latitude, target.longitude)
            )
            // The camera is animated toward the converted LatLng rather than moved at once.
            cameraPositionState.animate(update, Int.MAX_VALUE)
        }
    }
}
