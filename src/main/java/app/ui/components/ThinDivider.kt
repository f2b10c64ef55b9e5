package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A divider line whose length, thickness and insets come from [modifier] (the times panel sizes it
 * to 1 dp across or along its columns).
 */
@Composable
fun ThinDivider(modifier: Modifier) {
    Box(modifier.background(MaterialTheme.colorScheme.outlineVariant))
}
