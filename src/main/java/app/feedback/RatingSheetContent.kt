/*
 * Lays out the rating sheet body as a centered column: title, message, five-star selector, a
 * full-width send button, then two equally weighted text buttons for postponing and opting out. It
 * keeps no state. The rating shown and every action come from the caller, and star taps are only
 * reported through onRatingChanged, so the stars and the send button's enabled state change only
 * after the caller passes the new rating back.
 */
package app.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.rating_dont_show_again
import app.generated.resources.rating_message
import app.generated.resources.rating_send_feedback
import app.generated.resources.rating_show_me_later
import app.generated.resources.rating_title
import org.jetbrains.compose.resources.stringResource

/**
 * Content shown inside the rating bottom sheet, driven by a rating integer and callbacks
 * for sending feedback, postponing the prompt, and opting out.
 */
@Composable
fun RatingSheetContent(
    rating: Int,
    onRatingChanged: (Int) -> Unit,
    onSendFeedback: () -> Unit,
    onShowMeLater: () -> Unit,
    onDontShowAgain: () -> Unit
) {
    // navigationBarsPadding keeps the bottom buttons clear of the system navigation bar, and the
    // 24dp horizontal inset applies to every child.
    val modifier2 = Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = 24.dp)
    Column(modifier2, horizontalAlignment = Alignment.CenterHorizontally) {
        val stringResolve = stringResource(Res.string.rating_title)
        Text(
            stringResolve,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall
        )
        Spacer(Modifier.height(16.dp))
        val stringResolve2 = stringResource(Res.string.rating_message)
        Text(
            stringResolve2,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
        // This 4dp, the selector's own 8dp vertical padding and the 8dp spacer below together set
        // the space around the stars.
        Spacer(Modifier.height(4.dp))
        starRating(rating, onRatingChanged, Modifier.padding(vertical = 8.dp))
        Spacer(Modifier.height(8.dp))
        // Sending is only possible once at least one star has been chosen
        Button(
            onClick = onSendFeedback,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            enabled = rating > 0
        ) {
            Text(stringResource(Res.string.rating_send_feedback))
        }
        // Weights of 1f give each text button half of the width left after the 8dp gap.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            TextButton(onClick = onShowMeLater, modifier = Modifier.weight(1f)) {
                Text(stringResource(Res.string.rating_show_me_later))
            }
            TextButton(onClick = onDontShowAgain, modifier = Modifier.weight(1f)) {
                Text(stringResource(Res.string.rating_dont_show_again))
            }
        }
        // Trailing space below the buttons, inside the navigation-bar padding.
        Spacer(Modifier.height(12.dp))
    }
}
