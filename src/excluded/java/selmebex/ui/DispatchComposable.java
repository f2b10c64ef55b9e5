/*
 * Packs the arguments of eight different composable calls into one Function2 class, using four
 * Object slots whose meaning changes with $callSiteKey. The typed constructors fix the key at 2,
 * 3, 5 or 6, while the six-argument constructor takes any key from its last parameter. Every
 * constructor records $changed. On invoke, the branch for the key casts each slot back to the type
 * its target expects and forwards it with the composer. A slot filled with the wrong type
 * therefore fails with ClassCastException only when the lambda runs, not when it is built.
 */
package selmebex.ui;

import androidx.compose.ui.Modifier;

import app.card.ActionCardKt;

import app.card.CardModel;

import app.effects.LifecycleEffectsKt;

import app.model.DisplayConfig;

import app.selection.SelectionScreenKt;

import app.selection.SelectionState;

import app.flow.W3_2;
import app.flow.b3_2;
import app.flow.n5_2;
import app.flow.s2_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchComposable implements Function2 {
    // Selects which call site this shared lambda renders for
    public final int $callSiteKey;
    // Captured values; what each holds depends on $callSiteKey
    public final Object $modifier;
    public final Object $onRetryClick;
    public final Object $text;
    public final Object $title;
    /**
     * This raw flag value goes through k0.s_2.L after 1 is OR-ed into it, in every branch except
     * the default one.
     */
    public final int $changed;

    public DispatchComposable(SelectionState selectionState, Function0 function0, f8.k_2 onSelect, Modifier modifier, int i) {
        this.$callSiteKey = 2;
        this.$title = selectionState;
        this.$onRetryClick = function0;
        this.$text = onSelect;
        this.$modifier = modifier;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any key outside 0 to 7 reaches the default branch, which treats $title as an s0.c_2
        // lambda.
        switch (this.$callSiteKey) {
            // Key 0 only comes from the six-argument constructor. For example, new
            // DispatchComposable("Error", "Try again", retry, mod, 0, 0) sets $title to "Error",
            // $text to "Try again", $onRetryClick to retry and $modifier to mod, and these reach
            // MessageBanner in that order.
            case 0: {
                String title = (String) this.$title;
                String text = (String) this.$text;
                Function0 onRetryClick = (Function0) this.$onRetryClick;
                Modifier modifier = (Modifier) this.$modifier;
                k0.m_2 composer = (k0.m_2) obj;
                ((Integer) obj2).getClass();
                ForecastScreenKt.MessageBanner(title, text, onRetryClick, modifier, composer, k0.s_2.L(this.$changed | 1));
                break;
            }
            case 1: {
                // Key 1 reads $title as a nullable Integer, so a null stored there passes the
                // cast.
                Integer value = (Integer) this.$title;
                f8.k_2 onValueChange = (f8.k_2) this.$text;
                Function0 function0 = (Function0) this.$onRetryClick;
                DisplayConfig displayConfig = (DisplayConfig) this.$modifier;
                k0.m_2 composer = (k0.m_2) obj;
                ((Integer) obj2).getClass();
                SelectionScreenKt.ValuePicker(value, onValueChange, function0, displayConfig, composer, k0.s_2.L(this.$changed | 1));
                break;
            }
            case 2: {
                SelectionState selectionState = (SelectionState) this.$title;
                Function0 function0 = (Function0) this.$onRetryClick;
                f8.k_2 onSelect = (f8.k_2) this.$text;
                Modifier modifier = (Modifier) this.$modifier;
                k0.m_2 composer = (k0.m_2) obj;
                ((Integer) obj2).getClass();
                SelectionScreenKt.SelectionScreen(selectionState, function0, onSelect, modifier, composer, k0.s_2.L(this.$changed | 1));
                break;
            }
            case 3: {
                Function0 function0 = (Function0) this.$onRetryClick;
                Modifier modifier = (Modifier) this.$modifier;
                // For key 3 the slots do not follow their names: $title holds properties and $text
                // holds content, as the key-3 constructor stores them.
                A1.F_2 properties = (A1.F_2) this.$title;
                s0.c_2 content = (s0.c_2) this.$text;
                k0.m_2 composer = (k0.m_2) obj;
                ((Integer) obj2).getClass();
                h0.j_2.d(function0, modifier, properties, content, composer, k0.s_2.L(this.$changed | 1));
                break;
            }
            case 4: {
                h0.b0 first = (h0.b0) this.$title;
                b3_2 second = (b3_2) this.$text;
                W3_2 third = (W3_2) this.$onRetryClick;
                // Key 4 holds no Modifier: $modifier carries the content lambda and $onRetryClick
                // carries a W3_2 value.
                s0.c_2 content = (s0.c_2) this.$modifier;
                k0.m_2 composer = (k0.m_2) obj;
                ((Integer) obj2).getClass();
                s2_2.a(first, second, third, content, composer, k0.s_2.L(this.$changed | 1));
                break;
            }
            case 5: {
                n5_2 first = (n5_2) this.$title;
                k0.a0 second = (k0.a0) this.$text;
                Modifier modifier = (Modifier) this.$modifier;
                // Key 5 keeps its content lambda in $onRetryClick, as its constructor does, while
                // $modifier still holds a Modifier.
                s0.c_2 content = (s0.c_2) this.$onRetryClick;
                k0.m_2 composer = (k0.m_2) obj;
                ((Integer) obj2).getClass();
                i0.i_2.e(first, second, modifier, content, composer, k0.s_2.L(this.$changed | 1));
                break;
            }
            case 6: {
                Modifier modifier = (Modifier) this.$modifier;
                Function0 function0 = (Function0) this.$onRetryClick;
                CardModel cardModel = (CardModel) this.$title;
                Function0 function02 = (Function0) this.$text;
                k0.m_2 composer = (k0.m_2) obj;
                ((Integer) obj2).getClass();
                ActionCardKt.ActionCard(modifier, function0, cardModel, function02, composer, k0.s_2.L(this.$changed | 1));
                break;
            }
            case 7: {
                Boolean flag = (Boolean) this.$title;
                androidx.lifecycle.A_2 lifecycleValue = (androidx.lifecycle.A_2) this.$onRetryClick;
                f8.k_2 callback = (f8.k_2) this.$modifier;
                k0.m_2 composer = (k0.m_2) obj;
                ((Integer) obj2).getClass();
                int changed = k0.s_2.L(this.$changed | 1);
                // $text is forwarded uncast, so key 7 accepts any object there. The other three
                // slots must hold a Boolean, a lifecycle value and an f8.k_2.
                LifecycleEffectsKt.LifecycleEffect(flag, this.$text, lifecycleValue, callback, composer, changed);
                break;
            }
            default: {
                s0.c_2 lambda = (s0.c_2) this.$title;
                k0.m_2 composer = (k0.m_2) obj;
                ((Integer) obj2).intValue();
                // Here L is applied to $changed first and 1 is OR-ed into its result, the reverse
                // of the other branches. With $changed at 4, the other branches pass L(5) while
                // this one passes L(4) | 1.
                int changed = k0.s_2.L(this.$changed) | 1;
                // The three remaining slots go to lambda.b uncast, in the order $text,
                // $onRetryClick, $modifier.
                lambda.b(this.$text, this.$onRetryClick, this.$modifier, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor fixes key 6. Callers pass the Modifier first and the CardModel third,
     * unlike the slot order of the general constructor.
     */
    public DispatchComposable(Modifier modifier, Function0 function0, CardModel cardModel, Function0 function02, int i) {
        this.$callSiteKey = 6;
        this.$modifier = modifier;
        this.$onRetryClick = function0;
        this.$title = cardModel;
        this.$text = function02;
        this.$changed = i;
    }

    public DispatchComposable(n5_2 first, k0.a0 second, Modifier modifier, s0.c_2 content, int i) {
        this.$callSiteKey = 5;
        this.$title = first;
        this.$text = second;
        this.$modifier = modifier;
        this.$onRetryClick = content;
        this.$changed = i;
    }

    /**
     * General constructor: the slots fill in the order $title, $text, $onRetryClick, $modifier,
     * then $changed, with the call-site key last.
     */
    public DispatchComposable(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.$callSiteKey = i2;
        this.$title = obj;
        this.$text = obj2;
        this.$onRetryClick = obj3;
        this.$modifier = obj4;
        this.$changed = i;
    }

    public DispatchComposable(Function0 function0, Modifier modifier, A1.F_2 properties, s0.c_2 content, int i) {
        this.$callSiteKey = 3;
        this.$onRetryClick = function0;
        this.$modifier = modifier;
        this.$title = properties;
        this.$text = content;
        this.$changed = i;
    }
}
