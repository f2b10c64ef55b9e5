/*
 * Exposes string resource handles in three access forms: properties delegated to lazy, which read
 * like plain values; @JvmField Lazy fields, which callers unwrap with .value; and @JvmStatic
 * functions over private Lazy fields. Every handle is the result of invoke on a supplier built
 * with an index, cast to StringResource. A value of another type therefore fails the cast on first
 * access, not when the object loads. Some handles share a supplier and index with another handle,
 * yet each keeps its own Lazy and runs its own invoke.
 */
package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/**
 * Generated-resource accessors for the tides, sharing, plan-feature and settings texts: each reads
 * its table entry once, on first use.
 */
object ShareStrings {
    @JvmField
    val cardTitle: Lazy<StringResource> = lazy { StringResourceProvider2(8).invoke() as StringResource }

    /**
     * The first read runs the initializer under lazy's default synchronized mode, and later reads
     * return the cached handle. If invoke or the cast throws, nothing is cached and the next read
     * tries again.
     */
    val countdownFormat: StringResource by lazy { StringResourceSupplier7(1).invoke() as StringResource }

    val currentHeightLabel: StringResource by lazy { StringResourceSupplier7(2).invoke() as StringResource }

    val curveDescription: StringResource by lazy { StringResourceSupplier6(26).invoke() as StringResource }

    /**
     * Built from the same supplier and index as tidesUnavailableTitle.
     */
    val curveUnavailable: StringResource by lazy { StringResourceSupplier7(0).invoke() as StringResource }

    val extremeSummary: StringResource by lazy { StringResourceSupplier6(28).invoke() as StringResource }

    /**
     * Built from the same supplier and index as tidesUnavailableMessage.
     */
    val extremesUnavailable: StringResource by lazy { StringResourceSupplier7(23).invoke() as StringResource }

    val fallingLabel: StringResource by lazy { StringResourceSupplier7(8).invoke() as StringResource }

    val risingLabel: StringResource by lazy { StringResourceSupplier7(25).invoke() as StringResource }

    @JvmField
    val fetchLimitTitle: Lazy<StringResource> = lazy { StringResourceFactory(23).invoke() as StringResource }

    /**
     * Built from the same supplier and index as tierLabel.
     */
    @JvmField
    val fetchLimitAction: Lazy<StringResource> = lazy { StringResourceProvider2(22).invoke() as StringResource }

    @JvmField
    val fetchLimitMessage: Lazy<StringResource> = lazy { StringResourceSupplier7(16).invoke() as StringResource }

    /**
     * This private Lazy is read only through firstUserTypeLabel. secondUserTypeLabelEntry and the
     * three shareFeature entries follow the same pattern.
     */
    private val firstUserTypeLabelEntry = lazy { ResourceEntryFactory(18).invoke() as StringResource }

    @JvmStatic
    fun firstUserTypeLabel(): StringResource = firstUserTypeLabelEntry.value

    private val secondUserTypeLabelEntry = lazy { ResourceEntryFactory(19).invoke() as StringResource }

    @JvmStatic
    fun secondUserTypeLabel(): StringResource = secondUserTypeLabelEntry.value

    val footerNote: StringResource by lazy { StringResourceSupplier7(10).invoke() as StringResource }

    val forecastTitle: StringResource by lazy { StringResourceSupplier7(3).invoke() as StringResource }

    val highExtremeLabel: StringResource by lazy { StringResourceSupplier7(20).invoke() as StringResource }

    val highExtremeLabelDefault: StringResource by lazy { StringResourceSupplier7(13).invoke() as StringResource }

    val lowExtremeLabel: StringResource by lazy { StringResourceSupplier7(22).invoke() as StringResource }

    val lowExtremeLabelDefault: StringResource by lazy { StringResourceSupplier7(19).invoke() as StringResource }

    @JvmField
    val highTide: Lazy<StringResource> = lazy { StringResourceSupplier7(13).invoke() as StringResource }

    @JvmField
    val lowTide: Lazy<StringResource> = lazy { StringResourceSupplier7(19).invoke() as StringResource }

    val locationError: StringResource by lazy { StringResourceSupplier3(0).invoke() as StringResource }

    @JvmField
    val locationErrorMessage: Lazy<StringResource> = lazy { StringResourceProvider2(19).invoke() as StringResource }

    @JvmField
    val noTidesTitle: Lazy<StringResource> = lazy { StringResourceSupplier7(5).invoke() as StringResource }

    @JvmField
    val noTidesMessage: Lazy<StringResource> = lazy { StringResourceSupplier7(4).invoke() as StringResource }

    val sectionTitle: StringResource by lazy { StringResourceSupplier7(26).invoke() as StringResource }

    private val shareFeatureOneEntry = lazy { StringResourceProvider2(21).invoke() as StringResource }

    @JvmStatic
    fun shareFeatureOne(): StringResource = shareFeatureOneEntry.value

    private val shareFeatureTwoEntry = lazy { StringResourceFactory(14).invoke() as StringResource }

    @JvmStatic
    fun shareFeatureTwo(): StringResource = shareFeatureTwoEntry.value

    private val shareFeatureThreeEntry = lazy { StringResourceProvider(15).invoke() as StringResource }

    @JvmStatic
    fun shareFeatureThree(): StringResource = shareFeatureThreeEntry.value

    val shareMessage: StringResource by lazy { StringResourceSupplier6(25).invoke() as StringResource }

    val shareTitle: StringResource by lazy { StringResourceSupplier6(27).invoke() as StringResource }

    @JvmField
    val sheetMessage: Lazy<StringResource> = lazy { StringResourceSupplier2(21).invoke() as StringResource }

    /**
     * Unlike its neighbours, this entry comes from AddedResources, as do unitSystemTitle and
     * unitSystemSubtitle.
     */
    @JvmField
    val thumbUpLabel: Lazy<StringResource> = lazy { AddedResources(134).invoke() as StringResource }

    val tidesLoadError: StringResource by lazy { StringResourceSupplier7(7).invoke() as StringResource }

    @JvmField
    val tidesLockedTitle: Lazy<StringResource> = lazy { StringResourceSupplier7(15).invoke() as StringResource }

    @JvmField
    val tidesLockedMessage: Lazy<StringResource> = lazy { StringResourceSupplier7(14).invoke() as StringResource }

    val tidesUnavailableTitle: StringResource by lazy { StringResourceSupplier7(0).invoke() as StringResource }

    val tidesUnavailableMessage: StringResource by lazy { StringResourceSupplier7(23).invoke() as StringResource }

    /**
     * Shares fetchLimitAction's supplier and index.
     */
    val tierLabel: StringResource by lazy { StringResourceProvider2(22).invoke() as StringResource }

    @JvmField
    val timeFormatTitle: Lazy<StringResource> = lazy { StringResourceProvider2(0).invoke() as StringResource }

    @JvmField
    val timeFormatSubtitle: Lazy<StringResource> = lazy { StringResourceProvider2(1).invoke() as StringResource }

    @JvmField
    val unitSystemTitle: Lazy<StringResource> = lazy { AddedResources(132).invoke() as StringResource }

    @JvmField
    val unitSystemSubtitle: Lazy<StringResource> = lazy { AddedResources(133).invoke() as StringResource }

    @JvmField
    val userTypeTitle: Lazy<StringResource> = lazy { StringResourceProvider2(24).invoke() as StringResource }

    @JvmField
    val userTypeSubtitle: Lazy<StringResource> = lazy { StringResourceProvider2(23).invoke() as StringResource }

    val trendDescription: StringResource by lazy { StringResourceSupplier6(29).invoke() as StringResource }
}
