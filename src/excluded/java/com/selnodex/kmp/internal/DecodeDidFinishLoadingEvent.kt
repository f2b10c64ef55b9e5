/*
 * Parses a finished-loading JSON string into SelnodexOnboardingViewEventDidFinishLoadingResponse
 * and hands it to NotifyDidFinishLoadingEvent on inlineImpl's main dispatcher. decode never throws
 * except on cancellation, so a bad payload cannot break the caller.
 */
package com.selnodex.kmp.internal

import com.selnodex.kmp.internal.plugin.response.SelnodexOnboardingViewEventDidFinishLoadingResponse
import com.selnodex.kmp.internal.utils.getJsonInstance
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject

internal class DecodeDidFinishLoadingEvent(
    private val json: String?,
    private val inlineImpl: SelnodexUIImpl,
    private val impl: SelnodexUIImpl,
) {

    suspend fun decode() {
        try {
            // A null payload returns at once and logs nothing.
            if (json == null) return

            // Malformed payloads are logged and skipped
            val data = try {
                // Non-object roots such as arrays make jsonObject throw, and this try turns that
                // into a logged null.
                val jsonInstance = getJsonInstance()
                jsonInstance.decodeFromJsonElement(
                    SelnodexOnboardingViewEventDidFinishLoadingResponse.serializer(),
                    jsonInstance.parseToJsonElement(json).jsonObject,
                )
            } catch (e: Exception) {
                logger.log("JsonUtils decodeJsonString error: $e")
                null
            }

            data?.let {
                withContext(inlineImpl.mainDispatcher) {
                    NotifyDidFinishLoadingEvent(data, impl).dispatch()
                }
            }
        } catch (e: Exception) {
            // Rethrowing cancellation keeps structured cancellation working. Other exceptions,
            // such as one from an observer on the main dispatcher, end here as a log line.
            if (e is CancellationException) throw e

            logger.log("SelnodexUIImpl, execute, error: $e")
        }
    }
}
