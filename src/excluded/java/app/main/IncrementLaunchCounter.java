package app.main;

import app.settings.PreferencesRepository;
import app.settings.SettingsKeys;
import app.update.ExpiryDates;

import kotlin.jvm.functions.Function2;

/**
 * Increments the app-open counter on every run. The first-launch and prompt dates are written only
 * when the counter is 0 and no first-launch date is stored.
 */
public final class IncrementLaunchCounter extends W7.i_2 implements Function2 {
    public final MainViewModel viewModel;

    public IncrementLaunchCounter(MainViewModel mainViewModel, U7.c_2 continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final U7.c_2 create(Object obj, U7.c_2 continuation) {
        return new IncrementLaunchCounter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IncrementLaunchCounter incrementLaunchCounter = (IncrementLaunchCounter) create((t8.w_2) obj, (U7.c_2) obj2);
        P7.z_2 unit = P7.z_2.a;
        incrementLaunchCounter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        V7.a_2 coroutineSingletons = V7.a_2.COROUTINE_SUSPENDED;
        Z8.g_2.y(obj);
        PreferencesRepository preferencesRepository = this.viewModel.preferences;
        // A missing counter reads as 0 and is treated as a first launch.
        Integer num = new Integer(0);
        a2.d_2 preferenceKey = SettingsKeys.appOpensKey;
        int intValue = ((Number) preferencesRepository.get(preferenceKey, num)).intValue();
        // On the first launch, record the launch date and the rate prompt date once
        if (new Integer(intValue).intValue() == 0) {
            // The dates go to the ratingSettings repository, while the counter lives in
            // viewModel.preferences.
            PreferencesRepository preferencesRepository2 = this.viewModel.ratingSettings.preferences;
            Long zero = 0L;
            a2.d_2 firstLaunchKey = SettingsKeys.firstLaunchDateKey;
            // This second guard means a counter reset to 0 cannot overwrite a first-launch date
            // that is already stored.
            if (((Number) preferencesRepository2.get(firstLaunchKey, zero)).longValue() == 0L) {
                preferencesRepository2.set(firstLaunchKey, p8.k_2.a.now().d());
                Long promptDate = ExpiryDates.sevenDaysAhead().d();
                preferencesRepository2.set(SettingsKeys.dateUntilRatePromptKey, promptDate);
            }
        }
        // The counter is written last. If the run stops before this line, the date block is still
        // protected by the stored date. Example: 0 becomes 1; at Integer.MAX_VALUE the sum wraps
        // to Integer.MIN_VALUE.
        preferencesRepository.set(preferenceKey, new Integer(intValue + 1));
        return P7.z_2.a;
    }
}
