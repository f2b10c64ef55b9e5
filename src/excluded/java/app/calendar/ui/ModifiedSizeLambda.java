/*
 * Stores a width and a modifier so that AvailabilityScreens.showLoadingIndicator can be invoked
 * later with the k0.m_2 from the first argument.
 */
package app.calendar.ui;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ModifiedSizeLambda implements Function2 {
    public final float width;
    public final Modifier modifier;
    public final int flags;

    public ModifiedSizeLambda(float f, Modifier modifier, int flags) {
        this.width = f;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // flags is ORed with 1 first, so 0 becomes 1 and 2 becomes 3.
        AvailabilityScreens.showLoadingIndicator(this.width, this.modifier, (k0.m_2) p1, k0.s_2.L(this.flags | 1));
        return P7.z_2.a;
    }
}
