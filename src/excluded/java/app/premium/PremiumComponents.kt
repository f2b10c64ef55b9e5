package app.premium

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.lerp
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.util.lerp
import app.compose.util.toFontSize
import app.ui.icons.TrailingIcon
import selmebex.ui.UiState

object PremiumComponents {

    /**
     * maxWidth is also the height reached at floatValue 1 in PremiumBanner.
     */
    val gap = 8.dp
    val maxWidth = 150.dp
    val minHeight = 70.dp

    @Composable
    fun PremiumBanner(
        uiState: UiState,
        floatValue: Float,
        onLocationClick: () -> Unit,
        onGoPremiumClick: () -> Unit,
        modifier: Modifier
    ) {
        // Nothing is composed, not even the Surface, while uiState.data is null.
        if (uiState.data == null) return
        val interp = lerp(minHeight, maxWidth, floatValue)
        // Font size moves from displayLarge's size toward 70 as floatValue goes from 0 to 1. The
        // other style attributes are unchanged.
        val textStyle = lerp(
            MaterialTheme.typography.displayLarge,
            MaterialTheme.typography.displayLarge.copy(fontSize = 70.toFontSize()),
            floatValue
        )
        Surface(
            modifier = modifier,
            color = MaterialTheme.colorScheme.background
        ) {
            PremiumBannerContent(floatValue, uiState, textStyle, onLocationClick, interp, onGoPremiumClick)
        }
    }

    @Composable
    fun ContentColumn(y: Float, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
        val density = LocalDensity.current
        // Keyed on density and y, so a new policy, and a remeasure, happens only when either one
        // changes.
        val measurePolicy = remember(density, y) { BadgeMeasurePolicy(density, y) }
        Layout(
            content = content,
            modifier = modifier,
            measurePolicy = measurePolicy
        )
    }

    @Composable
    fun TitleText(
        modifier: Modifier,
        title: String,
        textStyle: TextStyle
    ) {
        val text = title
        val style: TextStyle = textStyle
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title stays on one line and is cut with an ellipsis when it overflows.
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style
            )
            // A null contentDescription keeps this decorative icon out of accessibility services.
            Icon(
                imageVector = TrailingIcon,
                contentDescription = null,
                modifier = Modifier.padding(start = 4.dp).size(12.dp)
            )
        }
    }
}
