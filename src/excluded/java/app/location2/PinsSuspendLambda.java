/*
 * Suspend lambda that handles each new list of pins. It logs the count, dispatches a
 * ListStateUpdate wrapping the list to the view model, and, when the list is empty, also sends
 * ChangeBackDropValue(true) through observeState. It follows the same create/invoke pattern as
 * other suspend lambdas: create binds a new instance to the view model and stores the list in L$0,
 * and invoke runs the body immediately and returns unit.
 */
package app.location2;

import app.logging.AppLog;
import app.state.ListStateUpdate;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class PinsSuspendLambda extends W7.i_2 implements Function2 {
    public Object L$0;
    public final LocationSelectionViewModel this$0;

    public PinsSuspendLambda(LocationSelectionViewModel locationSelectionViewModel, U7.c_2 continuation) {
        super(2, continuation);
        this.this$0 = locationSelectionViewModel;
    }

    @Override
    public final U7.c_2 create(Object obj, U7.c_2 continuation) {
        PinsSuspendLambda pinsSuspendLambda = new PinsSuspendLambda(this.this$0, continuation);
        pinsSuspendLambda.L$0 = obj;
        return pinsSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PinsSuspendLambda pinsSuspendLambda = (PinsSuspendLambda) create((List) obj, (U7.c_2) obj2);
        P7.z_2 unit = P7.z_2.a;
        pinsSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The list must be non-null, because size() is called on it before any check.
        List list = (List) this.L$0;
        V7.a_2 coroutineSingletons = V7.a_2.COROUTINE_SUSPENDED;
        Z8.g_2.y(obj);
        boolean logEnabled = AppLog.enabled;
        StringBuilder sb = new StringBuilder("Received ");
        sb.append(list.size());
        sb.append(" pins");
        AppLog.log(sb.toString(), "LocationSelectionViewModel");
        // The list state is always dispatched, even when the list is empty.
        ListStateUpdate listStateUpdate = new ListStateUpdate(list, 5);
        final LocationSelectionViewModel locationSelectionViewModel = this.this$0;
        locationSelectionViewModel.dispatch(locationSelectionViewModel, listStateUpdate);
        // With three pins, the log reads "Received 3 pins" and only the list state changes. With
        // zero pins, the empty list is stored first, and the revealed-backdrop event follows.
        if (list.isEmpty()) {
            AppLog.log("No pins available, showing backdrop", "LocationSelectionViewModel");
            final LocationSelectionViewModel locationSelectionViewModel2 = this.this$0;
            locationSelectionViewModel2.observeState(locationSelectionViewModel2, new ChangeBackDropValue(true));
        }
        return P7.z_2.a;
    }
}
