package app.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.inputfield.InputField
import app.inputfield.InputFieldData
import app.resources.Res
import app.resources.dialog_dismiss
import app.resources.message_dialog_confirm
import app.resources.message_dialog_title
import app.resources.plan_dialog_confirm
import org.jetbrains.compose.resources.stringResource

/**
 * A dialog with one text field, confirmed with Save. The field takes the focus when the dialog
 * opens; its error state and message come from [dialogState].
 */
@Composable
fun InputDialog(
    title: String,
    dialogState: InputFieldData,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            InputField(
                inputData = dialogState,
                onValueChanged = onValueChange,
                modifier = Modifier.focusRequester(focusRequester),
                colors = TextFieldDefaults.colors(),
            )
            // Focus is requested once, in the dialog's own composition, where the field is already attached.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(Res.string.plan_dialog_confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.dialog_dismiss)) } },
    )
}

/**
 * A message with OK and Cancel.
 */
@Composable
fun MessageDialog(
    message: String,
    title: String? = stringResource(Res.string.message_dialog_title),
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = title?.let { { Text(it) } },
        text = { Text(text = message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(Res.string.message_dialog_confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.dialog_dismiss)) } },
    )
}
