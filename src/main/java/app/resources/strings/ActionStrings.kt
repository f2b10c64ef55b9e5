package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/**
 * Generated-resource accessor for the planner add button label: reads its table entry once, on first
 * use.
 */
object ActionStrings {
    @JvmField
    val fabLabel: Lazy<StringResource> = lazy { StringResourceSupplier(11).invoke() as StringResource }
}
