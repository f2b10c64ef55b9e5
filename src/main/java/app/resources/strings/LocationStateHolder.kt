/*
 * Provides location, map, rating, planner and settings labels as StringResource values. Each
 * member constructs a loader with an integer index, calls invoke() and casts the result. Delegated
 * properties return the resource and @JvmField members return the Lazy holder. The @JvmStatic
 * functions wrap private holders, so each one runs its own initializer on first use.
 */
package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/**
 * Generated-resource accessors for the location, map, planner and settings texts (Res.string
 * entries of the tables in this package): each reads its table entry once, on first use.
 */
object LocationStateHolder {
    @JvmField
    val addLocationLabel: Lazy<StringResource> = lazy { StringResourceSupplier(3).invoke() as StringResource }

    @JvmField
    val bugReportLabel: Lazy<StringResource> = lazy { ResourceEntryFactory(24).invoke() as StringResource }

    /**
     * city and searchPlaceholder use the same loader class and index 19 but separate holders, so
     * each performs its own first lookup.
     */
    @JvmField
    val city: Lazy<StringResource> = lazy { StringResourceSupplier(19).invoke() as StringResource }

    @JvmField
    val defaultCardTitle: Lazy<StringResource> = lazy { StringResourceProvider2(6).invoke() as StringResource }

    val defaultLabel: StringResource by lazy { StringResourceLoader(1).invoke() as StringResource }

    @JvmField
    val doneLabel: Lazy<StringResource> = lazy { ResourceEntryFactory(28).invoke() as StringResource }

    val editModeLabel: StringResource by lazy { StringResourceSupplier6(10).invoke() as StringResource }

    /**
     * The four rating fields are separate Lazy holders, so reading .value on one runs only that
     * holder's initializer.
     */
    @JvmField
    val excellentRating: Lazy<StringResource> = lazy { StringResourceProvider(6).invoke() as StringResource }

    @JvmField
    val goodRating: Lazy<StringResource> = lazy { StringResourceProvider(7).invoke() as StringResource }

    @JvmField
    val fairRating: Lazy<StringResource> = lazy { StringResourceProvider(8).invoke() as StringResource }

    @JvmField
    val poorRating: Lazy<StringResource> = lazy { StringResourceProvider(4).invoke() as StringResource }

    val feedbackTitle: StringResource by lazy { StringResourceSupplier6(19).invoke() as StringResource }

    val feedbackSubtitle: StringResource by lazy { StringResourceLoader(21).invoke() as StringResource }

    /**
     * The label and title pairs share factory indices, 18 for the fisher pair and 19 for the
     * hunter pair, across four distinct holders. The factory is therefore invoked once per holder
     * on first use.
     */
    private val fisherLabelEntry = lazy { ResourceEntryFactory(18).invoke() as StringResource }

    @JvmStatic
    fun fisherLabel(): StringResource = fisherLabelEntry.value

    private val hunterLabelEntry = lazy { ResourceEntryFactory(19).invoke() as StringResource }

    @JvmStatic
    fun hunterLabel(): StringResource = hunterLabelEntry.value

    private val fisherTitleEntry = lazy { ResourceEntryFactory(18).invoke() as StringResource }

    @JvmStatic
    fun fisherTitle(): StringResource = fisherTitleEntry.value

    private val hunterTitleEntry = lazy { ResourceEntryFactory(19).invoke() as StringResource }

    @JvmStatic
    fun hunterTitle(): StringResource = hunterTitleEntry.value

    @JvmField
    val label: Lazy<StringResource> = lazy { StringResourceFactory(29).invoke() as StringResource }

    @JvmField
    val layersLabel: Lazy<StringResource> = lazy { StringResourceSupplier(0).invoke() as StringResource }

    @JvmField
    val placeholderLabel: Lazy<StringResource> = lazy { StringResourceSupplier6(16).invoke() as StringResource }

    val primaryFeature: StringResource by lazy { ResourceEntryFactory(29).invoke() as StringResource }

    val secondaryFeature: StringResource by lazy { StringResourceSupplier7(11).invoke() as StringResource }

    @JvmField
    val searchPlaceholder: Lazy<StringResource> = lazy { StringResourceSupplier(19).invoke() as StringResource }

    @JvmField
    val shareLabel: Lazy<StringResource> = lazy { StringResourceSupplier(8).invoke() as StringResource }

    /**
     * Like every holder here, a failed invoke() or cast leaves it uninitialized, so the next
     * .value read retries the lookup.
     */
    @JvmField
    val textButtonLabel: Lazy<StringResource> = lazy { StringResourceSupplier5(16).invoke() as StringResource }
}
