/*
 * Shows the captured $message as text in one of six layouts, picked by $callSiteKey, each time the
 * Function2 runs with a composer and an Integer flag value. Every branch first calls the
 * composer's S with bit 0 of the flag and with whether the flag's low two bits differ from 2. When
 * S returns false, the branch calls V instead of drawing. The branches differ in what surrounds
 * the text: an icon row, a remembered property object, or a chosen text style.
 */
package selmebex.ui;

import E.G0_2;

import androidx.compose.ui.Modifier;

import app.resources.strings.LocationStateHolder;

import app.resources.strings.WeatherIcon;

import app.flow.Z4_2;
import app.flow.s5_2;
import app.flow.t5;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    // Selects which call site this shared lambda renders for
    public final int $callSiteKey;
    public final String $message;

    public TextComposable(String str, int i) {
        this.$callSiteKey = i;
        this.$message = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$callSiteKey) {
            case 0:
                k0.r composer = (k0.r) obj;
                int intValue = (Integer) obj2;
                // For a flag of 2, S gets 0 and false; for a flag of 3, it gets 1 and true.
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                } else {
                    // Branch 0 builds its container by hand, and the calls from f0 to p(true) must
                    // stay in this order. k(nodeFactory) is called when the composer's S field is
                    // true, and p0 is called otherwise.
                    E.z_2 policy = E.x_2.a(E.h_2.h(16), y0.c_2.P, composer, 6);
                    // Hash of the composer's T value, handed to k0.s_2.y below together with
                    // Z0.g_2.g.
                    int hashCode = Long.hashCode(composer.T);
                    k0.o0_2 localMap = composer.l();
                    y0.p_2 emptyModifier = y0.p_2.a;
                    Modifier materialized = y0.a_2.c(emptyModifier, composer);
                    Z0.h_2.h.getClass();
                    Z0.f_2 nodeFactory = Z0.g_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k0.s_2.H(policy, composer, Z0.g_2.f);
                    k0.s_2.H(localMap, composer, Z0.g_2.e);
                    k0.s_2.y(composer, hashCode, Z0.g_2.g);
                    k0.s_2.D(composer, Z0.g_2.h);
                    k0.s_2.H(materialized, composer, Z0.g_2.d);
                    // The icon comes first and fills the full width through G0_2.e(emptyModifier,
                    // 1.0f). The message follows with paddedModifier and uses style field j of the
                    // value read from t5.a.
                    y.y_2.c(h9.n_2.a((h9.f_2) WeatherIcon.icon.getValue(), composer), a.a_2.C((h9.J_2) LocationStateHolder.label.getValue(), composer), G0_2.e(emptyModifier, 1.0f).c(new E.V_2(y0.c_2.Q)), null, null, 0.0f, null, composer, 8, 120);
                    Modifier paddedModifier = E.b_2.B(emptyModifier, 8, 0.0f, 2);
                    Z4_2.d(this.$message, paddedModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((s5_2) composer.j(t5.a)).j, composer, 48, 0, 131068);
                    // Pairs with the f0 call above, so both must be kept or removed together.
                    composer.p(true);
                }
                return Unit.INSTANCE;
            case 1:
                k0.r composer2 = (k0.r) obj;
                int intValue2 = (Integer) obj2;
                if (!composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.V();
                } else {
                    // Branch 1 draws plain text with style j of the t5.a value, while the default
                    // branch uses style f of the same value.
                    Z4_2.d(this.$message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((s5_2) composer2.j(t5.a)).j, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                k0.r composer3 = (k0.r) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    Object remembered = composer3.P();
                    // When P returns k0.l_2.a, a new a_2(23) is built and handed to m0; any other
                    // value from P is used as it is.
                    if (remembered == k0.l_2.a) {
                        remembered = new com.selnodex.kmp.internal.a_2(23);
                        composer3.m0(remembered);
                    }
                    f8.k_2 properties = (f8.k_2) remembered;
                    AtomicInteger idCounter = h1.p_2.a;
                    // The properties object is wrapped in h1.c_2 and passed as the text's modifier
                    // argument, and no style is given.
                    Z4_2.d(this.$message, new h1.c_2(properties), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262140);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            // Branches 3 and 4 make the same call, drawing the message with no modifier and no
            // style.
            case 3:
                k0.r composer4 = (k0.r) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.S(intValue4 & 1, (intValue4 & 3) != 2)) {
                    Z4_2.d(this.$message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
            case 4:
                k0.r composer5 = (k0.r) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.S(intValue5 & 1, (intValue5 & 3) != 2)) {
                    Z4_2.d(this.$message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                } else {
                    composer5.V();
                }
                return Unit.INSTANCE;
            default:
                k0.r composer6 = (k0.r) obj;
                int intValue6 = (Integer) obj2;
                if (!composer6.S(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composer6.V();
                } else {
                    k1.S_2 textStyle = ((s5_2) composer6.j(t5.a)).f;
                    Z4_2.d(this.$message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
