/*
 * Holds autocomplete suggestions; an absent "suggestions" key yields an empty list.
 */
package places.remote

import kotlinx.serialization.Serializable

@Serializable
data class PlacesAutoCompleteResponse(
    val suggestions: List<Suggestion> = emptyList(),
)
