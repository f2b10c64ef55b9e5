package app.inputfield

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.material3.TextField
import app.resources.strings.LocationStateHolder
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

private val placeholderValue: StringResource = LocationStateHolder.city.value
private val errorMessageValue: StringResource = LocationStateHolder.city.value
private val labelMessageValue: StringResource = LocationStateHolder.city.value

val DefaultIconSize = 24f

/**
 * InputField component that handles both text input and password fields
 *
 * @param inputData Data class containing the input field state
 * @param onValueChanged Callback for when the value changes
 * @param shape Shape of the field
 * @param modifier Modifier for styling the field
 * @param singleLine Whether the field is single line
 * @param maxLines Maximum number of visible lines
 * @param enabled Whether the field is interactive
 * @param showTrailingIcon Whether to show the trailing icon
 * @param isPassword Whether this is a password field
 * @param colors Colors for the field
 * @param keyboardActions Keyboard actions
 * @param keyboardOptions Keyboard options
 * @param visualTransformation Visual transformation; a password transformation turns on password masking
 * @param leadingIcon Optional leading icon
 * @param maxLength Maximum character limit
 */
@Composable
fun InputField(
    inputData: InputFieldData,
    onValueChanged: (String) -> Unit,
    shape: Shape = MaterialTheme.shapes.small,
    modifier: Modifier,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    enabled: Boolean = true,
    showTrailingIcon: Boolean = true,
    isPassword: Boolean = false,
    colors: TextFieldColors,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: (@Composable () -> Unit)? = null,
    maxLength: Int? = null,
) {

    // Focus drives the label colour and whether the clear icon appears.
    val isFocused = remember { mutableStateOf(false) }
    // Password text starts hidden
    val isPasswordHidden = remember { mutableStateOf(true) }

    // Determine if this is actually a password field
    val isActualPasswordField = visualTransformation is PasswordVisualTransformation

    // Get keyboard controller
    val keyboardController = LocalSoftwareKeyboardController.current

    // Prepare label
    val labelContent: (@Composable () -> Unit)? = inputData.label?.let { label ->
        {
            Text(
                text = label,
                color = when {
                    // Error colour wins over focus colour when both apply.
                    inputData.isError -> MaterialTheme.colorScheme.error
                    isFocused.value -> MaterialTheme.colorScheme.primary
                    else -> MaterialTheme.colorScheme.onSurfaceVariant
                },
            )
        }
    }

    // Prepare placeholder
    val placeholderText = inputData.placeHolderRes?.let {
        stringResource(it)
    }
    // With no placeHolderRes the field gets no placeholder at all.
    val placeholderContent: (@Composable () -> Unit)? = placeholderText?.let { text ->
        { Text(text = text, maxLines = maxLines) }
    }

    // Column to hold the InputField and error message
    Column(modifier = Modifier.fillMaxWidth()) {
        TextField(
            value = inputData.text,
            onValueChange = { newText ->
                // Check max length if specified
                if (maxLength == null || newText.length <= maxLength) {
                    // Too-long edits are dropped whole, not cut to fit. With maxLength 5, pasting
                    // 7 characters leaves the text unchanged.
                    onValueChanged(newText)
                }
            },
            modifier = modifier
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    isFocused.value = focusState.isFocused
                    // Losing focus also closes the soft keyboard. The controller can be null, and
                    // then nothing is hidden.
                    if (!focusState.isFocused) {
                        keyboardController?.hide()
                    }
                },
            enabled = enabled,
            textStyle = MaterialTheme.typography.bodyLarge,
            label = labelContent,
            placeholder = placeholderContent,
            leadingIcon = leadingIcon,
            trailingIcon = {
                if (showTrailingIcon) {
                    // Either flag shows the visibility toggle. A field showing the toggle never
                    // shows the clear icon.
                    if (isActualPasswordField || isPassword) {
                        IconButton(onClick = { isPasswordHidden.value = !isPasswordHidden.value }) {
                            Icon(
                                imageVector = if (isPasswordHidden.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                                contentDescription = null,
                            )
                        }
                    } else if (isFocused.value && inputData.text.isNotEmpty()) {
                        // Clearing goes through the callback, so the caller's state stays the only
                        // owner of the text.
                        IconButton(onClick = { onValueChanged("") }) {
                            Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                        }
                    }
                }
            },
            isError = inputData.isError,
            // Password fields are masked while hidden, everything else uses the passed transformation
            visualTransformation = if ((isActualPasswordField || isPassword) && isPasswordHidden.value) {
                // Masking applies when the field is a password field (by flag or by a passed
                // PasswordVisualTransformation) and the text is currently hidden.
                PasswordVisualTransformation()
            } else if (isActualPasswordField) {
                VisualTransformation.None
            } else {
                visualTransformation
            },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            shape = shape,
            colors = colors,
        )

        // The minimum height keeps this row from collapsing to nothing when neither error nor
        // counter is shown.
        Box(
            modifier = Modifier
                .heightIn(min = 3.dp)
                .fillMaxWidth()
        ) {
            // Error message
            androidx.compose.animation.AnimatedVisibility(visible = inputData.isError) {
                // With isError set but no errorMessage, the animated area stays empty.
                inputData.errorMessage?.let {
                    Text(
                        text = it,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }

            // Character counter
            if (maxLength != null) {
                // Counts String.length against the limit, so 3 characters with maxLength 10 reads
                // "3/10".
                Text(
                    text = "${inputData.text.length}/$maxLength",
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .align(Alignment.TopEnd),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
