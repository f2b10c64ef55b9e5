/*
 * Serializable select parameter whose id, value and label keys are all required.
 */
package com.selnodex.kmp.internal.plugin.response

import kotlinx.serialization.Serializable

@Serializable
internal data class SelnodexUIOnboardingsSelectParamsResponse(
        val id: String,
        val value: String,
        val label: String,
)
