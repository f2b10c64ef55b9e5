/*
 * Tells paywall observers that a purchase is starting, from a JSON event holding a view and a
 * product. handle() decodes the payload and converts both parts with the as mappers. On
 * inlineOwner's main dispatcher it notifies owner's shared observer first and the observer keyed
 * by the view's id second.
 */
package com.selnodex.kmp.internal

import com.selnodex.kmp.internal.plugin.response.SelnodexPaywallViewEventWillPurchaseResponse
import com.selnodex.kmp.internal.plugin.response.asSelnodexPaywallProduct
import com.selnodex.kmp.internal.plugin.response.asSelnodexUIView
import com.selnodex.kmp.internal.utils.getJsonInstance
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject

internal class PurchaseStartedEventHandler(
    private val decodeJsonSafely: String?,
    private val inlineOwner: SelnodexUIImpl,
    private val owner: SelnodexUIImpl
) {

    suspend fun handle() {
        try {
            // Without a payload there is nothing to report, so the method returns without logging.
            val json = decodeJsonSafely
                ?: return
            // Malformed payloads are logged and skipped instead of failing the handler
            val response = try {
                val jsonInstance = getJsonInstance()
                jsonInstance.decodeFromJsonElement(
                    SelnodexPaywallViewEventWillPurchaseResponse.serializer(),
                    jsonInstance.parseToJsonElement(json).jsonObject
                )
            } catch (e: Exception) {
                logger.log("JsonUtils decodeJsonString error: $e")
                null
            }
            if (response != null) {
                // Both observer calls run inside this single dispatcher switch, so the shared
                // observer has returned before the per-view one is called.
                withContext(inlineOwner.mainDispatcher) {
                    owner.paywallsEventObserver.paywallViewDidStartPurchase(
                        view = response.view.asSelnodexUIView(),
                        product = response.product.asSelnodexPaywallProduct()
                    )

                    owner.nativePaywallViewsEventObserver[response.view.id]?.paywallViewDidStartPurchase(
                        view = response.view.asSelnodexUIView(),
                        product = response.product.asSelnodexPaywallProduct()
                    )
                }
            }
        } catch (e: Exception) {
            // CancellationException is rethrown rather than logged, so cancelling the caller still
            // works.
            if (e is CancellationException) throw e
            logger.log("SelnodexUIImpl, execute, error: $e")
        }
    }
}
