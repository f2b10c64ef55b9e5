/*
 * Pairs a required main TextInfo with an optional SecondaryText, null when absent.
 */
package places.remote

import kotlinx.serialization.Serializable

@Serializable(with = StructuredFormatSerializer::class)
data class StructuredFormat(
    val mainText: TextInfo,
    val secondaryText: SecondaryText? = null,
)
