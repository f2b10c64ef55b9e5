/*
 * Shows major and minor times side by side. TimesPanel splits a row into two equal-weight TimesRow
 * columns with a vertical divider between them. Each TimesRow stacks a centered title, a
 * horizontal divider, a 12 dp gap and the times text.
 */
package app.calendar.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.major_times
import app.resources.minor_times
import app.ui.components.ThinDivider
import org.jetbrains.compose.resources.stringResource

/**
 * Sample model showing that each block holds several newline-separated time ranges, one per text
 * line.
 */
private val PreviewTimes = MajorMinorUiModel(
    majorTimesText = "01:30 - 04:30\n14:03 - 17:03",
    minorTimesText = "00:00 - 00:40\n01:30 - 04:30\n14:03 - 17:03"
)

@Composable
internal fun TimesRow(modifier: Modifier, title: String, timesText: String) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium
        )
        // fillMaxWidth fixes the width before size(1.dp), so only the height becomes 1 dp; the
        // padding then insets the content 16 dp from each side.
        ThinDivider(
            Modifier
                .fillMaxWidth()
                .size(1.dp)
                .padding(horizontal = 16.dp)
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = timesText,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
internal fun TimesPanel(modifier: Modifier = Modifier, data: MajorMinorUiModel) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        TimesRow(Modifier.weight(weight = 1.0f), stringResource(Res.string.major_times), data.majorTimesText)
        // The same pattern turned on its side: full height, 1 dp wide, inset 16 dp at top and
        // bottom. The divider takes its own width first, and the two weighted columns split the
        // rest.
        ThinDivider(
            Modifier
                .fillMaxHeight()
                .size(1.dp)
                .padding(vertical = 16.dp)
        )
        TimesRow(Modifier.weight(weight = 1.0f), stringResource(Res.string.minor_times), data.minorTimesText)
    }
}
