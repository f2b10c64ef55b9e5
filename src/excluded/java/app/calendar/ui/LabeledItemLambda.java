/*
 * Captures every argument AvailabilityScreens.showAvailability needs except the composer, then
 * makes that call when invoked with the k0.m_2 as the first argument.
 */
package app.calendar.ui;

import androidx.compose.ui.Modifier;

import app.advice.UserType;

import format.TimeFormat;

import kotlin.jvm.functions.Function2;

public final class LabeledItemLambda implements Function2 {
    public final int kind;
    public final int count;
    public final Integer badge;
    public final String label;
    public final String subtitle;
    public final TimeFormat model;
    public final Modifier modifier;
    public final UserType listener;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final Integer limit;
    public final int flagsA;
    public final int flagsB;

    /**
     * Arguments are listed in the order showAvailability takes them. badge and limit are boxed
     * Integers, so null can be stored and is passed on as is.
     */
    public LabeledItemLambda(int count, Integer badge, String label, String subtitle, TimeFormat model, Modifier modifier, UserType listener, boolean isSelected, boolean isEnabled, Integer limit, int flagsA, int flagsB, int kind) {
        this.kind = kind;
        this.count = count;
        this.badge = badge;
        this.label = label;
        this.subtitle = subtitle;
        this.model = model;
        this.modifier = modifier;
        this.listener = listener;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.limit = limit;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Only flagsA is combined with 1 and routed through k0.s_2.L; flagsB goes through
        // unchanged as the last argument. For example, flagsA 8 becomes 9 while flagsB 8 stays 8.
        AvailabilityScreens.showAvailability(this.count, this.badge, this.label, this.subtitle, this.model, this.modifier, this.listener, this.isSelected, this.isEnabled, this.limit, (k0.m_2) p1, k0.s_2.L(this.flagsA | 1), this.flagsB);
        return P7.z_2.a;
    }
}
