package app.planner2

import app.inputfield.InputFieldData
import app.ui2.IdleState
import app.ui2.LoadingState
import app.ui2.SuccessState
import app.ui2.UiState

class StateUpdater(private val settings: InputFieldData, private val kind: Int) :
    (UiState) -> UiState {
    override fun invoke(p0: UiState): UiState {
        val state = p0
        when (kind) {
            // Every kind returns loading and idle states unchanged, so an update dispatched before
            // a model exists is dropped.
            0 -> return when (state) {
                is LoadingState, IdleState -> state
                is SuccessState -> {
                    // The copy carries the error flag, and the passed settings object is not
                    // modified.
                    val editPlanInputField = settings.copy(isError = true)
                    SuccessState((state.uiModel as TodoPlannerUiModel).copy(addPlanInputField = editPlanInputField))
                }
            }

            1 -> return when (state) {
                is LoadingState, IdleState -> state
                is SuccessState -> {
                    val editPlanInputField = settings.copy(isError = true)
                    SuccessState((state.uiModel as TodoPlannerUiModel).copy(addTodoInputField = editPlanInputField))
                }
            }

            2 -> return when (state) {
                is LoadingState, IdleState -> state
                is SuccessState -> {
                    // Kinds 2 and 3 store the settings as given and leave isError as it is.
                    val editPlanInputField = settings
                    SuccessState((state.uiModel as TodoPlannerUiModel).copy(addPlanInputField = editPlanInputField))
                }
            }

            3 -> return when (state) {
                is LoadingState, IdleState -> state
                is SuccessState -> {
                    val editPlanInputField = settings
                    SuccessState((state.uiModel as TodoPlannerUiModel).copy(editPlanInputField = editPlanInputField))
                }
            }

            else -> return when (state) {
                is LoadingState, IdleState -> state
                is SuccessState -> {
                    val editPlanInputField = settings
                    SuccessState((state.uiModel as TodoPlannerUiModel).copy(editTodoInputField = editPlanInputField))
                }
            }
        }
    }

}
