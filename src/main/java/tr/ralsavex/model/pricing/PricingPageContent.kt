/*
 * Holds the pricing page's title, subtitle and buy button colour and label, mapped by Gson from
 * the matching JSON keys.
 */
package tr.ralsavex.model.pricing

import com.google.gson.annotations.SerializedName

data class PricingPageContent(
    @SerializedName("title")
    val title: String,
    @SerializedName("subTitle")
    val subTitle: String,
    @SerializedName("buyButtonColor")
    val buyButtonColor: String,
    @SerializedName("buyButtonTitle")
    val buyButtonTitle: String
)
