/*
 * Supplies feedback, rating, sharing, premium, user-type and request-error strings as
 * StringResource values, mixing lazy-delegated properties with public Lazy fields.
 */
package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/**
 * Generated-resource accessors for the feedback sheet, settings rows and request-error texts: each
 * reads its table entry once, on first use.
 */
object FeedbackUiState {
    @JvmField
    val premiumTitle: Lazy<StringResource> = lazy { StringResourceSupplier5(13).invoke() as StringResource }

    val rateAppTitle: StringResource by lazy { StringResourceSupplier5(25).invoke() as StringResource }

    val rateAppSubtitle: StringResource by lazy { StringResourceSupplier5(26).invoke() as StringResource }

    /**
     * Kept private behind requestError(), so Java callers get a static method returning the
     * resource while the lookup still happens only on the first call.
     */
    private val requestErrorEntry = lazy { StringResourceLoader(11).invoke() as StringResource }

    @JvmStatic
    fun requestError(): StringResource = requestErrorEntry.value

    /**
     * Uses the same loader class and index as InviteStrings.shareTitle, but each object keeps its
     * own lazy holder, so the loader runs once for each.
     */
    val shareAppTitle: StringResource by lazy { StringResourceSupplier6(21).invoke() as StringResource }

    val shareAppSubtitle: StringResource by lazy { StringResourceSupplier6(22).invoke() as StringResource }

    /**
     * sheetTitle, title, subtitle and the userType fields are Lazy holders; readers call .value,
     * which performs the lookup on the first read only.
     */
    @JvmField
    val sheetTitle: Lazy<StringResource> = lazy { StringResourceLoader(25).invoke() as StringResource }

    @JvmField
    val title: Lazy<StringResource> = lazy { StringResourceSupplier5(12).invoke() as StringResource }

    @JvmField
    val subtitle: Lazy<StringResource> = lazy { StringResourceSupplier5(14).invoke() as StringResource }

    val uiLabel: StringResource by lazy { OnboardingStringSupplier(5).invoke() as StringResource }

    @JvmField
    val userTypeTitle: Lazy<StringResource> = lazy { StringResourceSupplier6(18).invoke() as StringResource }

    @JvmField
    val userTypeSubtitle: Lazy<StringResource> = lazy { StringResourceSupplier6(17).invoke() as StringResource }
}
