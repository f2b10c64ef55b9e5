/*
 * Captures a modifier and three colors so that TideScreensKt.renderSummaryCard can be called later
 * with the k0.m_2 passed as the first argument. The second argument is unused.
 */
package app.calendar.ui;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ColoredModifierLambda implements Function2 {
    public final Modifier modifier;
    /**
     * The colors are held as raw long values and passed through unchanged, in container, content,
     * border order.
     */
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;

    public ColoredModifierLambda(Modifier modifier, long j, long j2, long j3, int flags) {
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.borderColor = j3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        TideScreensKt.renderSummaryCard(this.modifier, this.containerColor, this.contentColor, this.borderColor, (k0.m_2) p1, k0.s_2.L(1));
        return P7.z_2.a;
    }
}
