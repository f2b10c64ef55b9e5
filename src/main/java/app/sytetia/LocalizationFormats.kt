/*
 * Optional date format patterns; each one defaults to null when missing from serialized input.
 */
package app.sytetia

import kotlinx.serialization.Serializable

@Serializable
data class LocalizationFormats (
    val dayOfMonthFormat: String? = null,
    val dateFormatMonthShort: String? = null,
    val dateFormat: String? = null
)
