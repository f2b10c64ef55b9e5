/*
 * Responds to a change in the preferred time format. It logs the new format, writes it into
 * SelmebexViewModel state through ActionReducer with code 11, then reloads data for the selected
 * date in that format. A new instance per invocation carries the format in value.
 */
package selmebex.ui;

import core.ActionReducer;
import kotlin.jvm.functions.Function2;
import logging.AppLog;
import preferences.TimeFormat;

public final class PreferredTimeFormatCoroutine extends W7.i_2 implements Function2 {
    public Object value;
    public final SelmebexViewModel viewModel;

    public PreferredTimeFormatCoroutine(SelmebexViewModel selmebexViewModel, U7.c_2 continuation) {
        super(2, continuation);
        this.viewModel = selmebexViewModel;
    }

    @Override
    public final U7.c_2 create(Object obj, U7.c_2 continuation) {
        PreferredTimeFormatCoroutine preferredTimeFormatCoroutine = new PreferredTimeFormatCoroutine(this.viewModel, continuation);
        preferredTimeFormatCoroutine.value = obj;
        return preferredTimeFormatCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferredTimeFormatCoroutine preferredTimeFormatCoroutine = (PreferredTimeFormatCoroutine) create((TimeFormat) obj, (U7.c_2) obj2);
        P7.z_2 unit = P7.z_2.a;
        preferredTimeFormatCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TimeFormat timeFormat = (TimeFormat) this.value;
        V7.a_2 coroutineSingletons = V7.a_2.COROUTINE_SUSPENDED;
        Z8.g_2.y(obj);
        AppLog.log("Preferred time format changed: " + timeFormat, "SelmebexViewModel");
        SelmebexViewModel selmebexViewModel = this.viewModel;
        // State receives the new format before the reload starts, so the state and the date reload
        // use the same format.
        selmebexViewModel.sendEffect(selmebexViewModel, new ActionReducer(11, timeFormat));
        SelmebexViewModel selmebexViewModel2 = this.viewModel;
        // The format from the event is passed directly. The location-change path instead reads it
        // from userPreferencesRepository.
        selmebexViewModel2.loadForDate(selmebexViewModel2.selectedDate, timeFormat);
        return P7.z_2.a;
    }
}
