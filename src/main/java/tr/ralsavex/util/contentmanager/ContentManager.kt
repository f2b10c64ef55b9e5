package tr.ralsavex.util.contentmanager

import java.util.IllegalFormatException

import startup.AppContextHolder
import tr.ralsavex.util.logger.AppLog

/**
 * Applies the format arguments to the pattern. The pattern is returned unchanged
 * when there are no arguments or when formatting fails.
 */
internal fun format(pattern: String, arrayOfValues: Array<String>?): String {
    return if (arrayOfValues.isNullOrEmpty()) pattern else try {
        // Extra arguments are ignored; too few throw MissingFormatArgumentException, which is
        // caught below.
        pattern.format(*arrayOfValues)
    } catch (e: IllegalFormatException) {
        AppLog.error(e.message.toString(), "Formatting error", e)
        pattern
    }
}

/**
 * The old version's texts by key: the translations pushed in by SyteTia over the app's string
 * resources (StringContentFetcher), filled with format arguments by format().
 */
object ContentManager {
    private var contentMap: Map<String, String> = emptyMap()
    private val updateListeners = mutableMapOf<String, MutableList<() -> Unit>>()
    private val fetcher = StringContentFetcher()

    fun getValue(key: String?, args: Array<String> = emptyArray()): String {
        val context = runCatching { AppContextHolder.appContext() }.getOrNull()
        return format(fetcher(context, contentMap, key), args)
    }

    /** Replaces the translations and tells every listener that its text may have changed. */
    fun updateContent(content: Map<String, String>) {
        contentMap = HashMap(content)
        updateListeners.values.flatten().forEach { it() }
    }

    fun addContentMapUpdateListener(key: String, listener: () -> Unit) {
        updateListeners.getOrPut(key) { mutableListOf() }.add(listener)
    }
}
