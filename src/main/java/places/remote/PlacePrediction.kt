/*
 * Holds one prediction's identifiers, text and structured format. A missing "types" key decodes to
 * an empty list.
 */
package places.remote

import kotlinx.serialization.Serializable

@Serializable
data class PlacePrediction(
    val place: String,
    val placeId: String,
    val text: TextInfo,
    val structuredFormat: StructuredFormat,
    val types: List<String> = emptyList(),
)
