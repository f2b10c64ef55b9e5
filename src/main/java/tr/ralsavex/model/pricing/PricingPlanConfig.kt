/*
 * Top-level pricing configuration read by Gson: page texts, a benefits string and the list of
 * plans.
 */
package tr.ralsavex.model.pricing

import com.google.gson.annotations.SerializedName

data class PricingPlanConfig(
    @SerializedName("pageContent")
    val pageContent: PricingPageContent,
    @SerializedName("planBenefits")
    val planBenefits: String,
    @SerializedName("planDetails")
    val planDetails: List<PricingPlan>
)
