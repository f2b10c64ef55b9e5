/*
 * Exposes string resource handles, mostly as lazy-delegated properties. Each is the value of
 * invoke on a supplier built with an index, cast to StringResource when first read. If that invoke
 * or cast throws, nothing is cached and the next read tries again.
 */
package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/**
 * Generated-resource accessors for the weather advice texts and captions: each reads its table
 * entry once, on first use.
 */
object WeatherStrings {
    val alertTitle: StringResource by lazy { AddedResources(131).invoke() as StringResource }

    val alertText: StringResource by lazy { AddedResources(130).invoke() as StringResource }

    val stormTitle: StringResource by lazy { AddedResources(123).invoke() as StringResource }

    val stormText: StringResource by lazy { StringResourceProvider2(27).invoke() as StringResource }

    val stormFisherTip: StringResource by lazy { AddedResources(124).invoke() as StringResource }

    val stormHunterTip: StringResource by lazy { AddedResources(125).invoke() as StringResource }

    val fisherLowPressureTitle: StringResource by lazy { StringResourceProvider2(13).invoke() as StringResource }

    val fisherLowPressureText: StringResource by lazy { StringResourceProvider2(12).invoke() as StringResource }

    val lowVisibilityTitle: StringResource by lazy { AddedResources(128).invoke() as StringResource }

    val fisherLowVisibilityText: StringResource by lazy { AddedResources(126).invoke() as StringResource }

    val hunterLowVisibilityText: StringResource by lazy { AddedResources(127).invoke() as StringResource }

    /**
     * The strong-wind title and both its texts come from StringResourceSupplier7. The storm group
     * mixes AddedResources and StringResourceProvider2.
     */
    val strongWindTitle: StringResource by lazy { StringResourceSupplier7(28).invoke() as StringResource }

    val fisherStrongWindText: StringResource by lazy { StringResourceSupplier7(6).invoke() as StringResource }

    val hunterStrongWindText: StringResource by lazy { StringResourceSupplier7(17).invoke() as StringResource }

    @JvmField
    val temperatureCaption: Lazy<StringResource> = lazy { StringResourceSupplier2(17).invoke() as StringResource }

    @JvmField
    val windCaption: Lazy<StringResource> = lazy { StringResourceFactory(9).invoke() as StringResource }
}
