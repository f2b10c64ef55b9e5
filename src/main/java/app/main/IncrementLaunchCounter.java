/*
 * Counts app opens in the user preferences. When the stored count is still zero, it also stamps
 * the first-launch time and a date for the rate prompt. invoke builds a fresh instance through
 * create and runs its invokeSuspend at once, so the whole update happens within that call. The
 * counter is read first and written last, after the first-launch branch.
 */
package app.main;

import app.settings.PreferencesRepository;
import app.settings.SettingsKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.datetime.Clock;

import androidx.datastore.preferences.core.Preferences;

public final class IncrementLaunchCounter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public IncrementLaunchCounter(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IncrementLaunchCounter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IncrementLaunchCounter incrementLaunchCounter = (IncrementLaunchCounter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        incrementLaunchCounter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resume value before any preference is read.
        ResultKt.throwOnFailure(obj);
        PreferencesRepository preferencesRepository = this.viewModel.getUserPreferencesRepository();
        // A missing count reads as 0, and 0 is what marks the first launch.
        Integer num = new Integer(0);
        Preferences.Key<Integer> preferenceKey = SettingsKeys.appOpensKey;
        int intValue = ((Number) preferencesRepository.read(preferenceKey, num)).intValue();
        // On the first launch, record the launch date and the rate prompt date once
        if (new Integer(intValue).intValue() == 0) {
            PreferencesRepository preferencesRepository2 = this.viewModel.getRateAppManager().getUserPreferences();
            Long zero = 0L;
            Preferences.Key<Long> firstLaunchKey = SettingsKeys.firstLaunchDateKey;
            // The second check means the dates are written only when no launch time is stored yet,
            // even if the count reads 0 again.
            if (((Number) preferencesRepository2.read(firstLaunchKey, zero)).longValue() == 0L) {
                preferencesRepository2.set(firstLaunchKey, Clock.System.INSTANCE.now().toEpochMilliseconds());
                // The prompt date comes from sevenDaysAhead on the rate manager, not from the
                // launch time stored just above.
                Long promptDate = this.viewModel.getRateAppManager().sevenDaysAhead().toEpochMilliseconds();
                preferencesRepository2.set(SettingsKeys.dateUntilRatePromptKey, promptDate);
            }
        }
        // The count grows by one on every run, first launch included: a stored 0 becomes 1, and 5
        // becomes 6. At Integer.MAX_VALUE the addition wraps to a negative number.
        preferencesRepository.set(preferenceKey, new Integer(intValue + 1));
        return Unit.INSTANCE;
    }
}
