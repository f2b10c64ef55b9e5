/*
 * Serializable request carrying string key-value pairs, encoded as a map under the key key_values.
 */
package com.selnodex.kmp.internal.plugin.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SelnodexSetIntegrationIdentifierRequest(
    @SerialName("key_values") val keyValues: Map<String, String>,
)
