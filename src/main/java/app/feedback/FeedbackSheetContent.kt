/*
 * Builds reusable sheet and card bodies as composable lambdas with a ColumnScope receiver, for
 * callers to pass as content to a container. Neither function holds state: the caller owns the
 * selected value or index and the current tip, and gets changes back only through the callbacks.
 * The selection sheet shows texts, a star rating and a confirm button. The tip card crossfades
 * between tips and draws one page indicator per tip, highlighting the selected one.
 */
package app.feedback

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.strings.FeedbackUiState
import app.resources.strings.ShareStrings
import app.animation.AnalysisTip
import org.jetbrains.compose.resources.stringResource

// Bottom sheet content: title, description, value picker and a confirm button enabled once a value is chosen.
internal fun selectionSheetContent(
    selectedValue: Int,
    onValueSelected: (Int) -> Unit,
    onConfirm: () -> Unit,
    confirmButtonContent: @Composable RowScope.() -> Unit
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(FeedbackUiState.sheetTitle.value),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )

        Text(
            text = stringResource(ShareStrings.sheetMessage.value),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )

        // starRating only reports a choice through onValueSelected, so the caller must store the
        // new value and recompose with it for the stars and the button state to change.
        starRating(selectedValue, onValueSelected)

        // A value of 0 means nothing is chosen. Example: 0 leaves the button disabled, while 3
        // enables it and a tap runs onConfirm.
        Button(
            onClick = onConfirm,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            enabled = selectedValue > 0,
            content = confirmButtonContent
        )

        // This keeps a fixed gap below the button, above the navigation-bar inset already added by
        // the column.
        Spacer(Modifier.height(24.dp))
    }
}

// Card content: the animated current tip followed by a row of page indicators.
internal fun tipCardContent(
    currentTip: AnalysisTip,
    tips: List<AnalysisTip>,
    selectedIndex: Int,
    tipContent: @Composable AnimatedContentScope.(AnalysisTip) -> Unit
): @Composable ColumnScope.() -> Unit = {
    Column(Modifier.padding(16.dp)) {
        // A new currentTip, compared by equality, fades the old content out while the new one
        // fades in. tipContent receives the tip being shown in each phase, not always currentTip.
        AnimatedContent(
            targetState = currentTip,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "tipTransition",
            content = tipContent
        )

        Spacer(Modifier.height(14.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            // The indicator count follows tips.size. If selectedIndex is outside the list, no
            // indicator is highlighted. Example: 3 tips with selectedIndex 1 give widths of 6, 20
            // and 6 dp plus two 6 dp gaps, 44 dp in all, aligned to the right edge.
            tips.forEachIndexed { index, _ ->
                val isSelected = index == selectedIndex

                // The gap is placed before every indicator except the first, so spacing appears
                // only between indicators.
                if (index > 0) {
                    Spacer(Modifier.width(6.dp))
                }

                // A corner radius of half the 4 dp height gives each bar fully rounded ends. The
                // selected bar is wider and drawn in the other colour.
                Box(
                    modifier = Modifier
                        .width(if (isSelected) 20.dp else 6.dp)
                        .height(4.dp)
                        .background(
                            color = if (isSelected) Color(4278248959L) else Color(4282011736L),
                            shape = RoundedCornerShape(2.dp)
                        )
                )
            }
        }
    }
}
