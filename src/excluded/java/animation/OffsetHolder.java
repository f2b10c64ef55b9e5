/*
 * Holds one observable offset state, starting from a w1.l_2 wrapping 0.
 */
package animation;

import animation.A_2;

public final class OffsetHolder implements A_2 {
    public final k0.j0_2 offsetState = k0.s_2.B(new w1.l_2(0L));
}
