/*
 * Holds an index and a long value and, when invoked, passes them with the k0.m_2 first argument to
 * AvailabilityScreens.showCountLabel. The constructor takes the value before the index.
 */
package app.calendar.ui;

import kotlin.jvm.functions.Function2;

public final class IndexedValueLambda implements Function2 {
    public final int index;
    public final long value;

    public IndexedValueLambda(long j, int i, int flags) {
        this.index = i;
        this.value = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        AvailabilityScreens.showCountLabel(this.index, this.value, (k0.m_2) p1, k0.s_2.L(49));
        return P7.z_2.a;
    }
}
