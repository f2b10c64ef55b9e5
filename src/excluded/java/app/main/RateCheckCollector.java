package app.main;

import app.coroutines.NavControllerFactory;
import app.di.DispatchLambda1;
import app.state.StateHolder;
import app.updates.UpdateAvailableState;
import app.updates.UpdateFailedState;
import app.updates.UpdateState;

import kotlin.jvm.functions.Function2;

/**
 * One-shot coroutine body that reacts to the current update state.
 */
public final class RateCheckCollector extends W7.i_2 implements Function2 {
    public final StateHolder stateHolder;
    public final MainViewModel viewModel;

    public RateCheckCollector(StateHolder stateHolder, MainViewModel mainViewModel, U7.c_2 continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
        this.viewModel = mainViewModel;
    }

    @Override
    public final U7.c_2 create(Object obj, U7.c_2 continuation) {
        return new RateCheckCollector(this.stateHolder, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy through create and runs it with the unit value.
        RateCheckCollector rateCheckCollector = (RateCheckCollector) create((t8.w_2) obj, (U7.c_2) obj2);
        P7.z_2 unit = P7.z_2.a;
        rateCheckCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        V7.a_2 coroutineSingletons = V7.a_2.COROUTINE_SUSPENDED;
        Z8.g_2.y(obj);
        // Available starts the pending-tasks job, failed dispatches a state change, and null does
        // nothing. Any other UpdateState subtype throws, so a new subtype needs its own branch
        // here.
        UpdateState updateState = (UpdateState) this.stateHolder.state.getValue();
        if (updateState instanceof UpdateAvailableState) {
            NavControllerFactory.launchInViewModel(this.viewModel, new PendingTasksJob(this.viewModel, null));
        } else if (updateState instanceof UpdateFailedState) {
            MainViewModel mainViewModel = this.viewModel;
            mainViewModel.dispatch(mainViewModel, new DispatchLambda1(12));
        } else if (updateState != null) {
            throw new A2.U_2(0);
        }
        return P7.z_2.a;
    }
}
