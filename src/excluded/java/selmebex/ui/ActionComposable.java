/*
 * Renders one of five two-callback dialogs or screens, chosen by $callSiteKey, each time the
 * Kotlin Function2 is invoked. The constructor stores the key and both callbacks. invoke casts its
 * first argument to the composer type and checks that the second is an Integer. It then forwards
 * $onDismiss, then $onConfirm, to the chosen target and returns Unit.
 */
package selmebex.ui;

import app.animation.ScreenComposables;

import app.feedback.FeedbackComponents;

import app.sheet.DialogComponents;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionComposable implements Function2 {
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    // Selects which call site this shared lambda renders for
    public final int $callSiteKey;

    public ActionComposable(Function0 function0, Function0 function02, int i, int i2) {
        // The first Function0 goes to $onDismiss and the second to $onConfirm, so callers must
        // pass dismiss before confirm.
        this.$callSiteKey = i2;
        this.$onDismiss = function0;
        this.$onConfirm = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k0.m_2 composer = (k0.m_2) obj;
        ((Integer) obj2).getClass();
        // Keys 0 to 3 pick a fixed target, and any other value, negatives included, falls through
        // to the welcome screen.
        switch (this.$callSiteKey) {
            case 0:
                ForecastScreenKt.ConfirmDialog(this.$onDismiss, this.$onConfirm, composer, k0.s_2.L(1));
                break;
            case 1:
                ForecastScreenKt.NotificationPermissionDialog(this.$onDismiss, this.$onConfirm, composer, k0.s_2.L(1));
                break;
            case 2:
                DialogComponents.ActionDialog(this.$onDismiss, this.$onConfirm, composer, k0.s_2.L(1));
                break;
            case 3:
                FeedbackComponents.FeedbackDialog(this.$onDismiss, this.$onConfirm, composer, k0.s_2.L(1));
                break;
            default:
                ScreenComposables.WelcomeScreen(this.$onDismiss, this.$onConfirm, composer, k0.s_2.L(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
