/*
 * Holds the label and icon shown in an onboarding page's pill.
 */
package onboarding

import androidx.compose.ui.graphics.vector.ImageVector

data class PillConfig(
    val label: String,
    val icon: ImageVector
)
