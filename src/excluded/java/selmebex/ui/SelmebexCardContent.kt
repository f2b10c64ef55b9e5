/*
 * Draws a card body in a full-width column: a title taken from the model's label or a resolved
 * default, a divider, then a percentage bar fed the given percent.
 */
package selmebex.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.calendar.ui.MoonPhasePercentageBar
import app.sheet.DialogComponents
import app.util.AppUtils
import app.weather.ui.PressureUiModel
import app.resources.strings.LocationStateHolder
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

@Composable
internal fun ColumnScope.SelmebexCardContent(
    moonInfo: PressureUiModel,
    moonPhasePercent: Float,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .padding(horizontal = 8.dp),
    ) {
        // Falls back to the default title when the model has no label.
        Text(
            text = moonInfo.currentPressureLabel.ifEmpty {
                // The lambda runs only for a truly empty label, so a label holding only spaces is
                // shown as it is and blank.
                AppUtils.resolveString(LocationStateHolder.defaultCardTitle.value)
            },
            modifier = Modifier.padding(bottom = 2.dp),
            color = MaterialTheme.colorScheme.q,
            style = MaterialTheme.typography.n,
        )
        DialogComponents.HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
        )
        // Arguments are passed by position, so 950f, 1050f and null bind to whatever parameters
        // MoonPhasePercentageBar declares in that order.
        MoonPhasePercentageBar(
            moonPhasePercent,
            950f,
            1050f,
            null,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 8.dp),
        )
    }
}
