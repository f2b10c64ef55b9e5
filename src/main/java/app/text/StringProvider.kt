package app.text

import org.jetbrains.compose.resources.StringResource

/**
 * Reads the app's string resources outside composition, in the current locale, with their
 * format arguments.
 */
object StringProvider {
    suspend fun getString(resource: StringResource, vararg formatArgs: Any): String =
        org.jetbrains.compose.resources.getString(resource, *formatArgs)
}
