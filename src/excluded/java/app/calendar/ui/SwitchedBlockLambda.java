/*
 * Defers one of several composables that each take a modifier and an s0.c_2 content block: a times
 * grid, menu entries in five styles, or a dialog content column. kind selects the target at invoke
 * time, and any kind above 5 or below 0 falls through to DialogComponents.ContentColumn. The
 * composer comes from the first argument; the second is unused.
 */
package app.calendar.ui;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.sheet.DialogComponents;

import ui.menu.MenuGroup;
import ui.menu.MenuHeader;

public final class SwitchedBlockLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final s0.c_2 content;
    public final int flags;

    public SwitchedBlockLambda(Modifier modifier, s0.c_2 composableLambda, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = composableLambda;
        this.flags = flags;
    }

    /**
     * Fixes kind 0 for TimesGrid. Its leading flags is the value TimesGrid takes as its first
     * argument, not bits for k0.s_2.L.
     */
    public SwitchedBlockLambda(int flags, Modifier modifier, s0.c_2 composableLambda, int flags2) {
        this.kind = 0;
        this.flags = flags;
        this.modifier = modifier;
        this.content = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        k0.m_2 composer = (k0.m_2) p1;
        switch (i) {
            case 0:
                // Unlike the other branches, the value handed to k0.s_2.L here is the fixed 3079,
                // so flags never affects it.
                TimesGridKt.TimesGrid(this.flags, this.modifier, this.content, composer, k0.s_2.L(3079));
                return P7.z_2.a;
            case 1:
                // Branches 1 to 5 and the default all set bit 0 of flags first; for example, 4
                // becomes 5.
                MenuGroup.MenuItem(this.modifier, this.content, composer, k0.s_2.L(this.flags | 1));
                return P7.z_2.a;
            case 2:
                MenuGroup.MenuItemChecked(this.modifier, this.content, composer, k0.s_2.L(this.flags | 1));
                return P7.z_2.a;
            case 3:
                MenuHeader.MenuHeaderItem(this.modifier, this.content, composer, k0.s_2.L(this.flags | 1));
                return P7.z_2.a;
            case 4:
                MenuGroup.MenuItemDisabled(this.modifier, this.content, composer, k0.s_2.L(this.flags | 1));
                return P7.z_2.a;
            case 5:
                MenuGroup.MenuItemDivider(this.modifier, this.content, composer, k0.s_2.L(this.flags | 1));
                return P7.z_2.a;
            default:
                DialogComponents.ContentColumn(this.modifier, this.content, composer, k0.s_2.L(this.flags | 1));
                return P7.z_2.a;
        }
    }
}
