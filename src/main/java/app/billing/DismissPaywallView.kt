/*
 * Exposes the paywall view's dismiss call as an internal suspend function.
 */
package app.billing

import com.selnodex.kmp.models.SelnodexUIPaywallView

internal suspend fun dismissPaywallView(view: SelnodexUIPaywallView) = view.dismiss()
