/*
 * Animates a packed color inside composition, keeping the converter for the color's space in the
 * composer and rebuilding it only when that space changes.
 */
package animation;

import k0.d1_2;

import animation.c_2;

import w.J0_2;
import w.K0_2;
import w.m0_2;

public abstract class ColorAnimationDefaults {
    public static final m0_2 defaultSpec;

    static {
        defaultSpec = w.d_2.s(0.0f, 0.0f, null, 7);
    }

    public static final d1_2 animateColor(long color, w.l_2 animationSpec, String label, k0.m_2 composer, int changed, int defaults) {
        // Bit 2 of defaults picks defaultSpec and bit 4 picks the label "ColorAnimation"; defaults
        // 6 replaces both.
        w.l_2 spec = (defaults & 2) == 0 ? animationSpec : ColorAnimationDefaults.defaultSpec;
        String resolvedLabel = (defaults & 4) == 0 ? label : "ColorAnimation";
        H0.c_2 colorSpace = G0.v_2.g(color);
        k0.r composerImpl = (k0.r) composer;
        boolean spaceChanged = composerImpl.f(colorSpace);
        Object cached = composerImpl.P();
        // A new converter is built when the color space differs from the last call or the slot
        // still holds the empty marker k0.l_2.a.
        if(spaceChanged || cached == k0.l_2.a) {
            H0.c_2 targetSpace = G0.v_2.g(color);
            c_2 converterFactory = c_2.I;
            C0.g_2 conversion = new C0.g_2(27, targetSpace);
            K0_2 converter = new K0_2(converterFactory, conversion);
            composerImpl.m0(converter);
            cached = converter;
        }
        // Bits 4–6 of changed move to bits 7–9, and bits 7–9 move to bits 13–15, before the flags
        // are passed on.
        return w.g_2.c(new G0.v_2(color), ((J0_2)cached), spec, null, resolvedLabel, composerImpl, changed << 3 & 0x380 | changed << 6 & 0xE000, 8);
    }
}
