package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The small vertical gap between a title and its text. */
@Composable
fun spacer() {
    Spacer(Modifier.height(4.dp))
}
