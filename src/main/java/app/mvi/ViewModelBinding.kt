package app.mvi

import kotlinx.coroutines.flow.StateFlow

/**
 * A view model's state as the screen binds it: the current value and the flow of changes.
 */
interface ViewModelBinding<S> {
    val currentState: S
    val stateFlow: StateFlow<S>
}
