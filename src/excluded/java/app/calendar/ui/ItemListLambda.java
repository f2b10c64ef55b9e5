/*
 * Defers a call to TimeLabelsKt.BarChartWithTimeLabels with a captured modifier, item list and
 * TimeFormat, supplying the k0.m_2 from the first argument at invoke time.
 */
package app.calendar.ui;

import androidx.compose.ui.Modifier;

import java.util.List;

import format.TimeFormat;

import kotlin.jvm.functions.Function2;

public final class ItemListLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final List items;
    public final TimeFormat model;
    public final int flags;

    public ItemListLambda(Modifier modifier, List items, TimeFormat model, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = items;
        this.model = model;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        k0.m_2 composer = (k0.m_2) p1;
        // Both branches make the same call, so kind does not change the result.
        switch (i) {
            case 0:
                // The stored flags get their lowest bit set before reaching k0.s_2.L: flags 4
                // becomes 5, while flags 5 stays 5.
                TimeLabelsKt.BarChartWithTimeLabels(this.modifier, this.items, this.model, composer, k0.s_2.L(this.flags | 1));
                return P7.z_2.a;
            default:
                TimeLabelsKt.BarChartWithTimeLabels(this.modifier, this.items, this.model, composer, k0.s_2.L(this.flags | 1));
                return P7.z_2.a;
        }
    }
}
