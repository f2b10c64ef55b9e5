/*
 * Defers one of five composable calls chosen by kind, each using a stored long color plus a state
 * and a content object held as Object. The constructor decides kind and what state and content
 * hold, and invoke casts them back. A kind paired with the wrong types therefore fails with
 * ClassCastException only at invoke time. Kinds 2 and 4 read the int second argument; the other
 * kinds ignore it.
 */
package app.calendar.ui;

import androidx.compose.ui.Modifier;

import app.callbacks.CallbackContent;
import app.core.LambdaDispatcher;

import geo.LatLngValue;

import handler.ContentFunction;

import status.ActionState;

import kotlin.jvm.functions.Function2;

public final class StateBlockLambda implements Function2 {
    public final int kind;
    public final long color;
    public final Object state;
    public final Object content;

    /**
     * Fixes kind 3, the branch that casts state to j0.i0_2 and content to Function2, matching the
     * parameter types here.
     */
    public StateBlockLambda(long color, j0.i0_2 state, Function2 content, int flags) {
        this.kind = 3;
        this.color = color;
        this.state = state;
        this.content = content;
    }

    public StateBlockLambda(long color, Object state, P7.e_2 content, int kind) {
        this.kind = kind;
        this.color = color;
        this.state = state;
        this.content = content;
    }

    /**
     * Takes the color after state and content, unlike the other constructors; the caller supplies
     * kind.
     */
    public StateBlockLambda(Object state, Object content, long color, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                AvailabilityScreens.showStatusMessage((String) this.state, (String) this.content, this.color, (k0.m_2) p1, k0.s_2.L(385));
                return P7.z_2.a;
            case 1:
                CallbackContent.show((ActionState) this.state, (Modifier) this.content, this.color, (k0.m_2) p1, k0.s_2.L(1));
                return P7.z_2.a;
            case 2:
                LatLngValue current = (LatLngValue) this.state;
                ContentFunction action = (ContentFunction) this.content;
                k0.r $composer = (k0.r) p1;
                int $dirty = (Integer) p2;
                int i = $dirty & 1;
                // Bit 0 of the second argument, and whether its two low bits differ from 2, are
                // passed to S. A value of 2 gives 0 and false; 3 gives 1 and true. When S returns
                // false, V is called instead of drawing.
                if ($composer.S(i, ($dirty & 3) != 2)) {
                    h0.s5_2 theme = (h0.s5_2) $composer.j(h0.t5.a);
                    // The theme read from the composer supplies its field m alongside the stored
                    // color. The content is a LambdaDispatcher over the location and action,
                    // wrapped by s0.d_2.d under a fixed key.
                    i0.i_2.c(this.color, theme.m, s0.d_2.d(417635459, new LambdaDispatcher(current, 25, action), $composer), $composer, 384);
                } else {
                    $composer.V();
                }
                return P7.z_2.a;
            case 3:
                h0.j2_2.c(this.color, (j0.i0_2) this.state, (Function2) this.content, (k0.m_2) p1, k0.s_2.L(49));
                return P7.z_2.a;
            // Every kind other than 0 to 3 lands here, so kind 4 and any unexpected value both
            // cast state to k1.S_2 and content to Function2.
            default:
                k1.S_2 identifier = (k1.S_2) this.state;
                Function2 content = (Function2) this.content;
                k0.r $composer2 = (k0.r) p1;
                int $dirty2 = (Integer) p2;
                int i2 = $dirty2 & 1;
                // Same gate as kind 2: for example, a second argument of 2 skips drawing and calls
                // V.
                if ($composer2.S(i2, ($dirty2 & 3) != 2)) {
                    draggable.P0_2.b(this.color, identifier, content, $composer2, 0);
                } else {
                    $composer2.V();
                }
                return P7.z_2.a;
        }
    }
}
