/*
 * Wraps the single PlacePrediction carried by one autocomplete suggestion.
 */
package places.remote

import kotlinx.serialization.Serializable

@Serializable
data class Suggestion(
    val placePrediction: PlacePrediction,
)
