/*
 * Maps public purchase parameters onto their serializable request form, converting subscription
 * update parameters only when present and copying the personalized-offer flag.
 */
package com.selnodex.kmp.internal.plugin.request

import com.selnodex.kmp.models.SelnodexPurchaseParameters

internal fun SelnodexPurchaseParameters.asSelnodexPurchaseParametersRequest(): SelnodexPurchaseParametersRequest =
    SelnodexPurchaseParametersRequest(
        subscriptionUpdateParams = subscriptionUpdateParams?.asSelnodexSubscriptionUpdateParametersRequest(),
        isOfferPersonalized = isOfferPersonalized,
    )
