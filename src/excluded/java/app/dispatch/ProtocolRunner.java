/*
 * Defers one action behind a no-argument call, chosen by kind. Kinds 0 and 1 and the default
 * branch pass argument, as a PlacesUiModel, PlanUiModel or ButtonEvent, to the f8.k_2 in target.
 * Kind 3 toggles a CalendarViewModel's selected date, and kind 2 reads frames over a connection
 * until the reader stops.
 */
package app.dispatch;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

import io.ktor.utils.io.F_2;

import app.planner.PlanUiModel;
import app.ui.buttons.ButtonEvent;
import app.ui.buttons.CalendarViewModel;
import app.ui.buttons.DateEvent;
import app.ui.buttons.DateState;

public final class ProtocolRunner implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ProtocolRunner(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * The connection goes into argument and the reader into target, the reverse of the parameter
     * order, and case 2 reads them back the same way.
     */
    public ProtocolRunner(V8.o_2 connection, V8.s_2 reader) {
        this.kind = 2;
        this.argument = connection;
        this.target = reader;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0 :
                    ((f8.k_2) this.target).invoke((PlacesUiModel) this.argument);
                    return P7.z_2.a;
                case 1 :
                    ((f8.k_2) this.target).invoke((PlanUiModel) this.argument);
                    return P7.z_2.a;
                case 2 :
                    V8.o_2 connection = (V8.o_2) this.argument;
                    V8.s_2 reader = (V8.s_2) this.target;
                    // These INTERNAL_ERROR defaults remain only if something other than an
                    // IOException escapes the reads; the finally block then reports them with a
                    // null error.
                    V8.b_2 connectionCode = V8.b_2.INTERNAL_ERROR;
                    V8.b_2 streamCode = V8.b_2.INTERNAL_ERROR;
                    IOException error = null;
                    // Reads frames until the peer stops, then closes the connection with codes matching the outcome.
                    try {
                        // The first call passes true and must succeed before the loop; a false
                        // result becomes the IOException below and so a PROTOCOL_ERROR close.
                        if (!reader.a(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        while (reader.a(false, this)) {
                        }
                        connectionCode = V8.b_2.NO_ERROR;
                        streamCode = V8.b_2.CANCEL;
                    } catch (IOException e) {
                        error = e;
                        connectionCode = V8.b_2.PROTOCOL_ERROR;
                        streamCode = V8.b_2.PROTOCOL_ERROR;
                    } finally {
                        // connection.a runs before P8.d_2.b on the reader, whichever way the reads
                        // ended.
                        connection.a(connectionCode, streamCode, error);
                        P8.d_2.b(reader);
                    }
                    return P7.z_2.a;
                case 3 :
                    CalendarViewModel calendarViewModel = (CalendarViewModel) this.target;
                    long date = ((DateEvent) this.argument).date;
                    Long selected = ((DateState) ((w8.p0_2) calendarViewModel.store.getStateFlow()).getValue()).selectedDate;
                    // Picking the date that is already selected clears the selection.
                    Long newSelection = selected == null || selected.longValue() != date ? Long.valueOf(date) : null;
                    calendarViewModel.update(calendarViewModel, new F_2(10, newSelection));
                    return P7.z_2.a;
                default :
                    ((f8.k_2) this.target).invoke((ButtonEvent) this.argument);
                    return P7.z_2.a;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable leaves unchanged. The RuntimeException return
        // type only lets callers write throw rethrow(...), which never completes normally.
        throw (T) thrown;
    }
}
