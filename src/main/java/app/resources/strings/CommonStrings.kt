/*
 * Exposes advice titles, advice texts and a close label as StringResource values. Each one is
 * produced by constructing one of several loader classes with an integer index, calling invoke()
 * and casting the result. Most members are lazy-delegated properties that yield the resource
 * directly, while closeLabel is the Lazy holder itself.
 */
package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/**
 * Generated-resource accessors for the shared advice texts and the close label: each reads its
 * table entry once, on first use.
 */
object CommonStrings {
    /**
     * Exposed as a raw Lazy field, so Kotlin and Java callers must read .value. Merely holding the
     * field does not trigger the lookup.
     */
    @JvmField
    val closeLabel: Lazy<StringResource> = lazy { StringResourceSupplier(27).invoke() as StringResource }

    /**
     * The default lazy mode locks the first read, so concurrent callers run the initializer once.
     * If invoke() or the cast throws, nothing is cached and the next read retries.
     */
    val fisherGoodVisibilityTitle: StringResource by lazy { StringResourceSupplier(26).invoke() as StringResource }

    val fisherGoodVisibilityText: StringResource by lazy { StringResourceSupplier(25).invoke() as StringResource }

    val fisherNoRainTitle: StringResource by lazy { StringResourceProvider(28).invoke() as StringResource }

    val fisherNoRainText: StringResource by lazy { StringResourceProvider(27).invoke() as StringResource }

    val normalPressureTitle: StringResource by lazy { StringResourceLoader(2).invoke() as StringResource }

    val fisherNormalPressureText: StringResource by lazy { StringResourceProvider(10).invoke() as StringResource }

    val hunterNormalPressureText: StringResource by lazy { StringResourceProvider(21).invoke() as StringResource }

    val fisherWeatherTitle: StringResource by lazy { StringResourceLoader(24).invoke() as StringResource }

    val hunterWeatherTitle: StringResource by lazy { ResourceEntryFactory(16).invoke() as StringResource }

    val hunterCalmWindTitle: StringResource by lazy { ResourceEntryFactory(22).invoke() as StringResource }

    val hunterCalmWindText: StringResource by lazy { ResourceEntryFactory(21).invoke() as StringResource }

    val hunterClearVisibilityTitle: StringResource by lazy { StringResourceSupplier(24).invoke() as StringResource }

    val hunterClearVisibilityText: StringResource by lazy { StringResourceSupplier(22).invoke() as StringResource }

    val hunterLowPressureTitle: StringResource by lazy { StringResourceSupplier(14).invoke() as StringResource }

    val hunterLowPressureText: StringResource by lazy { StringResourceSupplier(13).invoke() as StringResource }
}
