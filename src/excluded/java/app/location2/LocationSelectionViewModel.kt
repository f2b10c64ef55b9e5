package app.location2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.BillingManager
import com.google.android.gms.internal.measurement.X1
import extensions.launchSafely
import app.location.Coordinate
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import layers.defaultMapLayers
import logging.AppLog
import mapview.MapViewState
import mvi.UiEventSender
import mvi.UiStateHolder
import pin.InitialPinState
import pin.Pin
import analytics3.LocationRepository
import repository.PinRepository
import store.StateStore
import title.InitialTitle
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager
import tr.ralsavex.foundation.managers.analytics.FeatureDiscoveryTracker
import usecase.AddressTitleUseCase
import usecase.GetBannerAdUseCase
import usecase.GetOrFetchCurrentLocationUseCase

internal class LocationSelectionViewModel(
    private val getOrFetchCurrentLocationUseCase: GetOrFetchCurrentLocationUseCase,
    private val addressTitleUseCase: AddressTitleUseCase,
    private val locationRepository: LocationRepository,
    private val getBannerAdUseCase: GetBannerAdUseCase,
    private val pinRepository: PinRepository,
    private val analyticsManager: AnalyticsManager,
    private val featureDiscoveryTracker: FeatureDiscoveryTracker,
    private val billingManager: BillingManager
) : ViewModel(), UiStateHolder<LocationSelectionUiState>, UiEventSender<LocationSelectionEvent> {

    // Pin queued for deletion when changes are saved
    private var pendingNewPin: Pin? = null
    /**
     * Pin whose title is replaced by the edit input text on the next save.
     */
    private var pendingEditPin: Pin? = null

    private val pendingActions = X1(16)

    private val state = StateStore(
        LocationSelectionUiState(
            null,
            InitialTitle,
            false,
            false,
            null,
            InitialPinState,
            defaultMapLayers,
            emptyList(),
            null,
            null,
            null,
            null
        )
    )

    init {
        AppLog.debug("Initializing ViewModel", "LocationSelectionViewModel")

        // mapState stays null until this coroutine gets a coordinate. The pin observation and
        // banner set-up below run without waiting for it.
        launchSafely {
            initializeMapState(getOrFetchCurrentLocationUseCase())
        }

        AppLog.debug("Starting pin observation", "LocationSelectionViewModel")
        pinRepository.observePins()
            .onEach { pins ->
                updateState { it.copy(savedLocationPins = pins) }
            }
            .launchIn(viewModelScope)

        updateState { it.copy(bannerAdUiModel = getBannerAdUseCase()) }
    }

    private fun initializeMapState(coordinate: Coordinate) {
        AppLog.debug("Initializing map state with coordinate: $coordinate", "LocationSelectionViewModel")
        val mapViewState = MapViewState(coordinate)
        updateState { it.copy(mapState = mapViewState) }
        // Any camera emission shows the Done button. Nothing here hides it again.
        mapViewState.cameraState
            .onEach {
                updateState { state -> state.copy(isDoneButtonVisible = true) }
            }
            .launchIn(viewModelScope)
    }

    override fun uiState(): StateFlow<LocationSelectionUiState> = state.stateFlow()

    override fun currentState(): LocationSelectionUiState = state.value()

    override fun ViewModel.sendEvent(event: LocationSelectionEvent) {
        pendingActions.w(this, event)
    }

    override fun ViewModel.updateState(reducer: (LocationSelectionUiState) -> LocationSelectionUiState) {
        state.update(this, reducer)
    }

    fun saveChanges() {
        val newPinInputData = currentState().saveLocationInputData
        if (newPinInputData != null) {
            // Returning here with no current location also skips the pending edit and delete and
            // leaves both inputs set.
            val currentLocation = currentState().currentLocation ?: return
            AppLog.debug("Saving new location: ${newPinInputData.text}", "LocationSelectionViewModel")
            launchSafely {
                locationRepository.saveLocation(newPinInputData, currentLocation)
            }
        }

        val editPin = pendingEditPin
        if (editPin != null) {
            // A missing edit input saves the pin with an empty title.
            val newTitle = currentState().editLocationInputData?.text.orEmpty()
            val updatedPin = editPin.copy(title = newTitle)
            AppLog.debug("Updating pin: ${editPin.title} to $newTitle", "LocationSelectionViewModel")
            // Cleared before launching so a second save does not apply the same edit twice.
            pendingEditPin = null
            launchSafely {
                pinRepository.updatePin(updatedPin)
            }
        }

        val deletePin = pendingNewPin
        if (deletePin != null) {
            AppLog.debug("Deleting pin: ${deletePin.title}", "LocationSelectionViewModel")
            pendingNewPin = null
            launchSafely {
                // If the pin is not in cachedPins, nothing is deleted, but the event below is
                // still tracked.
                val pinDto = pinRepository.cachedPins.firstOrNull { it.pinId == deletePin.pinId }

                pinDto?.let { pinRepository.pinDao.delete(it) }
                // Reports the saved-pin count minus one, read when the coroutine runs: 5 pins
                // reports 4.
                analyticsManager.track(AnalyticsEvent.LocationDeleted(currentState().savedLocationPins.size - 1))
            }
        }

        // Runs right away, before the launched saves finish. They already captured their input
        // data.
        updateState { it.copy(saveLocationInputData = null, editLocationInputData = null) }
    }
}
