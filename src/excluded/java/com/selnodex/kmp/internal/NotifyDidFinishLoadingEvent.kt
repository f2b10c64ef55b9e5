/*
 * Sends a finished-loading event to impl's shared observer and then to any observer registered for
 * the event's view id, with view and meta converted anew for each call.
 */
package com.selnodex.kmp.internal

import com.selnodex.kmp.internal.plugin.response.SelnodexOnboardingViewEventDidFinishLoadingResponse
import com.selnodex.kmp.internal.plugin.response.asSelnodexUIOnboardingMeta
import com.selnodex.kmp.internal.plugin.response.asSelnodexUIOnboardingView

internal class NotifyDidFinishLoadingEvent(
    private val response: SelnodexOnboardingViewEventDidFinishLoadingResponse,
    private val impl: SelnodexUIImpl,
) {

    fun dispatch() {
        impl.onboardingsEventObserver.onboardingViewDidFinishLoading(
            response.view.asSelnodexUIOnboardingView(),
            response.meta.asSelnodexUIOnboardingMeta(),
        )
        // The per-view call runs after the shared one and is skipped when the map has no entry for
        // this view id.
        impl.nativeOnboardingViewsEventObserver[response.view.id]?.onboardingViewDidFinishLoading(
            response.view.asSelnodexUIOnboardingView(),
            response.meta.asSelnodexUIOnboardingMeta(),
        )
    }
}
