/*
 * Holds the alignment, size spec and placeholder for one placement, plus a progress state seeded
 * from the float argument.
 */
package animation;

import animation.V_2;
import animation.W_2;
import animation.h0_2;

public final class AnimatedPlacement {
    public final V_2 alignment;
    /**
     * Only this field can be replaced after construction.
     */
    public h0_2 placeholder;
    public final k0.f0_2 progress;
    public final W_2 sizeSpec;

    public AnimatedPlacement(V_2 alignment, W_2 sizeSpec, float f, h0_2 placeholder) {
        this.alignment = alignment;
        this.sizeSpec = sizeSpec;
        this.progress = new k0.f0_2(f);
        this.placeholder = placeholder;
    }
}
