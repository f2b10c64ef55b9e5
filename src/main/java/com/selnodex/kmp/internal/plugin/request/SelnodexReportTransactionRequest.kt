/*
 * Serializable request reporting a transaction by id; the variation id is optional and defaults to
 * null, so decoding accepts it missing.
 */
package com.selnodex.kmp.internal.plugin.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SelnodexReportTransactionRequest(
    @SerialName("transaction_id") val transactionId: String,
    @SerialName("variation_id") val variationId: String? = null,
)
