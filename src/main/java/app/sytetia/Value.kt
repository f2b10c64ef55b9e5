/*
 * Serializable payload holding localized strings by key, date formats and a version.
 */
package app.sytetia

import kotlinx.serialization.Serializable

@Serializable
data class Value (
    val localizations: Map<String, String>,
    val localizationFormats: LocalizationFormats,
    val version: String
)
