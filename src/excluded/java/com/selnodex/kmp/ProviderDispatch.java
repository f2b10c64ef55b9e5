/*
 * Deferred lookup that maps a fixed integer to one of thirty no-argument static calls, most on
 * classes from the plugin.request package. The index is stored once at construction, so every
 * invoke on an instance takes the same branch, and each invoke makes the static call again rather
 * than reusing an earlier result.
 */
package com.selnodex.kmp;

import com.selnodex.kmp.internal.plugin.SelnodexPluginImpl;
import com.selnodex.kmp.internal.plugin.request.SelnodexAndroidSubscriptionUpdateParametersRequest;
import com.selnodex.kmp.internal.plugin.request.SelnodexAndroidSubscriptionUpdateReplacementModeRequest;
import com.selnodex.kmp.internal.plugin.request.SelnodexConfigurationRequestData;
import com.selnodex.kmp.internal.plugin.request.SelnodexCustomAssetRequest;
import com.selnodex.kmp.internal.plugin.request.SelnodexGetOnboardingForDefaultAudienceRequest;
import com.selnodex.kmp.internal.plugin.request.SelnodexGetOnboardingRequest;
import com.selnodex.kmp.internal.plugin.request.SelnodexGetPaywallForDefaultAudienceRequest;
import com.selnodex.kmp.internal.plugin.request.SelnodexGetPaywallRequest;
import com.selnodex.kmp.internal.plugin.request.SelnodexIosRefundPreferenceRequest;
import com.selnodex.kmp.internal.plugin.request.SelnodexIosUpdateRefundPreferenceRequest;
import com.selnodex.kmp.internal.plugin.request.SelnodexLogLevelRequestResponse;
import com.selnodex.kmp.internal.plugin.request.SelnodexPaywallFetchPolicyRequest;
import com.selnodex.kmp.internal.plugin.request.SelnodexPaywallRequestResponse;
import com.selnodex.kmp.internal.plugin.request.SelnodexProfileParametersRequestData;
import com.selnodex.kmp.internal.plugin.request.SelnodexSetIntegrationIdentifierRequest;
import com.selnodex.kmp.internal.plugin.request.SelnodexSetLogLevelRequest;
import com.selnodex.kmp.internal.plugin.request.SelnodexSubscriptionOfferIdentifierRequestResponse;
import com.selnodex.kmp.internal.plugin.request.SelnodexSubscriptionOfferTypeRequestResponse;
import com.selnodex.kmp.internal.plugin.request.SelnodexUICreateOnboardingViewRequest;
import com.selnodex.kmp.internal.plugin.request.SelnodexUICreatePaywallViewRequest;
import com.selnodex.kmp.internal.plugin.request.SelnodexUIIOSPresentationStyleRequest;
import com.selnodex.kmp.internal.plugin.request.SelnodexUIPresentViewRequest;
import com.selnodex.kmp.internal.plugin.request.SelnodexWebPaywallRequest;

import kotlin.jvm.functions.Function0;

public final class ProviderDispatch implements Function0 {
    /**
     * Chosen by the creator; nothing checks its range, so any int is accepted and an out-of-range
     * value is only resolved when invoke runs.
     */
    public final int index;

    /**
     * Takes no other input, so two instances with equal index behave identically.
     */
    public ProviderDispatch(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Meaning is by position alone, so inserting, removing or reordering a case changes what
        // every later index returns. Any index outside 0 to 28, negatives included, falls to the
        // default SelnodexWebPaywallRequest.a(). Cases 14–15 and 23–26 call different methods on the
        // same class, in the order a, d, c, b for 23–26. The result is typed Object, so callers
        // must cast to the type that index yields.
        return switch (this.index) {
            // Platform_androidKt sits in this same package, which is why it resolves with no
            // import.
            case 0 -> Platform_androidKt.a();
            // SelnodexPluginImpl is the one branch drawn from the plugin package itself instead of
            // its request subpackage.
            case 1 -> SelnodexPluginImpl.a();
            case 2 -> SelnodexAndroidSubscriptionUpdateParametersRequest.a();
            case 3 -> SelnodexAndroidSubscriptionUpdateReplacementModeRequest.a();
            case 4 -> SelnodexConfigurationRequestData.a();
            // The only entry for SelnodexCustomAssetRequest goes through its nested
            // LinearGradientRequest class.
            case 5 -> SelnodexCustomAssetRequest.LinearGradientRequest.a();
            case 6 -> SelnodexGetOnboardingForDefaultAudienceRequest.a();
            case 7 -> SelnodexGetOnboardingRequest.a();
            case 8 -> SelnodexGetPaywallForDefaultAudienceRequest.a();
            case 9 -> SelnodexGetPaywallRequest.a();
            case 10 -> SelnodexIosRefundPreferenceRequest.a();
            case 11 -> SelnodexIosUpdateRefundPreferenceRequest.a();
            case 12 -> SelnodexLogLevelRequestResponse.a();
            // Index 13 reaches the outer fetch-policy class with a(), while 14 and 15 call b() on
            // two of its nested classes, so these three indices form one group.
            case 13 -> SelnodexPaywallFetchPolicyRequest.a();
            case 14 -> SelnodexPaywallFetchPolicyRequest.ReloadRevalidatingCacheData.b();
            case 15 -> SelnodexPaywallFetchPolicyRequest.ReturnCacheDataElseLoad.b();
            // Because every branch yields Object, swapping two indices, say 9 and 16, compiles
            // unchanged and only shows up as a wrong cast or wrong value at the caller.
            case 16 -> SelnodexPaywallRequestResponse.a();
            case 17 -> SelnodexProfileParametersRequestData.a();
            case 18 -> SelnodexSetIntegrationIdentifierRequest.a();
            case 19 -> SelnodexSetLogLevelRequest.a();
            case 20 -> SelnodexSubscriptionOfferIdentifierRequestResponse.a();
            case 21 -> SelnodexSubscriptionOfferTypeRequestResponse.a();
            case 22 -> SelnodexUICreateOnboardingViewRequest.a();
            case 23 -> SelnodexUICreatePaywallViewRequest.a();
            case 24 -> SelnodexUICreatePaywallViewRequest.d();
            case 25 -> SelnodexUICreatePaywallViewRequest.c();
            case 26 -> SelnodexUICreatePaywallViewRequest.b();
            case 27 -> SelnodexUIIOSPresentationStyleRequest.a();
            case 28 -> SelnodexUIPresentViewRequest.a();
            // Index 29, the first number past the explicit cases, also lands here, so adding a
            // case 29 takes that index away from SelnodexWebPaywallRequest.a() without changing
            // any other branch.
            default -> SelnodexWebPaywallRequest.a();
        };
    }
}
