/*
 * Builds Compose pieces for the rating flow: three modal bottom sheets that share status-bar
 * padding and the SheetBackground color, a five-star selector and a clickable icon-over-label
 * item. None of them keeps state. Ratings and actions arrive as parameters and pass straight to
 * inner content, so the caller owns the selected rating and must supply the new value that
 * onRatingChanged reports.
 */
package app.feedback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.sheet.BottomSheetContent as FeedbackSheetContent
import app.theme.SheetBackground
import app.generated.resources.Res
import app.generated.resources.rating_send_feedback
import org.jetbrains.compose.resources.stringResource

/*
 * Reusable Compose building blocks for the rating and feedback flow: bottom sheets,
 * an icon-and-text item, and star selection.
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ratingDialog(
    rating: Int,
    onRatingChanged: (Int) -> Unit,
    onShowMeLater: () -> Unit,
    onDismiss: () -> Unit,
    onDontShowAgain: () -> Unit,
    onSendFeedback: () -> Unit
) {
    // Swiping the sheet down or tapping the scrim calls onDismiss; the caller then removes this
    // composable.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.statusBarsPadding(),
        containerColor = SheetBackground
    ) {
        // Arguments follow RatingSheetContent's order (change, send, later, never), not this
        // function's parameter order.
        RatingSheetContent(
            rating,
            onRatingChanged,
            onSendFeedback,
            onShowMeLater,
            onDontShowAgain
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun feedbackPrompt(
    onDismiss: () -> Unit,
    onNavigateToFeedbackForm: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.statusBarsPadding(),
        containerColor = SheetBackground
    ) {
        // Thumb-up opens the feedback form, while thumb-down only dismisses. The built content is
        // invoked with the sheet's ColumnScope as receiver.
        FeedbackSheetContent(
            onThumbUpClick = onNavigateToFeedbackForm,
            onThumbDownClick = onDismiss,
            variant = 0
        )(this)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun feedbackSheet(
    rating: Int,
    onRatingChanged: (Int) -> Unit,
    onSendFeedback: () -> Unit,
    onDismiss: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.statusBarsPadding(),
        containerColor = SheetBackground
    ) {
        selectionSheetContent(rating, onRatingChanged, onSendFeedback) {
            Text(stringResource(Res.string.rating_send_feedback))
        }(this)
    }
}

@Composable
fun starRating(
    rating: Int,
    onRatingChanged: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(modifier, horizontalArrangement = Arrangement.Center) {
        // Star i is filled when i < rating. For example, rating 3 fills indices 0 to 2, 0 fills
        // none, and anything above 5 fills all five.
        repeat(5) { index ->
            val isSelected = index < rating
            // Selected stars use a fixed color literal that ignores the theme.
            val color = if (isSelected) Color(0xFFFFC107) else
                MaterialTheme.colorScheme.onSurfaceVariant
            // Star positions are zero-based, ratings start at 1
            IconButton(onClick = { onRatingChanged(index + 1) }) {
                StarIcon(index, color, isSelected)
            }
        }
    }
}

@Composable
fun iconTextRow(
    icon: ImageVector,
    text: String,
    onClick: () -> Unit
) {
    // Padding comes after clickable, so the 8dp inset is part of the click target.
    Column(
        Modifier.clickable(onClick = onClick).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has no content description; only the text below names the item.
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(48.dp))
        Spacer(Modifier.height(8.dp))
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}
