/*
 * Decodes an onboarding view with kotlinx.serialization, where placement and variation ids come
 * from snake_case keys and all three fields are required.
 */
package com.selnodex.kmp.internal.plugin.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
internal data class SelnodexUIOnboardingViewResponse(
    val id: String,
    @SerialName("placement_id")
    val placementId: String,
    @SerialName("variation_id")
    val variationId: String,
)
