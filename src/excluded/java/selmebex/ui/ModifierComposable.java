/*
 * Renders one of nine single-Modifier composables each time the Function2 runs, picked by
 * $callSiteKey. The constructor stores the key and the Modifier. invoke casts the first argument
 * to the composer type and checks that the second is an Integer. It then passes the Modifier, the
 * composer and a flag value to the selected target and returns Unit.
 */
package selmebex.ui;

import androidx.compose.ui.Modifier;

import app.animation.ScreenComposables;

import app.sheet.DialogComponents;

import app.ui.ScreenHelpers;

import app.ui.buttons.UiComponentsKt;

import app.ui.content.ContentKt;

import app.ui.weightbar.WeightBarKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ModifierComposable implements Function2 {
    // Selects which call site this shared lambda renders for
    public final int $callSiteKey;
    public final Modifier $modifier;

    public ModifierComposable(Modifier modifier, int i, int i2) {
        this.$callSiteKey = i2;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k0.m_2 composer = (k0.m_2) obj;
        ((Integer) obj2).getClass();
        // Keys 0 to 7 select explicit targets, and any other key, such as 8 or -1, shows the
        // animated background.
        switch (this.$callSiteKey) {
            case 0:
                ForecastScreenKt.LoadingPlaceholder(this.$modifier, composer, k0.s_2.L(1));
                break;
            case 1:
                WeightBarKt.WeightBar(this.$modifier, composer, k0.s_2.L(1));
                break;
            case 2:
                ContentKt.ContentSection(this.$modifier, composer, k0.s_2.L(1));
                break;
            case 3:
                ScreenHelpers.showSplash(this.$modifier, composer, k0.s_2.L(1));
                break;
            case 4:
                // Keys 4, 5, 6 and the default pass k0.s_2.L(7), while the rest pass k0.s_2.L(1).
                // Moving a target to a different key must keep the value it passes.
                UiComponentsKt.ButtonRow(this.$modifier, composer, k0.s_2.L(7));
                break;
            case 5:
                DialogComponents.DialogHeader(this.$modifier, composer, k0.s_2.L(7));
                break;
            case 6:
                DialogComponents.DialogContent(this.$modifier, composer, k0.s_2.L(7));
                break;
            case 7:
                DialogComponents.DialogFooter(this.$modifier, composer, k0.s_2.L(1));
                break;
            default:
                ScreenComposables.AnimatedBackground(this.$modifier, composer, k0.s_2.L(7));
                break;
        }
        return Unit.INSTANCE;
    }
}
