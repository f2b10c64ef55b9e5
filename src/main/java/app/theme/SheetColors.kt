package app.theme

import androidx.compose.ui.graphics.Color

/** The container colour of the app's bottom sheets. */
val SheetBackground = Color(0xFF1F2933)
