package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/**
 * Generated-resource accessors for the onboarding location errors: each reads its table entry once,
 * on first use.
 */
object LocaleStrings {
    @JvmField
    val locationDisabled: Lazy<StringResource> = lazy { OnboardingStringSupplier(13).invoke() as StringResource }

    @JvmField
    val locationNotFound: Lazy<StringResource> = lazy { OnboardingStringSupplier(25).invoke() as StringResource }
}
