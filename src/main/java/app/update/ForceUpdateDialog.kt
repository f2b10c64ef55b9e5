package app.update

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import tr.ralsavex.R

/**
 * The force-update dialog (the source form of the AlertDialog of ComposeLambda case 13), shown
 * while the remote config asks for a newer version than the app's. It cannot be dismissed; its
 * button opens the app's store page.
 */
@Composable
fun ForceUpdateDialog() {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = { openStorePage(context) }) { Text(stringResource(R.string.force_update_button)) }
        },
        title = { Text(stringResource(R.string.force_update_title)) },
        text = { Text(stringResource(R.string.force_update_message)) },
    )
}

/** The app's page in the store app, else on the store's web site. */
private fun openStorePage(context: Context) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName))
        )
    }
}
