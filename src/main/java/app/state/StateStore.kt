package app.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * A screen's UI state: read it as [currentState] or collect [stateFlow]; change it with [update].
 */
class StateStore<S>(initial: S) {
    private val flow = MutableStateFlow(initial)

    val stateFlow: StateFlow<S> = flow.asStateFlow()

    val currentState: S get() = flow.value

    fun update(transform: (S) -> S) = flow.update(transform)
}
