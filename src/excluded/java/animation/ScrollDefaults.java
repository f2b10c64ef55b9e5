/*
 * Provides the platform scroll friction and a composer-cached fling spec that is rebuilt when its
 * key changes.
 */
package animation;

import android.view.ViewConfiguration;

import k0.e1_2;

public abstract class ScrollDefaults {
    public static final float scrollFriction;

    static {
        // Read once at class load; later changes to the system value are not seen.
        scrollFriction = ViewConfiguration.getScrollFriction();
    }

    public static final w.w_2 flingSpec(k0.m_2 composer) {
        e1_2 localKey = a1.k0_2.h;
        k0.r composerImpl = (k0.r)composer;
        w1.c_2 current = (w1.c_2)composerImpl.j(localKey);
        // Cache key is current.c(); a changed key or an empty slot builds a new decay spec around
        // current.
        boolean changed = composerImpl.c(current.c());
        Object cached = composerImpl.P();
        if(changed || cached == k0.l_2.a) {
            X5.o_2 decay = new X5.o_2(current);
            cached = new w.w_2(decay);
            composerImpl.m0(cached);
        }
        return (w.w_2)cached;
    }
}
