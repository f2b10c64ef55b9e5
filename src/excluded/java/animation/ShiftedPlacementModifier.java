/*
 * Lays out content while a transition runs: a lookahead pass records the measured size in
 * lastSize, and the next pass animates size and offsets from that start size. Alignment is chosen
 * once per running transition and cleared when transition.a.v() equals transition.d's value. When
 * isActive returns false, content is measured and placed with no animation. L0 puts lastSize back
 * to the unmeasured marker.
 */
package animation;

import kotlin.jvm.functions.Function0;

import animation.D_2;
import animation.J_2;
import animation.L_2;
import animation.M_2;
import animation.Q_2;
import animation.S_2;
import animation.T_2;
import animation.V_2;
import animation.W_2;
import animation.a0;
import animation.c_2;
import animation.k0_2;

import w.C0_2;
import w.v0_2;
import w.w0_2;

public final class ShiftedPlacementModifier extends E.i0_2 {
    public C0_2 transition;
    public w0_2 enterAnim;
    public V_2 enterData;
    public w0_2 exitAnim;
    public W_2 exitData;
    public w0_2 changeAnim;
    public Function0 isActive;
    public L_2 transitionState;
    public final T_2 startListener;
    public final T_2 endListener;
    public y0.f_2 currentAlignment;
    /**
     * Packed width and height from the last lookahead measure, or the unmeasured marker until one
     * happens.
     */
    public long lastSize;

    public ShiftedPlacementModifier(C0_2 transition, w0_2 enterAnim, w0_2 exitAnim, w0_2 changeAnim, V_2 enterData, W_2 exitData, Function0 isActive, L_2 transitionState) {
        super(1);
        this.transition = transition;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.changeAnim = changeAnim;
        this.enterData = enterData;
        this.exitData = exitData;
        this.isActive = isActive;
        this.transitionState = transitionState;
        this.lastSize = AnimationDefaults.InfiniteSpring;
        w1.b_2.b(0, 0, 15);
        this.startListener = new T_2(this, 0);
        this.endListener = new T_2(this, 1);
    }

    @Override
    public final void L0() {
        this.lastSize = AnimationDefaults.InfiniteSpring;
    }

    /**
     * When transition.f() does not match PreEnter and Visible, the exit alignment wins over the
     * enter one; otherwise enter wins; null means neither side set one.
     */
    public final y0.f_2 lookupAlignment() {
        if(!this.transition.f().a(J_2.PreEnter, J_2.Visible)) {
            y0.f_2 fallback = null;
            D_2 exitChange = this.exitData.a.c;
            if(exitChange != null) {
                y0.f_2 exitAlignment = exitChange.a;
                if(exitAlignment != null) {
                    return exitAlignment;
                }
            }
            D_2 enterChange = this.enterData.a.c;
            if(enterChange != null) {
                fallback = enterChange.a;
            }
            return fallback;
        }
        y0.f_2 fallback = null;
        D_2 enterChange = this.enterData.a.c;
        if(enterChange != null) {
            y0.f_2 enterAlignment = enterChange.a;
            if(enterAlignment != null) {
                return enterAlignment;
            }
        }
        D_2 exitChange = this.exitData.a.c;
        if(exitChange != null) {
            fallback = exitChange.a;
        }
        return fallback;
    }

    @Override
    public final X0.P_2 d(X0.Q_2 scope, X0.N_2 measurable, long constraints) {
        // Equal values clear the alignment so the next transition looks it up again; until then
        // the first one found sticks, with y0.c_2.D as the fallback.
        if(this.transition.a.v() == this.transition.d.getValue()) {
            this.currentAlignment = null;
        }
        else if(this.currentAlignment == null) {
            y0.f_2 alignment = this.lookupAlignment();
            if(alignment == null) {
                alignment = y0.c_2.D;
            }
            this.currentAlignment = alignment;
        }
        boolean lookingAhead = scope.f0();
        Q7.r noAlignmentLines = Q7.r.D;
        if(lookingAhead) {
            X0.f0_2 placeable = measurable.C(constraints);
            // Width goes in the high 32 bits and height in the low 32; width 120 and height 40
            // unpack through >> 32 and the low mask back to 120 and 40.
            long size = (long) placeable.D << 0x20 | placeable.E & 0xFFFFFFFFL;
            // Stored so that the next non-lookahead pass animates from this size.
            this.lastSize = size;
            return scope.y(((int)(size >> 0x20)), ((int)(size & 0xFFFFFFFFL)), noAlignmentLines, new A1.t_2(placeable, 5));
        }
        if(((Boolean)this.isActive.invoke()).booleanValue()) {
            L_2 holder = this.transitionState;
            w0_2 layerAnim = holder.a;
            w0_2 sizeLayerAnim = holder.b;
            C0_2 holderTransition = holder.c;
            V_2 holderEnter = holder.d;
            k0_2 enterSpec = holderEnter.a;
            W_2 holderExit = holder.e;
            w0_2 pivotAnim = holder.f;
            // Each layer animation is read only if present; the M_2 objects with indexes 0–3
            // supply its two arguments.
            v0_2 layerValue = layerAnim == null ? null : layerAnim.a(new M_2(holderEnter, holderExit, 0), new M_2(holderEnter, holderExit, 1));
            v0_2 sizeLayerValue = sizeLayerAnim == null ? null : sizeLayerAnim.a(new M_2(holderEnter, holderExit, 2), new M_2(holderEnter, holderExit, 3));
            G0.c0 pivot;
            // A PreEnter state prefers the enter spec's pivot and any other state prefers the exit
            // spec's, each falling back to the other side and then to null.
            if(holderTransition.a.v() == J_2.PreEnter) {
                a0 enterPivot = enterSpec.d;
                if(enterPivot != null) {
                    pivot = new G0.c0(enterPivot.b);
                }
                else {
                    a0 exitPivot = holderExit.a.d;
                    pivot = exitPivot == null ? null : new G0.c0(exitPivot.b);
                }
            }
            else {
                a0 exitPivot = holderExit.a.d;
                if(exitPivot != null) {
                    pivot = new G0.c0(exitPivot.b);
                }
                else {
                    a0 enterPivot = enterSpec.d;
                    pivot = enterPivot == null ? null : new G0.c0(enterPivot.b);
                }
            }
            v0_2 pivotValue = pivotAnim == null ? null : pivotAnim.a(c_2.M, new C0.h_2(pivot, holderEnter, holderExit, 4));
            C0.h_2 layerBlock = new C0.h_2(layerValue, sizeLayerValue, pivotValue, 3);
            X0.f0_2 placeable = measurable.C(constraints);
            long measuredSize = (long) placeable.D << 0x20 | placeable.E & 0xFFFFFFFFL;
            // Without a recorded lookahead size, the current measurement serves as the start size.
            long startSize = w1.l_2.a(this.lastSize, AnimationDefaults.InfiniteSpring) ? measuredSize : this.lastSize;
            v0_2 sizeValue = null;
            w0_2 enter = this.enterAnim;
            if(enter != null) {
                S_2 sizeTarget = new S_2(this, startSize, 0);
                // The animated size comes from enterAnim, with startListener as its first
                // argument; with no enterAnim the measured size is used.
                sizeValue = enter.a(this.startListener, sizeTarget);
            }
            // The chosen size goes through w1.b_2.d together with constraints before it becomes
            // the layout size.
            long size = w1.b_2.d(constraints, sizeValue == null ? measuredSize : ((w1.l_2)sizeValue.getValue()).a);
            long zeroOffset = 0L;
            long exitOffset = this.exitAnim == null ? 0L : ((w1.j_2)this.exitAnim.a(c_2.Q, new S_2(this, startSize, 1)).getValue()).a;
            long changeOffset;
            w0_2 change = this.changeAnim;
            if(change != null) {
                S_2 offsetTarget = new S_2(this, startSize, 2);
                // changeAnim gets endListener and yields an offset that w1.j_2.c combines with the
                // alignment offset.
                changeOffset = ((w1.j_2)change.a(this.endListener, offsetTarget).getValue()).a;
            }
            else {
                changeOffset = 0L;
            }
            y0.f_2 alignment = this.currentAlignment;
            // Alignment maps startSize into size, left to right; a null alignment contributes a
            // zero offset.
            long offset = w1.j_2.c(alignment == null ? zeroOffset : alignment.a(startSize, size, w1.m_2.Ltr), changeOffset);
            // The exit offset goes to Q_2 separately instead of being folded into offset.
            return scope.y(((int)(size >> 0x20)), ((int)(size & 0xFFFFFFFFL)), noAlignmentLines, new Q_2(placeable, offset, exitOffset, layerBlock));
        }
        X0.f0_2 placeable = measurable.C(constraints);
        // Inactive: plain measure and place at the measured size.
        return scope.y(placeable.D, placeable.E, noAlignmentLines, new A1.t_2(placeable, 6));
    }
}
