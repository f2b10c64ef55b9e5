/*
 * Supplies the unmeasured-size marker and a modifier that animates size changes, with an optional
 * default spec.
 */
package animation;

import androidx.compose.ui.Modifier;

import animation.c0;

import w.I0_2;

public abstract class AnimationDefaults {
    // Both halves hold Integer.MIN_VALUE; marks a size that has not been measured yet
    public static final long InfiniteSpring;

    static {
        long marker = Integer.MIN_VALUE;
        InfiniteSpring = marker & 0xffffffffL | marker << 32;
    }

    public static Modifier animateSize(Modifier modifier0, I0_2 spec, int defaults) {
        w.C_2 animationSpec = spec;
        // Bit 1 of defaults discards spec and builds one whose last value packs 1 into both
        // halves, a 1×1 size.
        if((defaults & 1) != 0) {
            long one = 1;
            animationSpec = w.d_2.s(0.0f, 400.0f, new w1.l_2(one & 0xffffffffL | one << 32), 1);
        }
        return D0.h_2.b(modifier0).c(new c0(animationSpec));
    }
}
