package app.feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.rating_send_feedback
import org.jetbrains.compose.resources.stringResource

/** One star of [starRating]: filled when selected; described by its rating, 1 to 5. */
@Composable
fun StarIcon(index: Int, color: Color, isSelected: Boolean) {
    Icon(
        imageVector = if (isSelected) Icons.Filled.Star else Icons.Filled.StarBorder,
        contentDescription = "${index + 1}",
        tint = color
    )
}

/** The content of [feedbackSheet]: the stars and the send button, enabled once a star is chosen. */
@Composable
fun BottomSheetContent(rating: Int, onRatingChanged: (Int) -> Unit, onSendFeedback: () -> Unit) {
    Column(Modifier.fillMaxWidth().navigationBarsPadding(), horizontalAlignment = Alignment.CenterHorizontally) {
        starRating(rating, onRatingChanged, Modifier.padding(vertical = 8.dp))
        Button(onClick = onSendFeedback, modifier = Modifier.fillMaxWidth().padding(24.dp), enabled = rating > 0) {
            Text(stringResource(Res.string.rating_send_feedback))
        }
    }
}
