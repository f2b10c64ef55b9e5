/*
 * Serializable page config: JSON content keyed by string, plus a free-day limit.
 */
package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The explicit serial name replaces the qualified class name in the descriptor.
 */
@Serializable
@SerialName("tr.ralsavex.data.model.SelmebexPageConfigUiModel")
data class SelmebexPageConfigUiModel(
    val pageContent: Map<String, JsonElement>,
    val maxFreeDays: Int,
)
