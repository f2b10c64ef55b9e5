@file:OptIn(InternalResourceApi::class)

package qualifiers

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier

/**
 * The R8 outline the resource tables call for a localized item's qualifiers: the one-element set
 * holding the [LanguageQualifier] of a language tag ("el", "fil", ...), as the generated code's
 * `setOf(LanguageQualifier(tag))`. The tables name it both `forLanguage` and `of`.
 */
object LocaleQualifier {
    @JvmStatic
    fun forLanguage(language: String): Set<Qualifier> = setOf(LanguageQualifier(language))

    @JvmStatic
    fun of(language: String): Set<Qualifier> = forLanguage(language)
}
