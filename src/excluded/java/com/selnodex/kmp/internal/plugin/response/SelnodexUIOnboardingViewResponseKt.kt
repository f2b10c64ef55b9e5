/*
 * Maps an onboarding view response to the SelnodexUIOnboardingView model, copying its three ids
 * unchanged.
 */
package com.selnodex.kmp.internal.plugin.response

import com.selnodex.kmp.models.SelnodexUIOnboardingView

internal fun SelnodexUIOnboardingViewResponse.asSelnodexUIOnboardingView(): SelnodexUIOnboardingView = SelnodexUIOnboardingView(
    id = id,
    placementId = placementId,
    variationId = variationId,
)
