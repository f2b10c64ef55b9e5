/*
 * Function0 that reads one of two values of a C0_2: index 0 returns state.d's current value, and
 * any other index returns state.f().
 */
package animation;

import kotlin.jvm.functions.Function0;

import w.C0_2;

public final class StateReader implements Function0 {
    public final int index;
    public final C0_2 state;

    public StateReader(C0_2 state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.index) {
            case 0: {
                // Read on every invoke, never cached.
                return this.state.d.getValue();
            }
            default: {
                return this.state.f();
            }
        }
    }
}
