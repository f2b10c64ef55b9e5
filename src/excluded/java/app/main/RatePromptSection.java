/*
 * Composable body for two slots of the screen built in RatePromptContent, picked by mode. Mode 0
 * derives a Boolean from the flow at navController.b.z and passes it to v.z_2.c with a
 * ComposeBlock over the screen state. Every other mode hands the screen's snackbar host state to
 * h0.t_2.l. Both modes test the flag word the same way and only call V when S returns false.
 */
package app.main;

import app.core.ComposeBlock;
import selnodex.bridge.SelnodexCallbackDispatcher;
import app.ui2.ScreenState;

import k0.a0;
import k0.d1_2;

import kotlin.jvm.functions.Function2;

import animation.P_2;
import animation.W_2;

import app.flow2.Z_2;
import app.flow2.e0;

public final class RatePromptSection implements Function2 {
    /**
     * RatePromptContent creates one instance with 0 and one with 1. Any nonzero value takes the
     * snackbar branch.
     */
    public final int mode;
    public final ScreenState promptState;

    public RatePromptSection(ScreenState screenState, int i) {
        this.mode = i;
        this.promptState = screenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k0.m_2 composer = (k0.m_2) obj;
        int intValue = (Integer) obj2;
        switch (this.mode) {
            case 0: {
                // Example: a flag word of 2 gives changed false and forced 0, while 1 gives
                // changed true and forced 1.
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                k0.r composerImpl = (k0.r) composer;
                if (composerImpl.S(forced, changed)) {
                    ScreenState screenState = this.promptState;
                    e0 backStackFlow = screenState.navController.b.z;
                    a0 m10 = k0.s_2.m(new Z_2(backStackFlow), null, null, composerImpl, 48, 2);
                    Object P10 = composerImpl.P();
                    k0.e_2 empty = k0.l_2.a;
                    if (P10 == empty) {
                        // The derived holder built from m10 is made only when P returns the
                        // marker, so later passes reuse it and read its current Boolean.
                        P10 = k0.s_2.s(new C3.y_2(m10, 12));
                        composerImpl.m0(P10);
                    }
                    boolean booleanValue = (Boolean) ((d1_2) P10).getValue();
                    Object P11 = composerImpl.P();
                    if (P11 == empty) {
                        // Like the holder above, this callback is created only when the slot holds
                        // the marker, and is reused afterwards.
                        P11 = new SelnodexCallbackDispatcher(13);
                        composerImpl.m0(P11);
                    }
                    v.z_2.c(booleanValue, null, P_2.l((f8.k_2) P11, 1), W_2.b, null,
                            s0.d_2.d(-1233155483, new ComposeBlock(23, screenState), composerImpl), composerImpl, 196992, 18);
                } else {
                    composerImpl.V();
                }
                return P7.z_2.a;
            }
            default: {
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                k0.r composerImpl = (k0.r) composer;
                // The same flag test as mode 0; the snackbar host state comes from the ScreenState
                // this instance was built with.
                if (composerImpl.S(forced, changed)) {
                    h0.t_2.l(this.promptState.snackbarHostState, null, null, composerImpl, 0);
                } else {
                    composerImpl.V();
                }
                return P7.z_2.a;
            }
        }
    }
}
