/*
 * Holds one address part's long name and its type strings.
 */
package places.remote

import kotlinx.serialization.Serializable

@Serializable(with = AddressComponentSerializer::class)
data class AddressComponent(
    val longName: String,
    val types: List<String>,
)
