/*
 * Captures top, bottom and spacing floats along with text and a modifier, and on invoke hands them
 * with the k0.m_2 first argument to TideScreensKt.renderPressureValue.
 */
package app.calendar.ui;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TextSpacingLambda implements Function2 {
    public final float top;
    public final float bottom;
    public final float spacing;
    public final String text;
    public final Modifier modifier;

    public TextSpacingLambda(float top, float bottom, float spacing, String text, Modifier modifier, int flags) {
        this.top = top;
        this.bottom = bottom;
        this.spacing = spacing;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value passed through k0.s_2.L is the fixed 25009, not one of the stored fields.
        TideScreensKt.renderPressureValue(this.top, this.bottom, this.spacing, this.text, this.modifier, (k0.m_2) obj, k0.s_2.L(25009));
        return P7.z_2.a;
    }
}
