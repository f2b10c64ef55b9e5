/*
 * Builds the feedback screen's pieces: a title bar, a send button, and a form with category chips
 * and a text field. The form and the send button share two MutableState holders. The form writes
 * feedbackText and selectedCategory as the user types or taps, and the button passes those same
 * holders to RatingCaptureAction. Labels come from file-level lazy values that are resolved on
 * first use and then reused.
 */
package app.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.main.NavHostLambda
import app.resources.strings.StringResourceLoader
import app.resources.strings.StringResourceSupplier2
import app.resources.strings.StringResourceSupplier6
import billing.BillingManager
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** The feedback screen's title bar with the back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackTopBar(onBackClicked: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(feedbackTitle)) },
        navigationIcon = {
            IconButton(onClick = onBackClicked) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        }
    )
}

/**
 * Sends the typed feedback by e-mail and goes back; with blank text it shows the empty-feedback
 * message in the screen's snackbar instead.
 */
@Composable
fun FeedbackSendButton(
    scope: CoroutineScope,
    billingManager: BillingManager,
    onBackClicked: () -> Unit,
    navigationHost: NavHostLambda,
    feedbackText: MutableState<String>,
    selectedCategory: MutableState<FeedbackCategory>
) {
    // The action is rebuilt at each recomposition. It receives the state holders themselves rather
    // than their current values, and navigationHost.showMessage as its way to show a message.
    ExtendedFloatingActionButton(
        onClick = RatingCaptureAction(scope, billingManager, onBackClicked, navigationHost.showMessage, feedbackText, selectedCategory),
        icon = { Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null) },
        text = { Text(stringResource(sendLabel)) }
    )
}

/** The category choice and the text field. */
@Composable
fun FeedbackForm(
    innerPadding: PaddingValues,
    selectedCategory: MutableState<FeedbackCategory>,
    feedbackText: MutableState<String>
) {
    // innerPadding is applied before the 16 dp margin, so the margin is added inside the caller's
    // padding, and the 12 dp spacing separates the label, the chip row and the text field.
    Column(Modifier.padding(innerPadding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(categoryLabel))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // There is one chip per enum entry, in declaration order: GENERAL, BUG, FEATURE.
            for (category in FeedbackCategory.entries) {
                // A chip is selected only when its category equals the state, so exactly one shows
                // selected; tapping the selected chip writes the same value again and leaves it
                // selected.
                FilterChip(
                    selected = selectedCategory.value == category,
                    onClick = { selectedCategory.value = category },
                    label = { Text(stringResource(category.label)) }
                )
            }
        }
        // This is a controlled field: each edit is written to feedbackText and shown back through
        // value, and the 160 dp minimum height lets it grow with longer text.
        OutlinedTextField(
            value = feedbackText.value,
            onValueChange = { feedbackText.value = it },
            label = { Text(stringResource(placeholder)) },
            modifier = Modifier.fillMaxWidth().heightIn(min = 160.dp)
        )
    }
}

/**
 * Each of these four is resolved once, on first read. If the loader returns something other than a
 * StringResource, the cast throws, and lazy retries on the next read instead of caching the
 * failure.
 */
private val feedbackTitle by lazy { StringResourceLoader(16).invoke() as StringResource }
private val categoryLabel by lazy { StringResourceLoader(20).invoke() as StringResource }
private val placeholder by lazy { StringResourceSupplier2(9).invoke() as StringResource }
private val sendLabel by lazy { StringResourceSupplier6(19).invoke() as StringResource }
