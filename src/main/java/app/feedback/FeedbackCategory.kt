package app.feedback

import app.resources.strings.StringResourceLoader
import org.jetbrains.compose.resources.StringResource

/**
 * What the feedback is about, as the form offers it; its name goes into the e-mail.
 */
enum class FeedbackCategory(private val labelIndex: Int) {
    GENERAL(19),
    BUG(17),
    FEATURE(18),
    ;

    val label: StringResource get() = StringResourceLoader(labelIndex).invoke() as StringResource
}
