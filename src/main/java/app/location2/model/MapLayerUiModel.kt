package app.location2.model

import app.ui.MapType
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/**
 * One map layer of the layers sheet: its name, preview and map type; [isEnabled] marks the one shown.
 */
data class MapLayerUiModel(
    val name: StringResource,
    val previewUiModel: DrawableResource,
    val mapType: MapType,
    val isEnabled: Boolean,
)
