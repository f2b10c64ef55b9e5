/*
 * Wraps one required text string; SecondaryTextSerializer handles its encoding and decoding.
 */
package places.remote

import kotlinx.serialization.Serializable

@Serializable(with = SecondaryTextSerializer::class)
data class SecondaryText(
    val text: String,
)
