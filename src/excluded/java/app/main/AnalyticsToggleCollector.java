/*
 * Coroutine body that takes a Boolean and dispatches a UiStateUpdater built from it to
 * MainViewModel, turning each value into one state update. create copies the value into a fresh
 * instance, and invoke runs that new instance's invokeSuspend at once.
 */
package app.main;

import app.invite.UiStateUpdater;

import kotlin.jvm.functions.Function2;

public final class AnalyticsToggleCollector extends W7.i_2 implements Function2 {
    /**
     * Written only by create from the incoming Boolean. It is read by the copy that invoke builds,
     * not by the instance invoke is called on.
     */
    public boolean enabled;
    public final MainViewModel viewModel;

    public AnalyticsToggleCollector(MainViewModel mainViewModel, U7.c_2 continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final U7.c_2 create(Object obj, U7.c_2 continuation) {
        AnalyticsToggleCollector analyticsToggleCollector = new AnalyticsToggleCollector(this.viewModel, continuation);
        analyticsToggleCollector.enabled = (Boolean) obj;
        return analyticsToggleCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        // Unboxing here throws NullPointerException on a null value before any state is touched.
        value.booleanValue();
        AnalyticsToggleCollector analyticsToggleCollector = (AnalyticsToggleCollector) create(value, (U7.c_2) obj2);
        P7.z_2 unit = P7.z_2.a;
        analyticsToggleCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z6 = this.enabled;
        V7.a_2 coroutineSingletons = V7.a_2.COROUTINE_SUSPENDED;
        Z8.g_2.y(obj);
        UiStateUpdater uiStateUpdater = new UiStateUpdater(z6, 4);
        MainViewModel mainViewModel = this.viewModel;
        // The view model is passed both as the target and as the first dispatch argument, with the
        // flag captured inside the updater.
        mainViewModel.dispatch(mainViewModel, uiStateUpdater);
        return P7.z_2.a;
    }
}
