/*
 * Adapts two composable calls to a two-argument function so they can be rerun with a Composer.
 * Each constructor fixes the selector and stores its arguments in shared slots, and invoke casts
 * them back and forwards them. Variant 0 calls NavStateBundles.showPaywall, variant 1 calls
 * ColumnComposables.layoutColumn, and both return Unit.
 */
package app.billing;

import androidx.compose.ui.Modifier;

import app.composeruntime.Composer;
import app.composeruntime.ComposerUtils;

import app.functions.ComposerInvoker;

import app.lambdas.ComposableLambda;

import app.lang.FunctionType;
import app.lang.Unit;

import app.layout.ColumnComposables;
import app.layout.ColumnConfig;
import app.layout.ColumnContent;
import app.layout.ColumnLayout;

import app.purchase.NavStateBundles;

import kotlin.jvm.functions.Function0;

import tr.ralsavex.foundation.managers.analytics.PaywallTriggerSource;

public final class PaywallLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The four Object slots and function hold different types per variant: view model, trigger
     * source and two actions in variant 0, and modifier, config, content and layout in variant 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final FunctionType function;
    public final int intArg;
    public final int flags;
    /**
     * Only the constructors set this, to 0 or 1; invoke runs the column call for any non-zero
     * value.
     */
    public final int switching_field;

    public PaywallLambda(PurchaseViewModel purchaseViewModel, PaywallTriggerSource paywallTriggerSource, Function0 action, Function0 otherAction, ComposerInvoker composerInvoker, int i, int i2) {
        this.switching_field = 0;
        this.first = purchaseViewModel;
        this.second = paywallTriggerSource;
        this.third = action;
        this.fourth = otherAction;
        this.function = composerInvoker;
        this.intArg = i;
        this.flags = i2;
    }

    public PaywallLambda(Modifier modifier, ColumnConfig columnConfig, ColumnContent columnContent, int i, ColumnLayout columnLayout, ComposableLambda composableLambda, int i2) {
        this.switching_field = 1;
        this.first = modifier;
        this.second = columnConfig;
        this.third = columnContent;
        this.intArg = i;
        this.fourth = columnLayout;
        this.function = composableLambda;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0: {
                PurchaseViewModel purchaseViewModel = (PurchaseViewModel) this.first;
                PaywallTriggerSource paywallTriggerSource = (PaywallTriggerSource) this.second;
                Function0 function0 = (Function0) this.third;
                Function0 function02 = (Function0) this.fourth;
                ComposerInvoker composerInvoker = (ComposerInvoker) this.function;
                // Only the first argument, the Composer, is read; the second argument is ignored.
                Composer composer = (Composer) obj;
                // In this variant intArg goes through changedFlags with its lowest bit forced on,
                // so 6 becomes changedFlags(7), while flags is passed unchanged.
                NavStateBundles.showPaywall(purchaseViewModel, paywallTriggerSource, function0, function02, composerInvoker, composer, ComposerUtils.changedFlags(this.intArg | 1), this.flags);
                break;
            }
            default: {
                Modifier modifier = (Modifier) this.first;
                ColumnConfig columnConfig = (ColumnConfig) this.second;
                ColumnContent columnContent = (ColumnContent) this.third;
                ColumnLayout columnLayout = (ColumnLayout) this.fourth;
                ComposableLambda composableLambda = (ComposableLambda) this.function;
                Composer composer = (Composer) obj;
                // Here the roles swap: flags gets bit 0 set before changedFlags, and intArg is
                // passed unchanged as an ordinary argument.
                int changedFlags = ComposerUtils.changedFlags(this.flags | 1);
                ColumnComposables.layoutColumn(modifier, columnConfig, columnContent, this.intArg, columnLayout, composableLambda, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
