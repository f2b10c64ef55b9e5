/*
 * Serializable request wrapping one log level, encoded under the key value.
 */
package com.selnodex.kmp.internal.plugin.request

import kotlinx.serialization.Serializable

@Serializable
internal data class SelnodexSetLogLevelRequest(
    val value: SelnodexLogLevelRequestResponse
)
