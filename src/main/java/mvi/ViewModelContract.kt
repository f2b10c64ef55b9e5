package mvi

/**
 * A view model whose current screen state can be read at once.
 */
interface ViewModelContract {
    fun getState(): Any
}
