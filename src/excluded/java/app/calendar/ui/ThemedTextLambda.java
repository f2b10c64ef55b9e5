/*
 * Holds text with font size, bold flag, color, letter spacing and line height. On invoke it passes
 * them with the k0.m_2 first argument to one of two AvailabilityScreens occupancy bar functions.
 * Both receive identical arguments and the fixed 3073 through k0.s_2.L.
 */
package app.calendar.ui;

import kotlin.jvm.functions.Function2;

public final class ThemedTextLambda implements Function2 {
    public final int kind;
    public final String text;
    public final float fontSize;
    public final boolean bold;
    public final long color;
    public final float letterSpacing;
    public final float lineHeight;

    public ThemedTextLambda(String text, float f, boolean z, long j, float f2, float f3, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.fontSize = f;
        this.bold = z;
        this.color = j;
        this.letterSpacing = f2;
        this.lineHeight = f3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 selects showOccupancyBar; every other kind, including negative values, selects
        // showOccupancyBarVariant. Both paths break out and return P7.z_2.a.
        switch (this.kind) {
            case 0:
                AvailabilityScreens.showOccupancyBar(this.text, this.fontSize, this.bold, this.color, this.letterSpacing, this.lineHeight, (k0.m_2) p1, k0.s_2.L(3073));
                break;
            default:
                AvailabilityScreens.showOccupancyBarVariant(this.text, this.fontSize, this.bold, this.color, this.letterSpacing, this.lineHeight, (k0.m_2) p1, k0.s_2.L(3073));
                break;
        }
        return P7.z_2.a;
    }
}
