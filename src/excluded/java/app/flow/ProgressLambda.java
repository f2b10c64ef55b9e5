/*
 * Captures every argument of ControlContent.content together with two changed values, so the
 * composable can be called again later with only a composer. invoke casts its first argument to
 * the composer type, derives the two flag arguments and forwards everything in the captured order.
 */
package app.flow;

import androidx.compose.ui.Modifier;

import app.indicator.ProgressIndicatorContent;
import app.location.LatLngValue;
import app.style.TextStyleValue;
import app.text.TextStyle2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressLambda implements Function2 {
    public final boolean selected;
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final s0.c_2 label;
    public final TextStyle2 textStyle;
    public final ProgressIndicatorContent indicatorContent;
    public final ControlColors colors;
    public final ControlStyle style;
    public final TextStyleValue textStyleValue;
    public final float size;
    public final LatLngValue latLngValue;
    /**
     * Both changed values are stored as given; the bit adjustment happens only in invoke.
     */
    public final int changed;
    public final int changed1;

    public ProgressLambda(boolean selected, Modifier modifier, Function0 onClick, boolean enabled, s0.c_2 label, TextStyle2 textStyle, ProgressIndicatorContent indicatorContent, ControlColors colors, ControlStyle style, TextStyleValue textStyleValue, float size, LatLngValue latLngValue, int changed, int changed1) {
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.label = label;
        this.textStyle = textStyle;
        this.indicatorContent = indicatorContent;
        this.colors = colors;
        this.style = style;
        this.textStyleValue = textStyleValue;
        this.size = size;
        this.latLngValue = latLngValue;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        k0.m_2 composer = (k0.m_2) obj;
        ((Integer) obj2).getClass();
        // Only the first changed value has its lowest bit set before L: a changed of 6 becomes 7,
        // while a changed1 of 6 reaches L unchanged as 6.
        int changedFlags = k0.s_2.L(this.changed | 1);
        int changedFlags2 = k0.s_2.L(this.changed1);
        ControlContent.content(selected, modifier, onClick, enabled, label, textStyle, indicatorContent, colors, style, textStyleValue, size, latLngValue, composer, changedFlags, changedFlags2);
        return P7.z_2.a;
    }
}
