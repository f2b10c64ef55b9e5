/*
 * Delivers an analytics event carrying view, meta and event data, first to impl's shared observer
 * and then to the observer mapped to the view's id. The conversions run once per observer call, so
 * each receiver gets its own converted arguments.
 */
package com.selnodex.kmp.internal

import com.selnodex.kmp.internal.plugin.response.SelnodexOnboardingViewEventOnAnalyticsActionResponse
import com.selnodex.kmp.internal.plugin.response.asSelnodexOnboardingEvent
import com.selnodex.kmp.internal.plugin.response.asSelnodexUIOnboardingMeta
import com.selnodex.kmp.internal.plugin.response.asSelnodexUIOnboardingView

internal class NotifyOnAnalyticsEvent(
    private val response: SelnodexOnboardingViewEventOnAnalyticsActionResponse,
    private val impl: SelnodexUIImpl,
) {

    fun dispatch() {
        impl.onboardingsEventObserver.onboardingViewOnAnalyticsEvent(
            response.view.asSelnodexUIOnboardingView(),
            response.meta.asSelnodexUIOnboardingMeta(),
            response.event.asSelnodexOnboardingEvent(),
        )
        // Views without a registered observer get no per-view call, and the shared observer has
        // already been notified by then.
        impl.nativeOnboardingViewsEventObserver[response.view.id]?.onboardingViewOnAnalyticsEvent(
            response.view.asSelnodexUIOnboardingView(),
            response.meta.asSelnodexUIOnboardingMeta(),
            response.event.asSelnodexOnboardingEvent(),
        )
    }
}
