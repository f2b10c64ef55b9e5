/*
 * A UiState carrying a loaded uiModel, printed as Success(uiModel=...).
 */
package app.ui2

data class SuccessState(
    val uiModel: Any,

    ) : UiState() {
    override fun toString(): String = "Success(uiModel=$uiModel)"
}
