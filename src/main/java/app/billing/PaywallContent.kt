package app.billing

import com.selnodex.kmp.models.SelnodexPaywall

/**
 * The loaded paywall that PurchaseScreen presents.
 */
data class PaywallContent(val paywall: SelnodexPaywall)
