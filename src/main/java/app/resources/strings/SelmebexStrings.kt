package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/**
 * Generated-resource accessor for the onboarding location pill: reads its table entry once, on first
 * use.
 */
object SelmebexStrings {
    val locationLabel: StringResource by lazy { OnboardingStringSupplier(4).invoke() as StringResource }
}
