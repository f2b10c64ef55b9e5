/*
 * Draws the location screen's top bar and its map from a LocationSelectionUiState, and passes
 * every click straight to the LocationSelectionViewModel's process handlers. Neither function
 * keeps any state of its own. The title, the save and Done buttons, and whether the map is drawn
 * at all follow entirely from the ui state passed in.
 */
package app.location2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Layers
import androidx.compose.material.icons.rounded.MyLocation
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.data.model.Address
import app.data.model.Coordinate as CoordinateText
import app.location.Coordinate
import app.resources.Res
import app.resources.message_dialog_confirm
import app.resources.save_location_label
import app.ui2.SuccessState
import mapview.PlainMap
import org.jetbrains.compose.resources.stringResource

/**
 * The location screen's bar: back, the chosen place's name (reverse geocoded), current location,
 * map layers, save as pin and Done.
 */
@Composable
internal fun LocationSelectionTopBar(
    uiState: LocationSelectionUiState,
    navigateBack: (() -> Unit)?,
    viewModel: LocationSelectionViewModel,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The back button appears only when the caller supplies a back action.
        if (navigateBack != null) {
            IconButton(onClick = navigateBack) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = null) }
        }
        // The title comes only from a successful locationTitle. An address shows its two lines
        // joined by a comma, so firstLine "First" and secondLine "Second" give "First, Second". A
        // coordinate shows its raw text, and any other state shows an empty title.
        val title = when (val model = (uiState.locationTitle as? SuccessState)?.uiModel) {
            is Address -> "${model.firstLine}, ${model.secondLine}"
            is CoordinateText -> model.rawCoordinateText
            else -> ""
        }
        // weight(1f) lets the title take the width the buttons leave, keeping the buttons at the
        // bar's end.
        Text(title, Modifier.weight(1f))
        IconButton(onClick = viewModel::processCurrentLocationClick) { Icon(Icons.Rounded.MyLocation, contentDescription = null) }
        IconButton(onClick = viewModel::processMapLayersClick) { Icon(Icons.Rounded.Layers, contentDescription = null) }
        // Saving as a pin is offered only once the state holds a current location.
        if (uiState.currentLocation != null) {
            TextButton(onClick = viewModel::processSaveLocationClick) { Text(stringResource(Res.string.save_location_label)) }
        }
        // The Done button follows the state's own visibility flag.
        if (uiState.isDoneButtonVisible) {
            TextButton(onClick = viewModel::processDoneClick) { Text(stringResource(Res.string.message_dialog_confirm)) }
        }
    }
}

/**
 * The map behind the panel: the camera at the chosen place, a marker per saved pin, a tap picks a point.
 */
@Composable
internal fun LocationSelectionMap(
    uiState: LocationSelectionUiState,
    viewModel: LocationSelectionViewModel,
) {
    // Nothing is drawn until the state has a map state; the early return leaves this part of the
    // screen empty.
    val mapState = uiState.mapState ?: return
    // The camera is collected from the map state's flow, so camera moves made through it recompose
    // the map.
    val camera by mapState.cameraState.collectAsState()
    // Each saved pin becomes one marker at its latitude and longitude, and a tap on the map goes
    // to processMapClick.
    PlainMap(
        camera = camera,
        markers = uiState.savedLocationPins.map { Coordinate(it.latitude, it.longitude) },
        onMapClick = viewModel::processMapClick,
    )
}
