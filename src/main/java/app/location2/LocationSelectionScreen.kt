/*
 * Builds a location-picking screen on a Material backdrop scaffold. The back layer holds the map,
 * the front layer holds a panel of saved locations, and the top bar is the app bar. The screen
 * gets its view model from Koin, collects its UI state, and passes every user action to a
 * view-model method. One-off events from the view model become navigation callbacks, a delivered
 * result, or a reveal of the backdrop. The save, edit and warning dialogs and the map-layer bottom
 * sheet are drawn whenever their state fields are non-null or flagged, so the view model alone
 * decides when they open and close.
 */
package app.location2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffold
import androidx.compose.material.BackdropValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.location2.model.MapLayerUiModel
import app.location2.model.Pin
import app.location2.result.LocationResultHandler
import app.resources.Res
import app.resources.edit_location_label
import app.resources.save_location_label
import app.events.ObserveAsEvents
import app.dialog.InputDialog as InputFieldDialog
import app.dialog.MessageDialog
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * The scaffold's header height and the panel's header box both use this value, so a collapsed
 * front layer shows exactly the search and toggle row.
 */
val HeaderHeight = 64.dp

/**
 * When `navigateBack` or `resultHandler` is null, the matching event is silently dropped. Dialogs
 * and the sheet are drawn before the scaffold, but as separate windows they still appear above it.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun LocationSelectionScreen(
    navController: NavController,
    navigateBack: (() -> Unit)?,
    openPlaceSearch: () -> Unit,
    resultHandler: LocationResultHandler?,
) {

    val viewModel: LocationSelectionViewModel = koinViewModel()

    val uiState by viewModel.collectUiState()

    val coroutineScope = rememberCoroutineScope()
    // The scaffold starts revealed, so the front layer first peeks at 500 dp; the panel reads
    // `isConcealed` as "expanded" to pick its arrow icon.
    val scaffoldState = rememberBackdropScaffoldState(BackdropValue.Revealed)

    // The entry is read during composition but processed only once. `LaunchedEffect(Unit)` does
    // not restart on recomposition, so a later change of this entry is not processed again.
    val currentBackStackEntry = navController.currentBackStackEntry
    LaunchedEffect(Unit) {
        viewModel.processBackStackEntry(currentBackStackEntry)
    }

    // Each event is handled exactly once by this `when`. `ShowErrorMessage` is matched and ignored
    // on this screen.
    ObserveAsEvents(viewModel.events) { event ->
        when (event) {
            LocationSelectionEvent.OpenPlaceSearch -> openPlaceSearch()
            LocationSelectionEvent.NavigateBack -> navigateBack?.invoke()
            is LocationSelectionEvent.LocationSelected -> resultHandler?.onLocationSelected(event.pin)
            is ShowErrorMessage -> Unit
            // `reveal()` is a suspending animation, so it runs in the scope remembered for this
            // composition, which is cancelled when the screen leaves.
            LocationSelectionEvent.RevealBackdrop -> coroutineScope.launch { scaffoldState.reveal() }
        }
    }

    // Both input dialogs can show at once if both fields are set. They share the dismiss and
    // confirm handlers, so the view model must work out from its own state which input is being
    // confirmed.
    if (uiState.saveLocationInputData != null) {
        InputFieldDialog(
            title = stringResource(Res.string.save_location_label),
            dialogState = uiState.saveLocationInputData!!,
            onValueChange = viewModel::onLocationSaveValueChange,
            onDismiss = viewModel::processDismissRequest,
            onConfirm = viewModel::processConfirmClick
        )
    }

    if (uiState.editLocationInputData != null) {
        InputFieldDialog(
            title = stringResource(Res.string.edit_location_label),
            dialogState = uiState.editLocationInputData!!,
            onValueChange = viewModel::onLocationEditValueChange,
            onDismiss = viewModel::processDismissRequest,
            onConfirm = viewModel::processConfirmClick
        )
    }

    // Copying the field into a local lets the null check smart-cast it, so no `!!` is needed here.
    val warningDialogText = uiState.warningDialogText
    if (warningDialogText != null) {
        MessageDialog(
            message = warningDialogText,
            title = null,
            onConfirm = viewModel::processConfirmClick,
            onDismiss = viewModel::processDismissRequest
        )
    }

    // The sheet stays in the composition only while this flag is true; a dismissal by swipe or
    // scrim goes through `dismissMapLayersSheet` to clear it.
    if (uiState.showMapLayersSheet) {
        MapLayersViewSheet(
            layerItems = uiState.mapLayerUiModels,
            onLocationSelected = viewModel::processMapLayerSelected,
            onDismiss = viewModel::dismissMapLayersSheet
        )
    }

    // Dragging is enabled only when saved pins exist, which matches the panel's toggle button
    // being disabled on an empty list. `Color.Unspecified` as the front-layer scrim means no scrim
    // is drawn and the front layer stays interactive while the back layer is revealed.
    BackdropScaffold(
        appBar = {
            LocationSelectionTopBar(
                uiState = uiState,
                navigateBack = navigateBack,
                viewModel = viewModel
            )
        },
        backLayerContent = {
            LocationSelectionMap(
                uiState = uiState,
                viewModel = viewModel
            )
        },
        frontLayerContent = {
            SavedLocationsPanel(
                isSavedLocationsExpanded = scaffoldState.isConcealed,
                savedLocations = uiState.savedLocationPins,
                isOverlayVisible = uiState.isLoading,
                onSavedLocationSelected = viewModel::processSavedLocationSelected,
                onSavedLocationsClick = viewModel::processSavedLocationsClick,
                onDeleteSavedLocationClick = viewModel::processDeleteSavedLocationClick,
                onEditSavedLocationClick = viewModel::processEditSavedLocationClick,
                onSearchClick = viewModel::processSearchClick,
                onOverlayClick = viewModel::processOverlayClick,
                showSavedLocations = uiState.showSavedLocations
            )
        },
        modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()
            .background(MaterialTheme.colorScheme.surfaceColorAtElevation(2.dp)),
        scaffoldState = scaffoldState,
        gesturesEnabled = uiState.savedLocationPins.isNotEmpty(),
        peekHeight = 500.dp,
        headerHeight = HeaderHeight,
        persistentAppBar = false,
        stickyFrontLayer = false,
        backLayerBackgroundColor = MaterialTheme.colorScheme.background,
        frontLayerShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        frontLayerBackgroundColor = MaterialTheme.colorScheme.surface,
        frontLayerScrimColor = Color.Unspecified
    )

}

/**
 * Shows one clickable preview per map layer in an evenly spaced row. A click reports the layer
 * straight away and then closes the sheet with an animation. The default `sheetState` is
 * remembered here, so callers need not supply one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MapLayersViewSheet(
    layerItems: List<MapLayerUiModel>,
    onLocationSelected: (MapLayerUiModel) -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(),
    onDismiss: () -> Unit,
) {
    // This scope belongs to the sheet's composition, so the hide animation launched from a click
    // is cancelled if the sheet leaves the composition first.
    val coroutineScope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.statusBarsPadding(),
        sheetState = sheetState
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The view model receives the selection immediately, before the hide animation ends.
            // `invokeOnCompletion` also fires on cancellation, and the `isVisible` check then
            // calls `onDismiss` only if the sheet really ended up hidden; otherwise the flag stays
            // set.
            layerItems.forEach { layer ->
                MapLayerItem(
                    layer = layer,
                    onLayerClick = { selectedLayer ->
                        // Hide the sheet first and dismiss once it is no longer visible
                        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                            if (!sheetState.isVisible) {
                                onDismiss()
                            }
                        }
                        onLocationSelected(selectedLayer)
                    }
                )
            }
        }
    }
}

/**
 * Draws one layer as a preview card with its name underneath. `isEnabled` marks the current layer:
 * it gets a 2 dp primary-colored border, primary-colored text and the `titleSmall` style, while
 * other layers use `bodySmall` with an unspecified color.
 */
@Composable
private fun MapLayerItem(
    layer: MapLayerUiModel,
    onLayerClick: (MapLayerUiModel) -> Unit,
) {
    // The same remembered shape is passed to the border and to the card, so the border's corners
    // line up with the card's clipped corners.
    val shape = remember { RoundedCornerShape(8.dp) }
    val selectedColor = MaterialTheme.colorScheme.primary
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val isSelected = layer.isEnabled
        Card(
            onClick = { onLayerClick(layer) },
            modifier = if (isSelected) Modifier.border(BorderStroke(2.dp, selectedColor), shape) else Modifier,
            shape = shape
        ) {
            Image(
                painter = painterResource(layer.previewUiModel),
                contentDescription = null
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(layer.name),
            color = if (isSelected) selectedColor else Color.Unspecified,
            style = if (isSelected) MaterialTheme.typography.titleSmall else MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Draws one saved pin as a card showing its label on the left, with edit and delete buttons on the
 * right. The caller binds each callback to the pin, so this composable never passes the pin back
 * itself.
 */
@Composable
fun PinElement(
    pin: Pin,
    onSavedLocationSelected: () -> Unit,
    onDeleteSavedLocationClick: () -> Unit,
    onEditSavedLocationClick: () -> Unit,
) {
    Card(
        onClick = onSavedLocationSelected,
        modifier = Modifier
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = pin.label
            )
            Row {
                IconButton(onClick = onEditSavedLocationClick) {
                    Icon(
                        imageVector = Icons.Rounded.Edit,
                        contentDescription = null
                    )
                }
                IconButton(onClick = onDeleteSavedLocationClick) {
                    Icon(
                        imageVector = Icons.Rounded.Delete,
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * Front-layer content: a fixed-height header with a search button and an expand toggle, then a
 * list of saved pins. The toggle is disabled with no pins and shows a down arrow only when pins
 * exist and the scaffold is concealed. For example, an empty list with a concealed scaffold still
 * shows the up arrow. While loading, a close button fades in over the center of the header and
 * reports clicks through `onOverlayClick`.
 */
@Composable
private fun SavedLocationsPanel(
    isSavedLocationsExpanded: Boolean,
    savedLocations: List<Pin>,
    isOverlayVisible: Boolean,
    onSavedLocationSelected: (Pin) -> Unit,
    onSavedLocationsClick: () -> Unit,
    onDeleteSavedLocationClick: (Pin) -> Unit,
    onEditSavedLocationClick: (Pin) -> Unit,
    onSearchClick: () -> Unit,
    onOverlayClick: () -> Unit,
    showSavedLocations: Boolean,
) {
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceColorAtElevation(2.dp))
    ) {
        // The `Box` lets the loading close button overlap the centered header row instead of being
        // laid out beside it.
        Box(
            modifier = Modifier.height(HeaderHeight)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The two buttons share the header width equally through `weight(1f)`, so each
                // takes half of the row.
                IconButton(
                    onClick = onSearchClick,
                    modifier = Modifier.weight(1f)
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Search,
                        contentDescription = null
                    )
                }
                val hasSavedLocations = savedLocations.isNotEmpty()
                IconButton(
                    onClick = onSavedLocationsClick,
                    modifier = Modifier.weight(1f),
                    enabled = hasSavedLocations
                ) {
                    Icon(
                        imageVector = if (hasSavedLocations && isSavedLocationsExpanded) Icons.Rounded.KeyboardArrowDown else Icons.Rounded.KeyboardArrowUp,
                        contentDescription = null
                    )
                }
            }
            // The overlay only covers the header area, because it is aligned inside the header box
            // and takes that box's full height.
            androidx.compose.animation.AnimatedVisibility(
                visible = isOverlayVisible,
                modifier = Modifier.align(Alignment.Center).fillMaxHeight(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                IconButton(onClick = onOverlayClick) {
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = null
                    )
                }
            }
        }
        // Only the enter animation is given, expanding and sliding the list in together; the exit
        // uses the defaults of the column-scoped overload.
        AnimatedVisibility(
            visible = showSavedLocations,
            enter = expandVertically() + slideInVertically()
        ) {
            LazyColumn {
                // Each row's lambdas capture their own `pin`, so the select, edit and delete
                // callbacks receive the pin that was tapped. No item key is given, so rows are
                // tracked by position.
                items(savedLocations) { pin ->
                    PinElement(
                        pin = pin,
                        onSavedLocationSelected = { onSavedLocationSelected(pin) },
                        onDeleteSavedLocationClick = { onDeleteSavedLocationClick(pin) },
                        onEditSavedLocationClick = { onEditSavedLocationClick(pin) }
                    )
                }
            }
        }
    }
}
