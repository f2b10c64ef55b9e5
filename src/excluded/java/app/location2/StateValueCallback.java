/*
 * No-argument callback that reads the current Pin from the state holder each time it is invoked
 * and passes that Pin to onSelect. Because the value is read at call time, the Pin selected is the
 * latest state value, not the one present when the callback was built. All three switch branches
 * do the same thing, so variant does not change the result.
 */
package app.location2;

import app.pins.Pin;

import k0.a0;

import kotlin.jvm.functions.Function0;

public final class StateValueCallback implements Function0 {
    public final f8.k_2 $onSelect;
    public final a0 $state;
    public final int $variant;

    public StateValueCallback(f8.k_2 onSelect, a0 state, int variant) {
        this.$variant = variant;
        this.$onSelect = onSelect;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                Pin pin = (Pin) this.$state.getValue();
                this.$onSelect.invoke(pin);
                break;
            case 1:
                Pin pin2 = (Pin) this.$state.getValue();
                this.$onSelect.invoke(pin2);
                break;
            default:
                Pin pin3 = (Pin) this.$state.getValue();
                this.$onSelect.invoke(pin3);
                break;
        }
        return P7.z_2.a;
    }
}
