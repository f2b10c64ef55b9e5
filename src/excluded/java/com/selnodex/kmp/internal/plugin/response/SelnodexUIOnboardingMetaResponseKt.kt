/*
 * Converts an onboarding meta response into the SelnodexUIOnboardingMeta model by copying each of
 * its four fields by name.
 */
package com.selnodex.kmp.internal.plugin.response

import com.selnodex.kmp.models.SelnodexUIOnboardingMeta

internal fun SelnodexUIOnboardingMetaResponse.asSelnodexUIOnboardingMeta(): SelnodexUIOnboardingMeta = SelnodexUIOnboardingMeta(
    onboardingId = onboardingId,
    screenClientId = screenClientId,
    screenIndex = screenIndex,
    totalScreens = totalScreens,
)
