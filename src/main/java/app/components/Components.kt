/*
 * Shared Compose pieces for the screens: a full-width section card, a general alert dialog, a
 * loading spinner and the dialog shown when location services are off. SectionCard and
 * AppAlertDialog take their body as a composable lambda, so the caller supplies the content and
 * any state behind it. None of these keeps state of its own: a dialog shows while it is composed
 * and reports closing only through its callbacks.
 */
package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.generated.resources.open_settings
import app.resources.Res
import app.resources.location_unavailable_title
import app.resources.not_now
import org.jetbrains.compose.resources.stringResource

/** A card holding one section of a screen. */
@Composable
fun SectionCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // fillMaxWidth is added to the caller's modifier rather than replacing it, so a clickable from
    // callers such as MessagesSection still applies.
    Card(modifier = modifier.fillMaxWidth()) {
        // The padding sits on a fresh Modifier, so the caller's modifier acts on the card and
        // never on the inner column.
        Column(modifier = Modifier.padding(12.dp), content = content)
    }
}

/** The app's alert dialog: a title, the [content], a confirm and optionally a dismiss button. */
@Composable
fun AppAlertDialog(
    onDismissRequest: () -> Unit,
    title: String,
    confirmText: String,
    showDismissButton: Boolean,
    onConfirm: () -> Unit,
    dismissText: String,
    properties: DialogProperties,
    showCloseIcon: Boolean,
    content: @Composable () -> Unit,
) {
    // The dismiss button calls onDismissRequest, so tapping it and tapping outside take the same
    // path; when showDismissButton is false, no dismiss button is passed and only confirm shows.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = if (showDismissButton) ({ TextButton(onClick = onDismissRequest) { Text(dismissText) } }) else null,
        title = { Text(title) },
        text = content,
        properties = properties,
    )
}

/** The spinner shown while content loads. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier)
}

/** Tells that the location services are off, with a way to the place settings. */
@Composable
fun LocationDisabledDialog(onDismiss: () -> Unit, onOpenSettings: () -> Unit) {
    // Neither button hides the dialog itself; the caller must stop composing it from
    // onOpenSettings or onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onOpenSettings) { Text(stringResource(app.generated.resources.Res.string.open_settings)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.not_now)) } },
        title = { Text(stringResource(Res.string.location_unavailable_title)) },
    )
}
