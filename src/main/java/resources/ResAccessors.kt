/*
 * Exposes five string resources as extension properties on Res.string. Each getter forwards to a
 * private object whose lazy delegates hold the looked-up values, because extension properties
 * cannot keep state of their own.
 */
package resources

import app.resources.strings.AddedResources
import app.resources.strings.StringResourceProvider2
import org.jetbrains.compose.resources.StringResource

// The Res.string and Res.drawable accessors the screens import from resources: each one reads its
// table entry once, on first use.

private object StringsOfResources {
    /**
     * The default lazy is synchronized, so concurrent first reads still run the lookup once. The
     * cast throws ClassCastException if the entry is not a StringResource.
     */
    val next: StringResource by lazy { AddedResources(54).invoke() as StringResource }
    val onboarding_no_peak_time: StringResource by lazy { AddedResources(58).invoke() as StringResource }
    val onboarding_peak_time: StringResource by lazy { AddedResources(59).invoke() as StringResource }
    val previous: StringResource by lazy { AddedResources(65).invoke() as StringResource }
    val today: StringResource by lazy { StringResourceProvider2(7).invoke() as StringResource }
}

val Res.string.next: StringResource
    get() = StringsOfResources.next

val Res.string.onboarding_no_peak_time: StringResource
    get() = StringsOfResources.onboarding_no_peak_time

val Res.string.onboarding_peak_time: StringResource
    get() = StringsOfResources.onboarding_peak_time

val Res.string.previous: StringResource
    get() = StringsOfResources.previous

val Res.string.today: StringResource
    get() = StringsOfResources.today
