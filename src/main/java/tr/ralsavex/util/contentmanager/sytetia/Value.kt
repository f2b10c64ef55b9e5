/*
 * Gson model for the config's value object: a string-to-string translation map plus the date
 * format settings.
 */
package tr.ralsavex.util.contentmanager.sytetia

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap

data class Value(@SerializedName("localizations") val localizations: LinkedTreeMap<String, String>,
                 @SerializedName("localizationFormats") val localizationFormats: LocalizationFormats)
