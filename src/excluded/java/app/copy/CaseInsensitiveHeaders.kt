/*
 * Adapts OkHttp headers to Ktor's StringValues with case-insensitive names. Lookups go through the
 * wrapped headers, and entries are rebuilt as a fresh grouped map on every call.
 */
package app.copy

import io.ktor.util.StringValues
import okhttp3.Headers
import java.util.ArrayList
import java.util.Locale
import java.util.TreeMap

internal class CaseInsensitiveHeaders(private val values: Headers) : StringValues {

    override val caseInsensitiveName: Boolean
        get() = true

    override fun entries(): Set<Map.Entry<String, List<String>>> {
        // Names are lowercased with Locale.US and grouped in a case-insensitive tree, so repeated
        // headers share one list and keep their original order.
        val tree = TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)
        for (index in 0 until values.size) {
            tree.getOrPut(values.name(index).lowercase(Locale.US)) { ArrayList(2) }.add(values.value(index))
        }
        return tree.entries
    }

    /**
     * An absent header yields null instead of an empty list.
     */
    override fun getAll(name: String): List<String>? = values.values(name).ifEmpty { null }
}
