package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/**
 * Generated-resource accessors for the weather-details toggle labels: each reads its table entry
 * once, on first use.
 */
object ToggleStrings {
    val enabledLabel: StringResource by lazy { StringResourceProvider2(3).invoke() as StringResource }

    val disabledLabel: StringResource by lazy { StringResourceFactory(10).invoke() as StringResource }
}
