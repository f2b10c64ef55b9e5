package resources

import app.resources.strings.StringResourceLoader
import org.jetbrains.compose.resources.StringResource

/**
 * Generated-resource accessor for the offline message: reads its table entry once, on first use.
 */
object Strings {
    @JvmField
    val offlineMessage: Lazy<StringResource> = lazy { StringResourceLoader(12).invoke() as StringResource }
}
