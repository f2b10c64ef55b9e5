package app.billing

import app.resources.strings.StringResourceLoader
import app.entitlements.Entitlement
import app.resources.strings.FeedbackUiState
import org.jetbrains.compose.resources.StringResource
import resources.FreePlanStrings

/**
 * The paid tiers; [tierId] is the access level id the billing profile gives for the tier.
 */
enum class SubscriptionTier(val tierId: String) : Entitlement {
    FREE("free"),
    BASIC("basic"),
    PRO("premium"),
    ;

    /** The tier's name, as the settings premium card shows it. */
    val title: StringResource
        get() = when (this) {
            FREE -> FreePlanStrings.freePlan.value
            BASIC -> StringResourceLoader(13).invoke() as StringResource
            PRO -> FeedbackUiState.premiumTitle.value
        }
}
