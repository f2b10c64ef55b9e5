package app.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.model.Coordinate
import app.ui2.SuccessState
import selmebex.ui.SelmebexUiState

/**
 * The forecast screen's header: the place (a tap chooses another), the Pro button, the selected
 * date and the day's score. [collapseFraction] is 1 when expanded, 0 when collapsed.
 */
@Composable
fun ForecastHeader(
    uiState: SelmebexUiState,
    collapseFraction: Float,
    onSelectLocationClick: () -> Unit,
    onGoPremiumClick: () -> Unit,
    modifier: Modifier,
) {
    val title = (uiState.locationTitle as? SuccessState)?.uiModel?.let { (it as? Coordinate)?.rawCoordinateText ?: (it as? app.data.model.Address)?.let { a -> listOf(a.firstLine, a.secondLine).filter(String::isNotEmpty).joinToString(", ") } ?: it.toString() }
    Surface(modifier = modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.primaryContainer) {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = onSelectLocationClick) { Text(title ?: "--") }
                if (uiState.showProButton) {
                    TextButton(onClick = onGoPremiumClick) { Text("Pro") }
                }
            }
            Text(uiState.currentDateTime.toString(), style = MaterialTheme.typography.titleMedium)
            uiState.phaseAndControllerUiModel?.let { Text("${it.percentage}%", style = MaterialTheme.typography.headlineLarge) }
        }
    }
}
