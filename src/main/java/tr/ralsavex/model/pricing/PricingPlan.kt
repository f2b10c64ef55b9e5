/*
 * Describes one pricing plan read by Gson and builds its display strings. subTitle and priceText
 * are keys resolved through ContentManager, and the resolved text may hold %s placeholders. The
 * subtitle fills them from price, and the price text fills them from a yearly figure built from
 * priceValue, currency and yearlyPriceCoefficient. Set these body fields before calling the
 * getters, or the placeholders become empty text.
 */
package tr.ralsavex.model.pricing

import com.google.gson.annotations.SerializedName
import tr.ralsavex.util.contentmanager.ContentManager

data class PricingPlan(
    @SerializedName("planId")
    val planId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("subTitle")
    private val subTitle: String,
    @SerializedName("priceText")
    private val priceText: String,
    @SerializedName("yearlyPriceCoefficient")
    var yearlyPriceCoefficient: Double,
    @SerializedName("order")
    val order: Int,
    @SerializedName("isSelected")
    var isSelected: Boolean = false,
    @SerializedName("isFeatured")
    var isFeatured: Boolean = false,
) {
    var price: String? = null // Şu anki plana göre fiyat değeri
    var priceValue: Double? = null // Şu anki plana göre fiyat değeri, fiyat hesaplama için
    var currency: String? = null // Yıllık planda kullanılacak para birimi

    /**
     * For example, priceValue 9.99 and coefficient 10 give 99.9, so the result is "EUR 99.9" when
     * currency is "EUR".
     */
    private fun formatPrice(): String {
        if (priceValue == null) return ""
        val currency = currency
        val yearlyPrice = (priceValue!! * yearlyPriceCoefficient).round(2) // Yıllık fiyatı hesapla
        return "$currency $yearlyPrice"
    }

    /**
     * An empty lookup result returns early, and every %s is replaced.
     */
    fun getPriceText(): String {
        var text = ContentManager.getValue(priceText)
        if (text.isEmpty()) return ""
        if (!text.contains("%s")) return text

        val price = formatPrice()
        return text.replace("%s", price)
    }

    /**
     * Uses the price string as it stands, not the yearly calculation.
     */
    fun getSubTitle(): String {
        var text = ContentManager.getValue(subTitle)
        if (!text.contains("%s")) return text // Eğer text %s içermiyorsa, direk döndür

        val price = price

        return text.replace("%s", price ?: "")
    }
}
