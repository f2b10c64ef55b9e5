/*
 * Compose content lambda that renders one text field of a Pin through Z4_2.d. Variant 0 shows the
 * title, and any other variant shows the subtitle. Each branch first asks the composer whether to
 * run and otherwise skips. The text style is taken from the s5_2 object returned by
 * composerImpl.j(t5.a): field h for the title and field l for the subtitle.
 */
package app.location2;

import app.pins.Pin;

import app.flow.Z4_2;
import app.flow.s5_2;
import app.flow.t5;

import kotlin.jvm.functions.Function2;

public final class ItemContentLambda implements Function2 {
    public final Pin $item;
    public final int $variant;

    public ItemContentLambda(Pin pin, int variant) {
        this.$variant = variant;
        this.$item = pin;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is special: 1, or any other value, falls through to the subtitle branch.
        switch (this.$variant) {
            case 0: {
                k0.m_2 composer = (k0.m_2) obj;
                int changed = (Integer) obj2;
                // The same skip test as the default branch: changed=2 gives false, and changed=0
                // or 1 gives true.
                boolean shouldCompose = (changed & 3) != 2;
                int changedBit = changed & 1;
                k0.r composerImpl = (k0.r) composer;
                if (composerImpl.S(changedBit, shouldCompose)) {
                    // Most arguments are null or zero, so the only inputs taken from this lambda
                    // are the title text and the h style.
                    Z4_2.d(this.$item.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((s5_2) composerImpl.j(t5.a)).h, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return P7.z_2.a;
            }
            default: {
                k0.m_2 composer = (k0.m_2) obj;
                int changed = (Integer) obj2;
                boolean shouldCompose = (changed & 3) != 2;
                int changedBit = changed & 1;
                k0.r composerImpl = (k0.r) composer;
                if (composerImpl.S(changedBit, shouldCompose)) {
                    Z4_2.d(this.$item.subtitle, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((s5_2) composerImpl.j(t5.a)).l, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return P7.z_2.a;
            }
        }
    }
}
