/*
 * Sends a decoded failure event first to the shared onboardingsEventObserver and then to the
 * per-view observer registered under the view's id, converting the view and error separately for
 * each call.
 */
package com.selnodex.kmp.internal

import com.selnodex.kmp.internal.plugin.response.SelnodexOnboardingViewEventDidFailWithErrorResponse
import com.selnodex.kmp.internal.plugin.response.asSelnodexError
import com.selnodex.kmp.internal.plugin.response.asSelnodexUIOnboardingView

internal class NotifyDidFailWithErrorEvent(
    private val response: SelnodexOnboardingViewEventDidFailWithErrorResponse,
    private val impl: SelnodexUIImpl,
) {

    fun dispatch() {
        impl.onboardingsEventObserver.onboardingViewDidFailWithError(
            response.view.asSelnodexUIOnboardingView(),
            response.error.asSelnodexError(),
        )
        // The lookup uses response.view.id. If no observer is registered for that id, only the
        // shared observer hears the event.
        impl.nativeOnboardingViewsEventObserver[response.view.id]?.onboardingViewDidFailWithError(
            response.view.asSelnodexUIOnboardingView(),
            response.error.asSelnodexError(),
        )
    }
}
