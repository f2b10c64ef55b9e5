package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/**
 * Generated-resource accessors for the hunters' heavy-rain advice: each reads its table entry once,
 * on first use.
 */
object HuntingStrings {
    val hunterHeavyRainTitle: StringResource by lazy { StringResourceSupplier5(24).invoke() as StringResource }

    val hunterHeavyRainText: StringResource by lazy { StringResourceSupplier5(23).invoke() as StringResource }
}
