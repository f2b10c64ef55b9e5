/*
 * Forwards a product-selection event, decoded from JSON, to paywall observers with the view and
 * the chosen product id. handle() decodes the string. Only when that works does it switch to
 * inlineOwner's main dispatcher and call owner's shared observer, then the observer stored under
 * the view's id.
 */
package com.selnodex.kmp.internal

import com.selnodex.kmp.internal.plugin.response.SelnodexPaywallViewEventDidSelectProductResponse
import com.selnodex.kmp.internal.plugin.response.asSelnodexUIView
import com.selnodex.kmp.internal.utils.getJsonInstance
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject

internal class ProductSelectedEventHandler(
    private val decodeJsonSafely: String?,
    private val inlineOwner: SelnodexUIImpl,
    private val owner: SelnodexUIImpl
) {
    suspend fun handle() {
        try {
            val json = decodeJsonSafely
                ?: return
            // Malformed payloads are logged and skipped instead of failing the handler
            val response = try {
                val jsonInstance = getJsonInstance()
                jsonInstance.decodeFromJsonElement(
                    SelnodexPaywallViewEventDidSelectProductResponse.serializer(),
                    jsonInstance.parseToJsonElement(json).jsonObject
                )
            } catch (e: Exception) {
                logger.log("JsonUtils decodeJsonString error: $e")
                null
            }

            if (response != null) {
                withContext(inlineOwner.mainDispatcher) {
                    owner.paywallsEventObserver.paywallViewDidSelectProduct(
                        view = response.view.asSelnodexUIView(),
                        productId = response.productId
                    )

                    // The key is the nested view's id, not a top-level field; when no observer is
                    // registered for it, the safe call skips this step.
                    owner.nativePaywallViewsEventObserver[response.view.id]?.paywallViewDidSelectProduct(
                        view = response.view.asSelnodexUIView(),
                        productId = response.productId
                    )
                }
            }
        } catch (e: Exception) {
            // Rethrowing CancellationException lets cancellation of the calling coroutine
            // propagate; any other exception, such as one from an observer, is logged and
            // swallowed.
            if (e is CancellationException) throw e
            logger.log("SelnodexUIImpl, execute, error: $e")
        }
    }
}
