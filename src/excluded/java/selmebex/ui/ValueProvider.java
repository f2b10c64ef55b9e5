/*
 * Supplies the current value of a StateHolder as a Kotlin Function0, so callers can read it when
 * they need it.
 */
package selmebex.ui;

import app.state.StateHolder;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final int kind;
    public final StateHolder holder;

    public ValueProvider(StateHolder holder, int kind) {
        this.kind = kind;
        // The holder is read on every invoke rather than copied here, so later changes to its
        // value field show up in the results.
        this.holder = holder;
    }

    // Every variant hands back the same held value
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return holder.value;
            case 1:
                return holder.value;
            default:
                return holder.value;
        }
    }
}
