/*
 * Drives a location picker screen whose state lives in a StateStore that every handler changes
 * through updateState. A location can come from the device, a map tap, a place search result
 * passed back through the navigation back stack, or a saved pin, and each choice also loads the
 * place's title. Edit and delete requests on saved pins are parked in two pending fields until
 * processConfirmClick calls saveChanges or processDismissRequest drops them. One-off navigation
 * goes out through a buffered channel, and Done writes the chosen location into
 * LocationRepository.
 */
package app.location2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import billing.BillingManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import app.advice.CurrentLocationUseCase as GetOrFetchCurrentLocationUseCase
import app.advice.ResolveAddressUseCase as AddressTitleUseCase
import app.advice.BannerAdUseCase as GetBannerAdUseCase
import app.data.model.AdPlacement
import app.data.model.LocationSource2
import app.data.model.LocationUiModel
import app.inputfield.InputFieldData
import app.location.Coordinate
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.location2.model.MapLayerUiModel
import tr.ralsavex.util.logger.AppLog
import app.map.MapState as MapViewState
import app.ui.MapType
import app.ui2.IdleState as InitialTitle
import app.location2.model.Pin
import analytics3.LocationRepository
import analytics3.MapRepository as PinRepository
import app.state.StateStore
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager
import tr.ralsavex.foundation.managers.analytics.FeatureDiscoveryTracker

class LocationSelectionViewModel(
    val getOrFetchCurrentLocationUseCase: GetOrFetchCurrentLocationUseCase,
    val getLocationDetailsUseCase: AddressTitleUseCase,
    private val locationRepository: LocationRepository,
    private val getBannerAdUseCase: GetBannerAdUseCase,
    val pinRepository: PinRepository,
    val analyticsManager: AnalyticsManager,
    val featureDiscoveryTracker: FeatureDiscoveryTracker,
    val billingManager: BillingManager
) : ViewModel() {

    // Pin queued for deletion when changes are saved
    private var pendingNewPin: Pin? = null
    /**
     * Set by processEditSavedLocationClick. On confirm, saveChanges saves this pin with the edit
     * field's text as its title. It is cleared on confirm or dismiss.
     */
    private var pendingEditPin: Pin? = null

    /**
     * The running title lookup. Each new selection cancels it, so a slower earlier lookup cannot
     * overwrite the title of a newer location.
     */
    private var titleJob: Job? = null

    /**
     * Holds up to 16 unread events. sendEvent uses trySend, which never suspends and ignores the
     * result.
     */
    private val pendingActions = Channel<LocationSelectionEvent>(16)

    /** The screen's one-off events. */
    val events: ReceiveChannel<LocationSelectionEvent> get() = pendingActions

    /**
     * Starts with no location, an idle title, the normal map type and empty lists. mapState stays
     * null until initMapState first gets a coordinate.
     */
    private val state = StateStore(
        LocationSelectionUiState(
            null,
            InitialTitle,
            false,
            false,
            null,
            MapType.NORMAL,
            emptyList(),
            emptyList(),
            null,
            null,
            null,
            mapState = null
        )
    )

    /**
     * Starts the location fetch and the pin observation. Pins are copied into savedLocationPins
     * for as long as viewModelScope lives.
     */
    init {
        AppLog.debug("Initializing ViewModel", "LocationSelectionViewModel")

        launchSafely {
            fetchCurrentLocationCoroutine()
        }

        AppLog.debug("Starting pin observation", "LocationSelectionViewModel")
        pinRepository.observePins()
            .onEach { pins ->
                updateState { it.copy(savedLocationPins = pins) }
            }
            .launchIn(viewModelScope)

        // The banner is read once, at construction.
        updateState { it.copy(bannerAdUiModel = getBannerAdUseCase(AdPlacement.LOCATION)) }
    }

    private fun initializeMapState(coordinate: Coordinate) {
        AppLog.debug("Initializing map state with coordinate: $coordinate", "LocationSelectionViewModel")
        val mapViewState = MapViewState(coordinate)
        updateState { it.copy(mapState = mapViewState) }
        // Every camera emission sets isDoneButtonVisible to true again.
        mapViewState.cameraState
            .onEach {
                updateState { state -> state.copy(isDoneButtonVisible = true) }
            }
            .launchIn(viewModelScope)
    }

    fun uiState(): StateFlow<LocationSelectionUiState> = state.stateFlow

    /**
     * currentState and currentUiState return the same snapshot.
     */
    fun currentState(): LocationSelectionUiState = state.currentState

    fun currentUiState(): LocationSelectionUiState = state.currentState

    @Composable
    fun collectUiState(): State<LocationSelectionUiState> = state.stateFlow.collectAsState()

    fun sendEvent(event: LocationSelectionEvent) {
        pendingActions.trySend(event)
    }

    fun updateState(reducer: (LocationSelectionUiState) -> LocationSelectionUiState) {
        state.update(reducer)
    }

    /**
     * The same as updateState, with the reducer written in receiver form.
     */
    fun notifyUiState(reducer: LocationSelectionUiState.() -> LocationSelectionUiState) = updateState { it.reducer() }

    fun initMapState(coordinate: Coordinate) {
        val mapState = currentState().mapState
        // The map state is created only on the first call; later calls move the existing camera.
        // This avoids a second camera collector.
        if (mapState == null) initializeMapState(coordinate) else mapState.moveTo(coordinate)
    }

    /** Launches [block]; a failure is logged, not thrown. */
    fun launchSafely(onError: (Throwable) -> Unit = {}, block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            // Rethrown so a cancelled coroutine, such as a replaced title lookup, ends without
            // being logged or calling onError.
            throw e
        } catch (e: Exception) {
            AppLog.error("${e.message}", "LocationSelectionViewModel", e)
            onError(e)
        }
    }

    /**
     * Runs up to three independent actions: save the new location, save the edited title, and
     * delete the pending pin. Then it closes both input dialogs.
     */
    fun saveChanges() {
        val newPinInputData = currentState().saveLocationInputData
        if (newPinInputData != null) {
            // With save input present but no location, the whole method returns, so the edit, the
            // delete and the dialog reset are all skipped.
            val currentLocation = currentState().currentLocation ?: return
            AppLog.debug("Saving new location: ${newPinInputData.text}", "LocationSelectionViewModel")
            launchSafely {
                saveLocationCoroutine(newPinInputData, currentLocation)
            }
        }

        val editPin = pendingEditPin
        if (editPin != null) {
            // A missing edit field gives an empty title.
            val newTitle = currentState().editLocationInputData?.text.orEmpty()
            val updatedPin = editPin.copy(title = newTitle)
            AppLog.debug("Updating pin: ${editPin.title} to $newTitle", "LocationSelectionViewModel")
            // Cleared before launching, so a second confirm does not save the pin again.
            pendingEditPin = null
            launchSafely {
                updatePinCoroutine(updatedPin)
            }
        }

        val deletePin = pendingNewPin
        if (deletePin != null) {
            AppLog.debug("Deleting pin: ${deletePin.title}", "LocationSelectionViewModel")
            pendingNewPin = null
            launchSafely {
                // Finds the stored entry by pinId in the repository cache. If none matches,
                // nothing is deleted, but the event is still tracked.
                val pinDto = pinRepository.cachedPins.firstOrNull { it.pinId == deletePin.pinId }

                pinDto?.let { pinRepository.mapDAO.delete(it) }
                // The count is taken when the coroutine runs, minus one for the deleted pin; 5
                // listed pins report 4.
                analyticsManager.track(AnalyticsEvent.LocationDeleted(currentState().savedLocationPins.size - 1))
            }
        }

        updateState { it.copy(saveLocationInputData = null, editLocationInputData = null) }
    }

    /**
     * The place search hands its pick back as JSON under this entry's "key.result.place_selected":
     * it is read once, shown as the chosen location, and cleared.
     */
    fun processBackStackEntry(entry: NavBackStackEntry?) {
        // A missing entry means there is no result to read.
        val handle = entry?.savedStateHandle ?: return
        // getStateFlow emits the current value at once. filterNotNull skips nulls, including the
        // reset written below.
        handle.getStateFlow<String?>(PLACE_RESULT_KEY, null).filterNotNull().onEach { json ->
            val coordinate = Json.decodeFromString<Coordinate?>(json)
            if (coordinate != null) {
                selectLocation(coordinate, LocationSource2.PLACE_SEARCH)
            }
            // Clearing the key stops the same result from being handled again by a later
            // collector.
            handle.set<String?>(PLACE_RESULT_KEY, null)
        }.launchIn(viewModelScope)
    }

    /** A tap on the map picks that point. */
    fun processMapClick(coordinate: Coordinate) = selectLocation(coordinate, LocationSource2.MAP_PICKER)

    /** The device's location again, with its name. */
    fun processCurrentLocationClick() {
        launchSafely { fetchCurrentLocationCoroutine() }
    }

    /**
     * The state changes first, then the map follows. The previous lookup is cancelled before the
     * new one starts. On failure, the title goes back to idle.
     */
    private fun selectLocation(coordinate: Coordinate, source: LocationSource2) {
        updateState { it.copy(currentLocation = LocationUiModel(coordinate, source), isDoneButtonVisible = true) }
        initMapState(coordinate)
        titleJob?.cancel()
        titleJob = launchSafely(onError = { notifyUiState { copy(locationTitle = InitialTitle) } }) {
            notifyUiState { copy(locationTitle = app.ui2.LoadingState) }
            val title = getLocationDetailsUseCase(coordinate)
            notifyUiState { copy(locationTitle = app.ui2.SuccessState(title)) }
        }
    }

    /** Done: the chosen location becomes the app's location, and the screen closes. */
    fun processDoneClick() {
        // With no chosen location, Done does nothing.
        val location = currentState().currentLocation ?: return
        locationRepository.mutableLocationFlow.value = location
        sendEvent(LocationSelectionEvent.NavigateBack)
    }

    /** Opens the save dialog for the chosen location. */
    fun processSaveLocationClick() {
        // The save dialog opens only when a location is chosen.
        if (currentState().currentLocation != null) updateState { it.copy(saveLocationInputData = InputFieldData()) }
    }

    fun onLocationSaveValueChange(text: String) =
        updateState { it.copy(saveLocationInputData = it.saveLocationInputData?.copy(text = text)) }

    fun onLocationEditValueChange(text: String) =
        updateState { it.copy(editLocationInputData = it.editLocationInputData?.copy(text = text)) }

    /** Confirms whichever dialog is open (save, edit, or the delete warning). */
    fun processConfirmClick() {
        // The warning is cleared before saveChanges runs, so the delete warning closes as well.
        updateState { it.copy(warningDialogText = null) }
        saveChanges()
    }

    fun processDismissRequest() {
        // Dropping both pending pins means a later confirm changes nothing.
        pendingEditPin = null
        pendingNewPin = null
        updateState { it.copy(saveLocationInputData = null, editLocationInputData = null, warningDialogText = null) }
    }

    fun processMapLayerSelected(layer: MapLayerUiModel) = updateState { state ->
        state.copy(mapType = layer.mapType, mapLayerUiModels = state.mapLayerUiModels.map { it.copy(isEnabled = it == layer) })
    }

    fun dismissMapLayersSheet() = updateState { it.copy(showMapLayersSheet = false) }

    fun processMapLayersClick() = updateState { it.copy(showMapLayersSheet = true) }

    fun processSavedLocationSelected(pin: Pin) = selectLocation(Coordinate(pin.latitude, pin.longitude), LocationSource2.SAVED_LOCATION)

    /**
     * Each click toggles the saved locations list.
     */
    fun processSavedLocationsClick() = updateState { it.copy(showSavedLocations = !it.showSavedLocations) }

    /** Asks first: the pin is deleted when the warning is confirmed. */
    fun processDeleteSavedLocationClick(pin: Pin) {
        // Set before the state change, so a confirm can reach saveChanges with this pin.
        pendingNewPin = pin
        updateState(PinUpdateUiStateUpdater(pin, true))
    }

    fun processEditSavedLocationClick(pin: Pin) {
        pendingEditPin = pin
        // The second argument is true for delete and false for edit.
        updateState(PinUpdateUiStateUpdater(pin, false))
    }

    fun processSearchClick() = sendEvent(LocationSelectionEvent.OpenPlaceSearch)

    fun processOverlayClick() = updateState { it.copy(isLoading = false) }
}

/**
 * processBackStackEntry reads and then clears this key.
 */
const val PLACE_RESULT_KEY = "key.result.place_selected"
