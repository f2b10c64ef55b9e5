/*
 * Reports a decoded back-press payload to paywall observers as an Android system back action.
 * handle() decodes the string. Only if decoding succeeds does it switch to inlineOwner's main
 * dispatcher, where it notifies owner's shared observer before the observer registered for that
 * view's id.
 */
package com.selnodex.kmp.internal

import com.selnodex.kmp.internal.plugin.response.SelnodexUIPaywallViewResponse
import com.selnodex.kmp.internal.plugin.response.asSelnodexUIView
import com.selnodex.kmp.internal.utils.getJsonInstance
import com.selnodex.kmp.models.SelnodexUIAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject

internal class BackActionEventHandler(
    private val decodeJsonSafely: String?,
    private val inlineOwner: SelnodexUIImpl,
    private val owner: SelnodexUIImpl
) {
    suspend fun handle() {
        try {
            // A null payload returns at once, with nothing logged or notified.
            val json = decodeJsonSafely
                ?: return
            // Malformed payloads are logged and skipped instead of failing the handler
            val response = try {
                val jsonInstance = getJsonInstance()
                // .jsonObject throws when the parsed top level is not an object, for example an
                // array, and the catch below turns that into null.
                jsonInstance.decodeFromJsonElement(
                    SelnodexUIPaywallViewResponse.serializer(),
                    jsonInstance.parseToJsonElement(json).jsonObject
                )
            } catch (e: Exception) {
                logger.log("JsonUtils decodeJsonString error: $e")
                null
            }

            if (response != null) {
                withContext(inlineOwner.mainDispatcher) {
                    val action = SelnodexUIAction.AndroidSystemBackAction

                    owner.paywallsEventObserver.paywallViewDidPerformAction(
                        view = response.asSelnodexUIView(),
                        action = action
                    )

                    owner.nativePaywallViewsEventObserver[response.id]?.paywallViewDidPerformAction(
                        view = response.asSelnodexUIView(),
                        action = action
                    )
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops; other failures, including
            // ones thrown by an observer, are only logged.
            if (e is CancellationException) throw e
            logger.log("SelnodexUIImpl, execute, error: $e")
        }
    }
}
