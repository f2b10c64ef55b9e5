/*
 * Collects free-text feedback and a category on a screen and turns them into an e-mail draft
 * handed to the system chooser. FeedbackScreen keeps the text and category in remembered state and
 * passes them, with a coroutine scope and an injected BillingManager, to the form and the send
 * button. The form writes to that state and the button reads it. sendFeedbackEmail is a suspend
 * function, so it must be called from a coroutine. It gathers device details, the local time and
 * owned product ids into the body of a SENDTO intent.
 */
package app.feedback

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.platform.DebugConfig
import app.main.NavHostLambda
import app.resources.strings.InviteStrings
import startup.AppContextHolder
import billing.BillingManager
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.getString
import org.koin.compose.koinInject

@Composable
fun FeedbackScreen(
    onBackClicked: () -> Unit,
    navigationHost: NavHostLambda
) {
    // Both values are passed on as MutableState objects, so the form and the send button share one
    // copy that survives recomposition.
    val feedbackText = remember { mutableStateOf("") }
    val selectedCategory = remember {
        mutableStateOf(FeedbackCategory.GENERAL)
    }
    // The scope is tied to this composition, so any coroutine launched in it is cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()
    val billingManager = koinInject<BillingManager>()

    // imePadding shrinks the scaffold by the keyboard height, so the form and the floating button
    // stay visible while typing.
    Scaffold(
        modifier = Modifier.fillMaxSize().imePadding(),
        topBar = { FeedbackTopBar(onBackClicked) },
        floatingActionButton = {
            FeedbackSendButton(scope, billingManager, onBackClicked, navigationHost, feedbackText, selectedCategory)
        }
    ) { innerPadding ->
        FeedbackForm(innerPadding, selectedCategory, feedbackText)
    }
}

// Builds the feedback e-mail with device details and opens the system chooser to send it.
@OptIn(ExperimentalTime::class)
suspend fun sendFeedbackEmail(
    feedback: String,
    category: FeedbackCategory,
    billingManager: BillingManager
) {
    val deviceInfo = DebugConfig.getDeviceInfo()
    val timestamp = Clock.System.now()
        .toLocalDateTime(TimeZone.currentSystemDefault())
    // Example: owned ids a and b give "a, b", and no owned products gives "None".
    val premiumPackages = billingManager.getOwnedProductIds().joinToString(", ") { it }
        .ifEmpty { "None" }

    // trimIndent drops the blank first and last lines and the common leading spaces, so each line
    // of the template starts at column zero.
    val emailBody =
        "\n        Category: ${category.name}\n        \n        Feedback:\n        $feedback\n        \n        Device Details:\n        - App Version: ${deviceInfo.appVersion}\n        - OS Version: ${deviceInfo.osVersion}\n        - Device Model: ${deviceInfo.deviceModel}\n        - Screen Resolution: ${deviceInfo.screenResolution}\n        - Locale: ${deviceInfo.locale}\n        - Timestamp: $timestamp\n        - User Premium Packages: $premiumPackages\n    ".trimIndent()

    val noAppsMessage = getString(InviteStrings.noEmailAppMessage.value)

    // SENDTO with a bare mailto URI limits the targets to apps that handle mail links. Recipient,
    // subject and body travel as extras.
    val intent = Intent("android.intent.action.SENDTO").apply {
        data = Uri.parse("mailto:")

        putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf("feedback@app.example")
        )
        putExtra(
            Intent.EXTRA_SUBJECT,
            "User Feedback - Selmebex Time Forecast App"
        )
        putExtra(Intent.EXTRA_TEXT, emailBody)
        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
    }

    // The chooser shows an app picker on each send. FLAG_ACTIVITY_NEW_TASK lets startActivity run
    // from a context that is not an Activity.
    try {
        AppContextHolder.context.startActivity(
            Intent.createChooser(
                intent,
                "Send feedback"
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    } catch (_: Exception) {
    }
}
