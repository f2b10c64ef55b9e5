package app.inputfield

import org.jetbrains.compose.resources.StringResource

/**
 * Data class representing the state of an input field
 */
data class InputFieldData(
    val text: String = "",
    val label: String? = null,
    val labelRes: StringResource? = null,
    val placeHolderRes: StringResource? = null,
    val placeHolder: String? = null,
    val isError: Boolean = false,
    val errorMessage: String? = null,
    val errorMessageRes: StringResource? = null
)
