package tr.ralsavex.util.contentmanager.sytetia

import com.google.gson.internal.LinkedTreeMap
import tr.ralsavex.util.RemoteConfigManager
import tr.ralsavex.util.fromJson
import tr.ralsavex.util.contentmanager.ContentManager

/**
 * Reads the localization config from the remote config and updates the content data with its translations.
 */
class SyteTia() : () -> Unit {

    /**
     * Clears up temporary content data.
     */
    private fun clearContent() {
        // Content is reset by passing an empty map rather than null.
        ContentManager.updateContent(HashMap())
    }

    /**
     * Passes the translations to the content manager, or clears the content when there are none.
     */
    private fun applyConfig(data: ConfigData) {
        // An empty localizations map is handled like a missing config, and the content is reset.
        if (data.value.localizations.isNotEmpty()) {
            val translations: LinkedTreeMap<String, String> = data.value.localizations

            // Update the content
            ContentManager.updateContent(translations)

        } else {
            // Clear temporary content data
            clearContent()
        }
    }

    /**
     * A null parse result clears the content, so earlier translations are not left in place.
     */
    override fun invoke() {
        // Get localization config JSON from the remote config source
        val jsonString = RemoteConfigManager.getStringValue("localization_config")

        // Convert the JSON string to config data object
        val data = RemoteConfigManager.gson.fromJson(jsonString, ConfigData::class.java, null)

        // Verify that config data is not null
        data?.apply {
            applyConfig(this)
        } ?: run {
            // Clear temporary content data
            clearContent()
        }
    }
}
