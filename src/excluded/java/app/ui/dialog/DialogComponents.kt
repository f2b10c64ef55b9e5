/*
 * Provides shared Compose pieces for a dark bottom-sheet dialog. DismissibleSurface opens a modal
 * bottom sheet without a drag handle and places SheetContent inside, handing it the same dismiss
 * callback the sheet uses. MessageCard lays out one entry of a vertical sequence. On the left is a
 * tinted circular icon with a fading connector below it, and on the right are a title and a
 * message.
 */
package app.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object DialogComponents {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DismissibleSurface(onDismiss: () -> Unit) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = Color(0xFF001E26),
            dragHandle = null
        ) {
            // The callback that closes the sheet on an outside tap also goes to the content, so
            // both paths share one dismiss action.
            SheetContent(onDismiss)
        }
    }

    @Composable
    fun MessageCard(
        icon: ImageVector,
        title: String,
        message: String,
        color: Color,
        isError: Boolean = false
    ) {
        // IntrinsicSize.Min gives the row a fixed height taken from its children. Without it, the
        // connector's fillMaxHeight would have no bound; with it, the line stretches to match the
        // text column.
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)
        ) {
            Column(
                modifier = Modifier.width(48.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The fill and border use the card colour at 15% and 30% alpha, and the icon is
                // tinted with the full colour. One color argument therefore themes the whole
                // badge.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(color.copy(alpha = 0.15f))
                        .border(1.dp, color.copy(alpha = 0.3f), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = color
                    )
                }
                // Vertical connector line under the icon
                if (!isError) {
                    // The connector is 2 dp wide, inset 4 dp at top and bottom, and fades downward
                    // from 30% to 10% of the card colour.
                    Box(
                        modifier = Modifier
                            .width(2.dp)
                            .fillMaxHeight()
                            .padding(vertical = 4.dp)
                            .background(
                                Brush.verticalGradient(
                                    listOf(color.copy(alpha = 0.3f), color.copy(alpha = 0.1f))
                                )
                            )
                    )
                }
            }
            Spacer(Modifier.width(16.dp))
            // On non-error cards the 32 dp bottom padding spaces this card from the next one.
            // Through the Min-height row it also lengthens the connector. Error cards drop both
            // the gap and the line.
            Column(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .padding(bottom = if (isError) 0.dp else 32.dp)
            ) {
                Text(
                    title,
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                Spacer(Modifier.height(4.dp))
                // The message uses a pale tint at 70% alpha with a 22 sp line height, which keeps
                // multi-line text less prominent than the white, semibold title.
                Text(
                    message,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = Color(0xFFA5D8DC).copy(alpha = 0.7f),
                        lineHeight = 22.sp
                    )
                )
            }
        }
    }
}
