/*
 * Gson model for the localization config JSON, mapping keys id, language and value.
 */
package tr.ralsavex.util.contentmanager.sytetia

import com.google.gson.annotations.SerializedName

data class ConfigData(@SerializedName("id") val id: String,
                      @SerializedName("language") val language: String,
                      @SerializedName("value") val value: Value)
