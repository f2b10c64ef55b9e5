/*
 * Logs the tasks still in progress for each MainUiState it receives. Once none remain, it sends
 * MainViewModel one navigation event chosen by the onboarding-completed preference. create stores
 * the state in a fresh instance, and invoke runs that instance's invokeSuspend immediately.
 */
package app.main;


import kotlin.collections.CollectionsKt;

import tr.ralsavex.util.logger.AppLog;
import app.settings.SettingsKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TaskCompletionLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the MainUiState given to create; invokeSuspend casts it back.
     */
    public Object state;
    public final MainViewModel viewModel;

    public TaskCompletionLogger(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TaskCompletionLogger taskCompletionLogger = new TaskCompletionLogger(this.viewModel, continuation);
        taskCompletionLogger.state = obj;
        return taskCompletionLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskCompletionLogger taskCompletionLogger = (TaskCompletionLogger) create((MainUiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        taskCompletionLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MainUiState mainUiState = (MainUiState) this.state;
        ResultKt.throwOnFailure(obj);
        // Each task name is followed by a space, so joined names come out as "A B ".
        String v02 = CollectionsKt.joinToString(mainUiState.getTasksInProgress(), "", "", "", -1, "...", task -> task.name() + " ");
        // A limit of -1 never cuts the list short, so the "..." never appears. An empty list joins
        // to the empty string, which is replaced by the completion text. Example: a single
        // FETCHING_REMOTE_CONFIG task logs "FETCHING_REMOTE_CONFIG ".
        if (v02.length() == 0) {
            v02 = "Tasks Completed!";
        }
        AppLog.log(v02, "MainViewModel");
        // The event is sent for every state whose list is empty, so repeated empty states send it
        // again.
        if (mainUiState.getTasksInProgress().isEmpty()) {
            MainViewModel mainViewModel = this.viewModel;
            // A missing onboarding flag reads as false, which sends OpenOnboarding.
            if (mainViewModel.getUserPreferencesRepository().read(SettingsKeys.onboardingCompletedKey, Boolean.FALSE)) {
                mainViewModel.sendEvent(mainViewModel, MainEvent.OpenMain.INSTANCE);
            } else {
                mainViewModel.sendEvent(mainViewModel, MainEvent.OpenOnboarding.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
