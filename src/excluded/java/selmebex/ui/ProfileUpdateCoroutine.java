/*
 * Runs on each profile update. It reads the premium status, logs it, loads an interstitial ad,
 * updates UI state, reloads tides, and then writes the premium-dependent fields into state. create
 * ignores the profile value and carries only the view model.
 */
package selmebex.ui;

import com.selnodex.kmp.models.SelnodexProfile;
import kotlin.jvm.functions.Function2;
import logging.AppLog;

public final class ProfileUpdateCoroutine extends W7.i_2 implements Function2 {
    public final SelmebexViewModel viewModel;

    public ProfileUpdateCoroutine(SelmebexViewModel selmebexViewModel, U7.c_2 continuation) {
        super(2, continuation);
        this.viewModel = selmebexViewModel;
    }

    @Override
    public final U7.c_2 create(Object obj, U7.c_2 continuation) {
        return new ProfileUpdateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProfileUpdateCoroutine profileUpdateCoroutine = (ProfileUpdateCoroutine) create((SelnodexProfile) obj, (U7.c_2) obj2);
        P7.z_2 unit = P7.z_2.a;
        profileUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        V7.a_2 coroutineSingletons = V7.a_2.COROUTINE_SUSPENDED;
        Z8.g_2.y(obj);
        SelmebexViewModel selmebexViewModel = this.viewModel;
        // Premium status is read once here and reused for the log and for the final state copy, so
        // both see the same value.
        boolean isPremium = selmebexViewModel.billingRepository.isPremium();
        AppLog.log("profileFlow update: isPremiumUser=" + isPremium, "SelmebexViewModel");
        AppLog.log("Fetching advertisements", "SelmebexViewModel");
        selmebexViewModel.loadInterstitialAdUseCase.execute();
        selmebexViewModel.sendEffect(selmebexViewModel, new UiStateUpdater(selmebexViewModel, 1));
        selmebexViewModel.loadTides();
        // SelmebexLambda with kind 0 copies state with the max free days, the tier for
        // WeatherDataProduct, and the negation of isPremium.
        selmebexViewModel.sendEffect(selmebexViewModel, new SelmebexLambda(selmebexViewModel, isPremium, 0));
        return P7.z_2.a;
    }
}
