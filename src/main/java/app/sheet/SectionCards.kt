package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The card that the forecast screen's sections (tides, messages) are drawn in, as TideScreens calls it.
 */
object DialogComponents {
    /** A full-width card holding [content]; clickable when [onClick] is given. */
    @Composable
    fun renderCard(modifier: Modifier, onClick: (() -> Unit)? = null, content: @Composable ColumnScope.() -> Unit) {
        if (onClick != null) {
            Card(onClick = onClick, modifier = modifier.fillMaxWidth(), content = content)
        } else {
            Card(modifier = modifier.fillMaxWidth(), content = content)
        }
    }
}
