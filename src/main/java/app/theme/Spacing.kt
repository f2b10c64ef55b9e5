package app.theme

import androidx.compose.ui.unit.dp

/**
 * Spacing used around screen content.
 */
object Spacing {
    val medium = 16.dp
}
