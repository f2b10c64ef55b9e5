/*
 * Stores a title with start and end colors so that AvailabilityScreens.renderOptionValue can be
 * called later with the k0.m_2 from the first argument.
 */
package app.calendar.ui;

import kotlin.jvm.functions.Function2;

public final class TitledColorLambda implements Function2 {
    public final String title;
    public final long startColor;
    public final long endColor;
    public final int flags;

    public TitledColorLambda(String title, long startColor, long endColor, int flags) {
        this.title = title;
        this.startColor = startColor;
        this.endColor = endColor;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 of flags is set before the call, so 0 and 1 both yield 1.
        AvailabilityScreens.renderOptionValue(this.title, this.startColor, this.endColor, (k0.m_2) obj, k0.s_2.L(this.flags | 1));
        return P7.z_2.a;
    }
}
