/*
 * Request body for autocomplete: search text plus an optional location bias.
 */
package places.remote

import kotlinx.serialization.Serializable

@Serializable public data class AutoCompleteRequest(
  public val input: String,
  public val locationBias: LocationBias?,
) {
  public companion object
}
