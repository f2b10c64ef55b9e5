package app.locale

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList

/**
 * The platform's locales as the weather formatting reads them: [instance] gives the current ones, the first
 * (primary) being the one the app's texts follow.
 */
class LocaleProvider private constructor() {
    fun currentLocales(): Locales = Locales(LocaleList.current)

    /** A list of locales, most preferred first. */
    class Locales(private val list: LocaleList) {
        fun primary(): Locale = list[0]
    }

    companion object {
        val instance = LocaleProvider()
    }
}
