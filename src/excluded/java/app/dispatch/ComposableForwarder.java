/*
 * Packs up to five arguments and a flag word into one Function2 so that one composable call can be
 * replayed later from a composer and an Integer. Each constructor stores its arguments in the slot
 * order that its case in invoke reads back, and sets kind to pick that case. The first constructor
 * takes kind from its last parameter, so it is the only way to reach kinds 0 and 2 and the default
 * branch. invoke makes the chosen call once and returns P7.z_2.a.
 */
package app.dispatch;

import androidx.compose.ui.Modifier;

import app.calendar.ui.TideScreensKt;
import app.feedback.FeedbackContent;
import app.inputfield.InputFieldData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableForwarder implements Function2 {
    public final int kind;
    /**
     * Every branch except kind 4 passes code | 1 to k0.s_2.L, so a code of 6 goes in as 7 and a
     * code of 7 stays 7; kind 4 passes code itself as the first argument of
     * FeedbackContent.Screen.
     */
    public final int code;
    /**
     * The five slots are untyped and each case casts them back, so a slot holding the wrong type
     * fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public ComposableForwarder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5,
            int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.code = i;
    }

    /**
     * topBarConfig goes to first and composableLambda to third, which case 4 reads back as the
     * fifth and sixth arguments of FeedbackContent.Screen.
     */
    public ComposableForwarder(int i, f8.k_2 function1,
            Function0 stringRes, Function0 middleSelector, Function0 topBarConfig,
            Function0 composableLambda, int i2) {
        this.kind = 4;
        this.code = i;
        this.second = function1;
        this.fourth = stringRes;
        this.fifth = middleSelector;
        this.first = topBarConfig;
        this.third = composableLambda;
    }

    /**
     * str3 is kept in fifth and the modifier in third, so case 1 passes renderActionButton the
     * three strings, then function0, then the modifier, in this parameter order.
     */
    public ComposableForwarder(String str, String str2, String str3,
            Function0 function0, Modifier modifier, int i) {
        this.kind = 1;
        this.first = str;
        this.second = str2;
        this.fifth = str3;
        this.fourth = function0;
        this.third = modifier;
        this.code = i;
    }

    public ComposableForwarder(A1.P_2 userPackageUiModel,
            s0.c_2 composableLambda, h0.n5_2 anchoredDraggableState,
            Modifier modifier, s0.c_2 composableLambda2, int i) {
        this.kind = 3;
        this.first = userPackageUiModel;
        this.second = composableLambda;
        this.fourth = anchoredDraggableState;
        this.third = modifier;
        this.fifth = composableLambda2;
        this.code = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        k0.m_2 composer = (k0.m_2) obj;
        // The Integer argument is cast and dereferenced only so that a null or non-Integer value
        // fails at once; its value never reaches the call.
        switch (this.kind) {
            case 0 :
                ((Integer) obj2).getClass();
                SearchComposablesKt.searchField(
                        (InputFieldData) this.first,
                        (f8.k_2) this.second,
                        (Modifier) this.third,
                        (Function0) this.fourth,
                        (Function0) this.fifth,
                        composer,
                        k0.s_2.L(this.code | 1)
                );
                break;
            case 1 :
                ((Integer) obj2).getClass();
                TideScreensKt.renderActionButton(
                        (String) this.first,
                        (String) this.second,
                        (String) this.fifth,
                        (Function0) this.fourth,
                        (Modifier) this.third,
                        composer,
                        k0.s_2.L(this.code | 1)
                );
                break;
            case 2 :
                ((Integer) obj2).getClass();
                h0.s2_2.b(
                        (h0.b0) this.first,
                        (h0.b3_2) this.second,
                        (app.flow.W3_2) this.third,
                        (h0.s5_2) this.fourth,
                        (s0.c_2) this.fifth,
                        composer,
                        k0.s_2.L(this.code | 1)
                );
                break;
            case 3 :
                ((Integer) obj2).getClass();
                i0.i_2.a(
                        (A1.P_2) this.first,
                        (s0.c_2) this.second,
                        (h0.n5_2) this.fourth,
                        (Modifier) this.third,
                        (s0.c_2) this.fifth,
                        composer,
                        k0.s_2.L(this.code | 1)
                );
                break;
            case 4 :
                ((Integer) obj2).getClass();
                // Kind 4 passes a fixed 1 to k0.s_2.L rather than code | 1, since code already
                // goes in as the first argument.
                int L = k0.s_2.L(1);
                FeedbackContent.Screen(
                        this.code,
                        (f8.k_2) this.second,
                        (Function0) this.fourth,
                        (Function0) this.fifth,
                        (Function0) this.first,
                        (Function0) this.third,
                        composer,
                        L
                );
                break;
            default :
                ((Integer) obj2).intValue();
                int L2 = k0.s_2.L(this.code | 1);
                w.H0_2.a(
                        (w.C0_2) this.first,
                        (w.z0_2) this.second,
                        this.third,
                        this.fourth,
                        (w.C_2) this.fifth,
                        composer,
                        L2
                );
                break;
        }
        return P7.z_2.a;
    }
}
