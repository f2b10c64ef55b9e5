package mapview

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import app.location.Coordinate

/**
 * Stand-in for the map renderer (maps-compose's GoogleMap, which can't draw here): a plain surface
 * showing the camera position and a dot per marker; a tap becomes the coordinate at that point, the
 * surface spanning [SPAN_DEGREES] around the camera. The camera moves without Play services.
 */
@Composable
fun PlainMap(
    camera: Coordinate,
    markers: List<Coordinate>,
    onMapClick: (Coordinate) -> Unit,
    modifier: Modifier = Modifier,
) {
    var size by remember { mutableStateOf(IntSize(1, 1)) }
    fun toCoordinate(x: Float, y: Float) = Coordinate(
        camera.latitude + (0.5 - y / size.height) * SPAN_DEGREES,
        camera.longitude + (x / size.width - 0.5) * SPAN_DEGREES,
    )
    Box(
        modifier.fillMaxSize().background(Color(0xFFCFE3C8)).onSizeChanged { size = it }
            .pointerInput(camera) { detectTapGestures { onMapClick(toCoordinate(it.x, it.y)) } }
    ) {
        Text("%.4f, %.4f".format(camera.latitude, camera.longitude), Modifier.align(Alignment.Center))
        markers.forEach { marker ->
            val x = ((marker.longitude - camera.longitude) / SPAN_DEGREES + 0.5) * size.width
            val y = (0.5 - (marker.latitude - camera.latitude) / SPAN_DEGREES) * size.height
            Box(Modifier.offset { androidx.compose.ui.unit.IntOffset(x.toInt() - 8, y.toInt() - 8) }.size(16.dp).background(Color.Red, CircleShape))
        }
    }
}

const val SPAN_DEGREES = 0.2
