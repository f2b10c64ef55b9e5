package app.main;

import java.util.Collection;

import app.di.DispatchLambda1;
import app.logging.AppLog;
import app.settings.SettingsKeys;

import kotlin.jvm.functions.Function2;

/**
 * Runs for every MainUiState. It logs the tasks still in progress and navigates once none remain.
 */
public final class TaskCompletionLogger extends W7.i_2 implements Function2 {
    public Object state;
    public final MainViewModel viewModel;

    public TaskCompletionLogger(MainViewModel mainViewModel, U7.c_2 continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final U7.c_2 create(Object obj, U7.c_2 continuation) {
        TaskCompletionLogger taskCompletionLogger = new TaskCompletionLogger(this.viewModel, continuation);
        taskCompletionLogger.state = obj;
        return taskCompletionLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskCompletionLogger taskCompletionLogger = (TaskCompletionLogger) create((MainUiState) obj, (U7.c_2) obj2);
        P7.z_2 unit = P7.z_2.a;
        taskCompletionLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MainUiState mainUiState = (MainUiState) this.state;
        V7.a_2 coroutineSingletons = V7.a_2.COROUTINE_SUSPENDED;
        Z8.g_2.y(obj);
        boolean z6 = AppLog.enabled;
        String v02 = Q7.l_2.v0((Iterable) mainUiState.tasksInProgress, (CharSequence) null, (CharSequence) null, (CharSequence) null, new DispatchLambda1(18), 31);
        // An empty joined string means the list held no tasks, so the log falls back to a fixed
        // completion message.
        if (v02.length() == 0) {
            v02 = "Tasks Completed!";
        }
        AppLog.log(v02, "MainViewModel");
        // Navigation is launched for every state whose task list is empty, not only on the first
        // such state. Repeated empty states launch it again.
        if (((Collection) mainUiState.tasksInProgress).isEmpty()) {
            MainViewModel mainViewModel = this.viewModel;
            // The onboarding flag defaults to false, so a missing key sends the user to
            // onboarding.
            if ((Boolean) mainViewModel.preferences.get(SettingsKeys.onboardingCompletedKey, Boolean.FALSE)) {
                mainViewModel.launchInScope(mainViewModel, NavigateToHome.INSTANCE);
            } else {
                mainViewModel.launchInScope(mainViewModel, NavigateToOnboarding.INSTANCE);
            }
        }
        return P7.z_2.a;
    }
}
