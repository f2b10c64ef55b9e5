package app.dispatch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.components.LoadingIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.Res
import app.resources.tap_to_retry
import app.calendar.ui.TitleMessageBody
import java.util.Locale
import org.jetbrains.compose.resources.stringResource
import selmebex.ui.ErrorState

/**
 * The tides card's error body: the state's title and message, and the retry button ([onRetry]) whose label is
 * case 1 of the compiled app/calendar/ui/SelmebexCardContent (it read a retryLabel that the built ErrorState
 * does not carry: the app's tap_to_retry text stands for it).
 */
@Composable
fun ColumnScope.ErrorCardContent(state: ErrorState, onRetry: () -> Unit) {
    TitleMessageBody(state.title, state.message) {
        TextButton(onClick = onRetry) {
            // The label is uppercased with Locale.ROOT, the same on every device locale.
            Text(
                stringResource(Res.string.tap_to_retry).uppercase(Locale.ROOT),
                color = Color(0xFF00BFFF),
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp,
            )
        }
    }
}

/** The tides card's loading body. */
@Composable
fun ColumnScope.LoadingCardContent() {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        LoadingIndicator()
    }
}
