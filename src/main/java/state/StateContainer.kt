package state

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds a screen state; updates replace it with the copy a reducer returns.
 */
class StateContainer<S>(initialState: S) {
    private val state = MutableStateFlow(initialState)

    fun stateFlow(): StateFlow<S> = state.asStateFlow()

    fun currentState(): S = state.value

    /** Applies [reducer] to the current state for [owner]. */
    fun update(owner: ViewModel, reducer: (S) -> S) {
        state.update(reducer)
    }
}
