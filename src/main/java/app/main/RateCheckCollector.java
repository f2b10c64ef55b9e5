/*
 * Reads the current NetworkStatus once and acts on MainViewModel. When the network is available,
 * it launches PendingTasksJob in the view model's scope. When it is unavailable, it dispatches a
 * copy of the UI state with the third copy argument set to false. create and invoke build a fresh
 * instance and run invokeSuspend at once.
 */
package app.main;

import androidx.lifecycle.ViewModelKt;
import app.network.NetworkMonitorState;
import app.network.NetworkStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * One-shot coroutine body that reacts to the current network status (MainScreen runs it on each change).
 */
public final class RateCheckCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The status source; it is read once per run rather than collected.
     */
    public final NetworkMonitorState stateHolder;
    public final MainViewModel viewModel;

    public RateCheckCollector(NetworkMonitorState stateHolder, MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RateCheckCollector(this.stateHolder, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RateCheckCollector rateCheckCollector = (RateCheckCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        rateCheckCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NetworkStatus updateState = this.stateHolder.getStatus().getValue();
        // Available starts a new coroutine instead of suspending here, so this body returns before
        // PendingTasksJob finishes, and every run that sees Available starts another job.
        if (updateState instanceof NetworkStatus.Available) {
            MainViewModel owner = this.viewModel;
            BuildersKt.launch(ViewModelKt.getViewModelScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PendingTasksJob(owner).run(continuation));
        } else if (updateState instanceof NetworkStatus.Unavailable) {
            MainViewModel mainViewModel = this.viewModel;
            // Every other field is copied from the current state unchanged. Only the argument
            // between showForceUpdateDialog and showRateAppPrompt is forced to false.
            mainViewModel.dispatch(mainViewModel, state -> state.copy(state.getTasksInProgress(), state.getShowForceUpdateDialog(), false, state.getShowRateAppPrompt(), state.getAppRating(), state.getShowAnalyticsButton()));
        } else if (updateState != null) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
