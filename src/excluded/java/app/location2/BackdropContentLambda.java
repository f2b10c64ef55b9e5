/*
 * Compose content lambda that, when the composer asks for work, wraps a TodayButtonContent built
 * from the enabled flag in a keyed group and passes it with the showBackdrop flag to v.z_2.b;
 * otherwise it tells the composer to skip.
 */
package app.location2;

import app.pages.TodayButtonContent;

import kotlin.jvm.functions.Function2;

public final class BackdropContentLambda implements Function2 {
    public final boolean $enabled;
    public final boolean $showBackdrop;

    public BackdropContentLambda(boolean showBackdrop, boolean enabled) {
        this.$showBackdrop = showBackdrop;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k0.m_2 composer = (k0.m_2) obj;
        int changed = (Integer) obj2;
        // shouldCompose is false only when the low two bits equal 2, e.g. changed=6 gives 6&3=2,
        // so S may skip, while changed=1 gives true.
        boolean shouldCompose = (changed & 3) != 2;
        int changedBit = changed & 1;
        k0.r composerImpl = (k0.r) composer;
        if (composerImpl.S(changedBit, shouldCompose)) {
            s0.c_2 content = s0.d_2.d(-2029057301, new TodayButtonContent(this.$enabled, 1), composerImpl);
            v.z_2.b(this.$showBackdrop, null, null, null, null, content, composerImpl, 1572864);
        } else {
            composerImpl.V();
        }
        return P7.z_2.a;
    }
}
