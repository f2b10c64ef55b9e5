/*
 * Adapts a PremiumBanner call to a two-argument function. It keeps the banner's state, size, two
 * callbacks, modifier and change flags, and on invoke casts the first argument to the composer and
 * forwards everything to PremiumComponents.PremiumBanner.
 */
package app.premium;

import selmebex.ui.SelmebexUiState;

import common.UnitValue;

import androidx.compose.ui.Modifier;

import runtime.UiComposer;
import runtime.ComposerUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final int kind;
    public final SelmebexUiState state;
    public final float size;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Modifier modifier;
    /**
     * Each invoke ORs in bit 0 and passes the result through ComposerUtils.updateFlags, so the
     * banner always receives the flags with that bit set.
     */
    public final int changedFlags;

    public ContentWrapper(SelmebexUiState state, float f, Function0 function0, Function0 function02, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.state = state;
        this.size = f;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // Both values of kind lead to the same call, the second argument is ignored, and the
        // result is always UnitValue.INSTANCE.
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int flags = ComposerUtils.updateFlags(this.changedFlags | 1);
                PremiumComponents.PremiumBanner(this.state, this.size, this.onPrimary, this.onSecondary, this.modifier, composer, flags);
                break;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                int flags = ComposerUtils.updateFlags(this.changedFlags | 1);
                PremiumComponents.PremiumBanner(this.state, this.size, this.onPrimary, this.onSecondary, this.modifier, composer, flags);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
