package app.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The number helper of the R8-merged AppHelpers facade (src/excluded/java/app/ui/common/AppHelpers.kt)
 * that TideScreens' percent value calls.
 */
object AppHelpers {
    /** [number] as text in [style] and [color]. */
    @Composable
    fun renderNumber(number: Int, style: TextStyle, color: Color) {
        Text(text = number.toString(), color = color, style = style)
    }
}
