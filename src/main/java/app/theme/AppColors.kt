package app.theme

import androidx.compose.ui.graphics.Color

/** The app's own colours. */
object AppColors {
    val calendarBackground = Color(0xFFF4F6FA)
}
