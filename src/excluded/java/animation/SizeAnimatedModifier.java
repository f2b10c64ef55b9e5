/*
 * Animates a layout's size toward the size measured in the lookahead pass. The lookahead pass
 * stores its constraints and the result; the main pass measures with those constraints and reports
 * the animated value, starting or retargeting the animation in animData through a coroutine. L0
 * forgets the target and N0 drops the animation state.
 */
package animation;

import animation.e0;
import animation.f0_2;

public final class SizeAnimatedModifier extends E.i0_2 {
    public final k0.j0_2 animData;
    public boolean hasTarget;
    public w.l_2 spec;
    public long targetSize;
    /**
     * Holds the lookahead constraints, which the main pass reuses once hasTarget is set.
     */
    public long lookaheadSize;

    public SizeAnimatedModifier(w.l_2 spec) {
        super(1);
        this.spec = spec;
        this.targetSize = AnimationDefaults.InfiniteSpring;
        this.lookaheadSize = w1.b_2.b(0, 0, 15);
        this.animData = k0.s_2.B(null);
    }

    @Override
    public final void L0() {
        this.targetSize = AnimationDefaults.InfiniteSpring;
        this.hasTarget = false;
    }

    @Override
    public final void N0() {
        this.animData.setValue(null);
    }

    @Override
    public final X0.P_2 d(X0.Q_2 scope, X0.N_2 measurable, long constraints) {
        boolean lookingAhead = scope.f0();
        int needsRestart = 1;
        X0.f0_2 placeable;
        if(lookingAhead) {
            this.lookaheadSize = constraints;
            this.hasTarget = true;
            placeable = measurable.C(constraints);
        }
        else {
            placeable = measurable.C((this.hasTarget ? this.lookaheadSize : constraints));
        }
        int placeableWidth = placeable.D;
        long size = placeable.E & 0xFFFFFFFFL | (long) placeableWidth << 0x20;
        long measuredSize;
        if(scope.f0()) {
            this.targetSize = size;
            measuredSize = size;
        }
        else {
            // Without a lookahead target, the measured size serves as the target.
            long target = w1.l_2.a(this.targetSize, AnimationDefaults.InfiniteSpring) ? size : this.targetSize;
            k0.j0_2 state = this.animData;
            AnimData data = (AnimData)state.getValue();
            if(data != null) {
                w.c_2 anim = data.anim;
                w1.l_2 current = (w1.l_2)anim.d();
                measuredSize = size;
                // No restart is needed when the current value already equals target or anim.d
                // holds true.
                int restart = w1.l_2.a(target, current.a) || ((Boolean)anim.d.getValue()).booleanValue() ? 0 : needsRestart;
                // A changed target, or a needed restart, records the current value as startSize
                // and launches e0 on H0() through t8.y_2.z.
                if(!w1.l_2.a(target, ((w1.l_2)anim.e.getValue()).a) || restart != 0) {
                    data.startSize = ((w1.l_2)anim.d()).a;
                    t8.y_2.z(this.H0(), null, new e0(data, target, this, null), 3);
                }
            }
            else {
                measuredSize = size;
                long one = 1;
                // The first pass creates the animation starting from target itself, with a third
                // value packing 1 into both halves.
                data = new AnimData(target, new w.c_2(new w1.l_2(target), w.d_2.q, new w1.l_2(one << 32 | one & 0xFFFFFFFFL), 8));
            }
            state.setValue(data);
            // The reported size is the animation's current value passed through w1.b_2.d with
            // constraints.
            size = w1.b_2.d(constraints, ((w1.l_2)data.anim.d()).a);
        }
        int width = (int)(size >> 0x20);
        int height = (int)(size & 0xFFFFFFFFL);
        f0_2 placementBlock = new f0_2(this, measuredSize, width, height, scope, placeable);
        return scope.y(width, height, Q7.r.D, placementBlock);
    }
}
