package mvi

import kotlinx.coroutines.flow.StateFlow

/**
 * A view model that owns a screen state and hands it out as a flow.
 */
interface StateOwner {
    fun getStateFlow(): StateFlow<*>
}
