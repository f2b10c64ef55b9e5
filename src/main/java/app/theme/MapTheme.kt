package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The accent colour of the forecast's highlighted advice page (PagerPageContent).
 */
object MapTheme {
    val primary = Color(0xFF00BFFF)
}
