/*
 * Function2 that captures every argument of a LocationSelectionContent call and forwards them in
 * the same order to LocationSelectionScreenKt.LocationSelectionContent each time it is invoked
 * with a composer. The second invoke argument must be a non-null Integer, because it is cast and
 * dereferenced, but its value is not used. The changed value that is passed on comes from
 * k0.s_2.L(1) instead.
 */
package app.location2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LocationDialogLambda implements Function2 {
    public final boolean $onCancel;
    public final Function0 $onConfirm;
    public final f8.k_2 $onDismiss;
    public final f8.k_2 $onPinSelected;
    public final boolean $pin;
    public final boolean $subtitleText;
    public final List $titleText;
    public final Function0 $onAction;
    public final f8.k_2 $onItemAction;
    public final Function0 $onSecondaryAction;

    /**
     * The parameter order differs from the field declaration order, so callers must follow this
     * signature. It matches the order in which invoke passes the values on.
     */
    public LocationDialogLambda(boolean pin, List titleText, boolean subtitleText, f8.k_2 onPinSelected, Function0 onAction, f8.k_2 onDismiss, f8.k_2 onItemAction, Function0 onConfirm, Function0 onSecondaryAction, boolean onCancel, int flags) {
        this.$pin = pin;
        this.$titleText = titleText;
        this.$subtitleText = subtitleText;
        this.$onPinSelected = onPinSelected;
        this.$onAction = onAction;
        this.$onDismiss = onDismiss;
        this.$onItemAction = onItemAction;
        this.$onConfirm = onConfirm;
        this.$onSecondaryAction = onSecondaryAction;
        this.$onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k0.m_2 composer = (k0.m_2) obj;
        ((Integer) obj2).getClass();
        int changed = k0.s_2.L(1);
        LocationSelectionScreenKt.LocationSelectionContent(this.$pin, this.$titleText, this.$subtitleText, this.$onPinSelected, this.$onAction, this.$onDismiss, this.$onItemAction, this.$onConfirm, this.$onSecondaryAction, this.$onCancel, composer, changed);
        return P7.z_2.a;
    }
}
