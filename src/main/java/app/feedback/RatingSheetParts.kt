package app.feedback

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** One star of [starRating]: filled when selected; described by its rating, 1 to 5. */
@Composable
fun StarIcon(index: Int, color: Color, isSelected: Boolean) {
    Icon(
        imageVector = if (isSelected) Icons.Filled.Star else Icons.Filled.StarBorder,
        contentDescription = "${index + 1}",
        tint = color
    )
}
