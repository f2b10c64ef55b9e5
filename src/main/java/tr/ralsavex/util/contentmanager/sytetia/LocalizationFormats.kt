/*
 * Gson model holding date format strings from JSON; each field stays null when its JSON key is
 * absent.
 */
package tr.ralsavex.util.contentmanager.sytetia

import com.google.gson.annotations.SerializedName

data class LocalizationFormats(@SerializedName("dayOfMonthFormat") val dayOfMonthFormat: String?,
                               @SerializedName("dateFormatMonthShort") val dateFormatMonthShort: String?,
                               @SerializedName("dateFormat") val dateFormat: String?)
