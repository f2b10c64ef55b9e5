/*
 * Draws a full-width, 48 dp tall block with rounded corners, filled with the theme's
 * surfaceVariant colour, to stand where content is still loading.
 */
package app.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A grey block standing where content is loading. */
@Composable
fun ShimmerBlock(modifier: Modifier = Modifier) {
    // The size modifiers are chained after the caller's modifier, so a width or height the caller
    // set first still wins.
    Box(
        modifier = modifier.fillMaxWidth().height(48.dp)
            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp)),
    )
}
