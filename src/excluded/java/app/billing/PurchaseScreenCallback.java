/*
 * Wraps a no-argument callback with a check or update of one MutableState, chosen by a selector
 * fixed at construction. Variants 0 and 1 run the callback only while a Boolean flag is false,
 * setting it first. Variant 2 switches a layout back to LIST before exit is allowed. The other
 * variants set the flag and always run the callback.
 */
package app.billing;

import app.composeruntime.MutableState;

import app.lang.Unit;

import app.logging.AppLog;

import app.showcase.ShowcaseLayout;

import kotlin.jvm.functions.Function0;

public final class PurchaseScreenCallback implements kotlin.jvm.functions.Function0 {
    public final Function0 callback;
    public final MutableState navigatedState;
    public final int switching_field;

    public PurchaseScreenCallback(Function0 callback, MutableState navigatedState, int i) {
        this.switching_field = i;
        this.callback = callback;
        this.navigatedState = navigatedState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.switching_field;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.navigatedState;
        Function0 function0 = this.callback;
        switch (i) {
            case 0:
                // The state must hold a non-null Boolean, because null fails on unboxing. The flag
                // is set before the call, so any later call, including one made from inside the
                // callback, sees true and is skipped.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                    boolean z = AppLog.enabled;
                    AppLog.log("safeOnBackClicked: executing onBackClicked()", "PurchaseScreen");
                    function0.invoke();
                    break;
                } else {
                    boolean z2 = AppLog.enabled;
                    AppLog.log("safeOnBackClicked: already navigated back, skipping", "PurchaseScreen");
                    break;
                }
            case 1:
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                    boolean z3 = AppLog.enabled;
                    AppLog.log("safeOnPurchaseSuccess: executing onPurchaseSuccess()", "PurchaseScreen");
                    function0.invoke();
                    break;
                } else {
                    boolean z4 = AppLog.enabled;
                    AppLog.log("safeOnPurchaseSuccess: already navigated back, skipping", "PurchaseScreen");
                    break;
                }
            case 2:
                // Leaves the screen only from the list layout; otherwise switches back to it.
                if (((ShowcaseLayout) mutableState.getValue()) == ShowcaseLayout.LIST) {
                    function0.invoke();
                    break;
                } else {
                    mutableState.setValue(ShowcaseLayout.LIST);
                    break;
                }
            case 3:
                // Variants 3 and up set the flag without checking it, so every call runs the
                // callback again.
                mutableState.setValue(Boolean.TRUE);
                function0.invoke();
                break;
            default:
                mutableState.setValue(Boolean.TRUE);
                function0.invoke();
                break;
        }
        return unit;
    }
}
