/*
 * Serializable config record pairing a language string with its localization payload.
 */
package app.sytetia

import kotlinx.serialization.Serializable

@Serializable
data class ConfigData (
    val language: String,
    val value: Value
)
