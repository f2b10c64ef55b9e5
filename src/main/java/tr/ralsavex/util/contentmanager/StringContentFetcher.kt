package tr.ralsavex.util.contentmanager

import android.content.Context

/**
 * Resolves a key from the strings map first, then from the app's string resources,
 * falling back to the key itself.
 */
class StringContentFetcher :
    ((Context?, Map<String, String>, String?) -> String) {

    override fun invoke(context: Context?, stringsMap: Map<String, String>, key: String?): String {
        val resourceStringValue: String? = when {
            // A null key yields an empty string and skips both lookups.
            key == null -> ""
            stringsMap.containsKey(key) -> stringsMap[key]

            else -> {
                val resources = context?.resources
                val resourceId =
                    if (context != null && resources != null) resources.getIdentifier(
                        key, "string", context.packageName
                    ) else null

                // getIdentifier returns 0 when no such string resource exists.
                resourceId?.takeIf { it != 0 }?.let {
                    context?.getString(it)
                }
            }
        }

        // An unresolved key is shown as itself, e.g. "title_home" stays "title_home".
        return resourceStringValue ?: key ?: ""
    }
}
