package tr.ralsavex.util.contentmanager

import java.util.IllegalFormatException

import tr.ralsavex.util.logger.Log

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
        Log.e("Formatting error", e.message.toString(), e)
        pattern
    }
}
