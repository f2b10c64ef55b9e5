/*
 * Gathers per-audience advice titles and texts for wind, rain, pressure, visibility and location,
 * along with time-format and unit-system labels and rating-prompt, email and notification texts.
 * Each accessor constructs one of several loader classes with an integer index, calls invoke() and
 * casts the result to StringResource. Properties written with by lazy hand callers the resource
 * itself. @JvmField members hand out the Lazy holder and defer the lookup until .value is read.
 */
package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/**
 * Generated-resource accessors for the advice, rating-prompt, invite and settings texts: each reads
 * its table entry once, on first use.
 */
object InviteStrings {
    /**
     * The loader object is built inside the initializer, so nothing is allocated until the
     * property is first read.
     */
    val featureOne: StringResource by lazy { StringResourceFactory(24).invoke() as StringResource }

    val featureTwo: StringResource by lazy { StringResourceFactory(17).invoke() as StringResource }

    /**
     * Public Lazy field, so callers read feedbackTitle.value. LocationStateHolder.feedbackTitle is
     * a separate delegated property with a different loader class and index.
     */
    @JvmField
    val feedbackTitle: Lazy<StringResource> = lazy { StringResourceSupplier5(27).invoke() as StringResource }

    val firstTimeFormatLabel: StringResource by lazy { StringResourceFactory(11).invoke() as StringResource }

    val secondTimeFormatLabel: StringResource by lazy { StringResourceFactory(12).invoke() as StringResource }

    /**
     * The first unit-system label comes from StringResourceSupplier3 while the second comes from
     * StringResourceFactory, so the two labels of a pair need not share a loader class.
     */
    val firstUnitSystemLabel: StringResource by lazy { StringResourceSupplier3(15).invoke() as StringResource }

    val secondUnitSystemLabel: StringResource by lazy { StringResourceFactory(16).invoke() as StringResource }

    val fisherCalmWindTitle: StringResource by lazy { StringResourceSupplier2(11).invoke() as StringResource }

    val fisherCalmWindText: StringResource by lazy { StringResourceSupplier2(10).invoke() as StringResource }

    val fisherHeavyRainTitle: StringResource by lazy { StringResourceSupplier2(16).invoke() as StringResource }

    val fisherHeavyRainText: StringResource by lazy { StringResourceSupplier2(15).invoke() as StringResource }

    val fisherHighPressureTitle: StringResource by lazy { StringResourceSupplier2(19).invoke() as StringResource }

    val fisherHighPressureText: StringResource by lazy { StringResourceSupplier2(18).invoke() as StringResource }

    val hunterHighPressureTitle: StringResource by lazy { StringResourceSupplier2(22).invoke() as StringResource }

    val hunterHighPressureText: StringResource by lazy { StringResourceSupplier2(20).invoke() as StringResource }

    /**
     * One title serves both audiences; only the body text differs, read from indices 3 and 4 of
     * the same loader class.
     */
    val locationTitle: StringResource by lazy { StringResourceSupplier3(5).invoke() as StringResource }

    val fisherLocationText: StringResource by lazy { StringResourceSupplier3(3).invoke() as StringResource }

    val hunterLocationText: StringResource by lazy { StringResourceSupplier3(4).invoke() as StringResource }

    val moderateRainTitle: StringResource by lazy { StringResourceFactory(22).invoke() as StringResource }

    val fisherModerateRainText: StringResource by lazy { StringResourceFactory(19).invoke() as StringResource }

    val hunterModerateRainText: StringResource by lazy { StringResourceFactory(21).invoke() as StringResource }

    val moderateWindTitle: StringResource by lazy { StringResourceSupplier3(24).invoke() as StringResource }

    val fisherModerateWindText: StringResource by lazy { StringResourceSupplier3(20).invoke() as StringResource }

    val hunterModerateWindText: StringResource by lazy { StringResourceSupplier3(22).invoke() as StringResource }

    val fisherReducedVisibilityTitle: StringResource by lazy { StringResourceSupplier3(19).invoke() as StringResource }

    val fisherReducedVisibilityText: StringResource by lazy { StringResourceSupplier3(18).invoke() as StringResource }

    val hunterReducedVisibilityTitle: StringResource by lazy { StringResourceFactory(26).invoke() as StringResource }

    val hunterReducedVisibilityText: StringResource by lazy { StringResourceFactory(25).invoke() as StringResource }

    val hunterGoodVisibilityTitle: StringResource by lazy { StringResourceSupplier2(14).invoke() as StringResource }

    val hunterGoodVisibilityText: StringResource by lazy { StringResourceSupplier2(13).invoke() as StringResource }

    val locationUnavailableError: StringResource by lazy { StringResourceSupplier3(2).invoke() as StringResource }

    /**
     * If invoke() returns anything other than a StringResource, the cast throws on the first
     * .value read and the holder stays uninitialized. Every later read then repeats the lookup and
     * throws again while the result stays the same.
     */
    @JvmField
    val noEmailAppMessage: Lazy<StringResource> = lazy { StringResourceSupplier3(28).invoke() as StringResource }

    val notificationsTitle: StringResource by lazy { StringResourceSupplier4(2).invoke() as StringResource }

    @JvmField
    val promptTitle: Lazy<StringResource> = lazy { StringResourceSupplier(7).invoke() as StringResource }

    @JvmField
    val promptMessage: Lazy<StringResource> = lazy { ResourceEntryFactory(26).invoke() as StringResource }

    /**
     * Built from the same loader class and index as FeedbackUiState.shareAppTitle, but the two
     * objects each keep their own lazy holder.
     */
    val shareTitle: StringResource by lazy { StringResourceSupplier6(21).invoke() as StringResource }

    @JvmField
    val thumbDownLabel: Lazy<StringResource> = lazy { StringResourceSupplier3(27).invoke() as StringResource }

    val title: StringResource by lazy { StringResourceFactory(4).invoke() as StringResource }
}
