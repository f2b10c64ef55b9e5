/*
 * Wraps one of two composable calls in a Function2 so it can run later given only a composer. A
 * constructor captures the call's arguments in shared fields and fixes which call runs, and invoke
 * casts the fields back and forwards them. The same field holds different types in each variant,
 * so the constructor used decides how invoke may read it.
 */
package app.flow;

import androidx.compose.ui.Modifier;

import app.animation.ScreenComposables;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    // 0 renders the toggle content, 1 the location info card
    public final int checked;
    public final Object colorScheme;
    public final Object colors;
    public final String indeterminate;
    public final Object extra;
    public final boolean ripple;
    public final kotlin.jvm.functions.Function0 shape;
    public final boolean strokeWidth;

	/**
	 * Builds the toggle variant: each argument goes to the field that the 0 branch of invoke later
	 * casts back to that same type, so moving an argument to another field breaks the cast.
	 */
	public ContentLambda(String str, Modifier modifier, boolean z, boolean z2, kotlin.jvm.functions.Function0 function0, String str2, ExtraContent extraContent, int i8) {
        checked = 0;
		this.indeterminate = str;
        this.colors = modifier;
        ripple = z;
        strokeWidth = z2;
        this.shape = function0;
        colorScheme = str2;
        this.extra = extraContent;
    }

    /**
     * Builds the location card variant: here colorScheme holds a UserType, while colors and extra
     * hold callbacks rather than a Modifier and an ExtraContent.
     */
    public ContentLambda(String str, boolean z, boolean z2, app.advice.UserType userType, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, int i8) {
        checked = 1;
		this.indeterminate = str;
        ripple = z;
        strokeWidth = z2;
        this.colorScheme = userType;
        this.shape = function0;
        this.colors = function02;
        this.extra = function03;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        k0.m_2 composer2 = (k0.m_2) composer;
        ((Integer) changed).getClass();
        if (checked != 0) {
            String address = (String) indeterminate;
            kotlin.jvm.functions.Function0 onDecline = (kotlin.jvm.functions.Function0) extra;
            kotlin.jvm.functions.Function0 onViewBins = shape;
            int changedFlags = k0.s_2.L(1);
            // The callbacks reach the card in a different order from the constructor's parameters:
            // shape fills the fifth slot, colors the sixth and extra the seventh.
            ScreenComposables.LocationInfoCard(address, ripple, strokeWidth, (app.advice.UserType) colorScheme, onViewBins, (kotlin.jvm.functions.Function0) colors, onDecline, composer2, changedFlags);
        } else {
            String label = (String) indeterminate;
            Modifier enabled = (Modifier) colors;
            boolean indeterminate2 = ripple;
            boolean colorScheme2 = strokeWidth;
            kotlin.jvm.functions.Function0 shape2 = shape;
            String modifier = (String) colorScheme;
            ExtraContent extraContent = (ExtraContent) extra;
            int changedFlags2 = k0.s_2.L(1);
            ToggleControl.content(label, enabled, indeterminate2, colorScheme2, shape2, modifier, extraContent, composer2, changedFlags2);
        }
        return P7.z_2.a;
    }
}
