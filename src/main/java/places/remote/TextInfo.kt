/*
 * Holds a text string and its raw JSON match entries, which are empty when absent.
 */
package places.remote

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class TextInfo(
    val text: String,
    val matches: List<JsonElement> = emptyList(),
)
