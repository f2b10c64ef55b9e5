/*
 * Renders bottom sheet content in one of two layouts picked by variant and forwards taps to the
 * two callbacks given at construction. Invoking the instance inside a composition produces either
 * an illustrated prompt with a filled button and a text button, or a title above a row of thumb up
 * and thumb down items. In both layouts the thumb-up callback belongs to the first control and the
 * thumb-down callback to the second. The class keeps no state of its own, so what a tap does
 * depends entirely on the callbacks.
 */
package app.sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ThumbDown
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.feedback.iconTextRow
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import app.resources.strings.InviteStrings
import app.resources.strings.ShareStrings
import app.resources.strings.WeatherIcon

/**
 * variant is fixed per instance: 0 selects the prompt layout, and every other value, including
 * negatives, selects the feedback row.
 */
class BottomSheetContent(
    private val onThumbUpClick: () -> Unit,
    private val onThumbDownClick: () -> Unit,
    private val variant: Int
) {
    /**
     * Must run inside a composition, because it reads resources and theme values through
     * composable functions.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Variant 0 shows the image prompt with two buttons, any other value the thumb up/down row
        when (variant) {
            // spacedBy(16.dp) puts 16dp between each pair of children, and navigationBarsPadding
            // keeps the buttons above the system navigation bar. Only this layout adds 24dp side
            // padding, so the full-width buttons stop 24dp from each edge.
            0 -> Column(
                modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // size comes before padding, so the image box stays 120dp square and the 16dp top
                // padding is taken from inside it, leaving 104dp of height for the drawing. The
                // null description marks the image as decorative for accessibility.
                Image(
                    painter = painterResource(WeatherIcon.promptImage.value),
                    contentDescription = null,
                    modifier = Modifier.size(120.dp).padding(top = 16.dp)
                )
                Text(
                    text = stringResource(InviteStrings.promptTitle.value),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    text = stringResource(InviteStrings.promptMessage.value),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // The filled button is the primary action and maps to onThumbUpClick. The callback
                // is passed by reference, so no wrapper lambda is created.
                Button(
                    onClick = onThumbUpClick,
                    modifier = Modifier.fillMaxWidth()
                ) { Text("") }
                // The lower-emphasis text button maps to onThumbDownClick.
                TextButton(
                    onClick = onThumbDownClick,
                    modifier = Modifier.fillMaxWidth()
                ) { Text("") }
                // The 16dp arrangement gap also comes before this 24dp spacer, so the sheet ends
                // 40dp below the last button.
                Spacer(Modifier.height(24.dp))
            }

            else -> Column(
                modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(
                    text = stringResource(InviteStrings.feedbackTitle.value),
                    style = MaterialTheme.typography.titleLarge
                )
                // SpaceEvenly splits the free width into three equal gaps, before, between and
                // after the two items, so they sit evenly under the centered title.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The lambdas call the callbacks when the item is clicked. Both items are
                    // drawn by iconTextRow with filled thumb icons.
                    iconTextRow(
                        icon = Icons.Filled.ThumbUp,
                        text = stringResource(ShareStrings.thumbUpLabel.value),
                        onClick = { onThumbUpClick() }
                    )
                    iconTextRow(
                        icon = Icons.Filled.ThumbDown,
                        text = stringResource(InviteStrings.thumbDownLabel.value),
                        onClick = {
                            onThumbDownClick()
                        }
                    )
                }
                // Same bottom spacing as the prompt layout: the 16dp gap plus this 24dp spacer,
                // 40dp in total.
                Spacer(Modifier.height(24.dp))
            }
        }
    }
}
