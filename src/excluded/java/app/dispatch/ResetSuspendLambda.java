/*
 * Suspend lambda of arity two that passes controller to E0.w_2.a once when run and then completes
 * with P7.z_2.a.
 */
package app.dispatch;

import kotlin.jvm.functions.Function2;

public final class ResetSuspendLambda extends W7.i_2 implements Function2 {
    public final E0.w_2 controller;

    public ResetSuspendLambda(E0.w_2 controller, U7.c_2 continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final U7.c_2 create(Object value, U7.c_2 completion) {
        return new ResetSuspendLambda(controller, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call builds a fresh instance through create and runs its body at once, with
        // P7.z_2.a as the resumed value.
        return ((ResetSuspendLambda) create((t8.w_2) value, (U7.c_2) continuation))
                .invokeSuspend(P7.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        V7.a_2 suspended = V7.a_2.COROUTINE_SUSPENDED;

        Z8.g_2.y(value);
        E0.w_2.a(controller);
        return P7.z_2.a;
    }
}
