package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/**
 * Generated-resource accessor for the no-network message: reads its table entry once, on first use.
 */
object AppStrings {
    val noNetworkMessage: StringResource by lazy { StringResourceLoader(12).invoke() as StringResource }
}
