/*
 * Renders one element of a list as a four-argument function of item scope, index, composer and
 * flag word. Kind 0 draws a place row from a PlacesUiModel list, and any other kind draws a
 * calendar cell from a LocalDate list. Both kinds first fill in missing flag bits and run only V
 * when composerImpl.S returns false. Otherwise they build or reuse a click action that is stored
 * and read back through m0 and P.
 */
package app.dispatch;

import androidx.compose.ui.Modifier;

import app.pages.CalendarState;
import app.pages.SelectDateAction;
import app.util.NavStateBundles;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.datetime.LocalDate;

public final class ComposableItemRenderer implements f8.p_2 {
    public final int kind;
    public final List items;
    /**
     * Holds an M0.f_2 for kind 0 and a CalendarState for other kinds; each branch casts it to its
     * own type.
     */
    public final Object boundValue;
    public final Function2 content;
    public final f8.k_2 callback;

    public ComposableItemRenderer(List list, M0.f_2 imageVector, Function2 function2,
            f8.k_2 function1) {
        this.kind = 0;
        this.items = list;
        this.boundValue = imageVector;
        this.content = function2;
        this.callback = function1;
    }

    public ComposableItemRenderer(List list, f8.k_2 function1, CalendarState calendarState,
            s0.c_2 composableLambda) {
        this.kind = 1;
        this.items = list;
        this.callback = function1;
        this.boundValue = calendarState;
        this.content = composableLambda;
    }

    @Override // f8.p_2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0 :
                G.c_2 itemScope = (G.c_2) obj;
                int intValue = ((Number) obj2).intValue();
                k0.r composerImpl = (k0.r) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits 1 and 2 (mask 6) belong to itemScope and bits 4 and 5 (mask 0x30) belong to
                // the index. When a pair is zero it is filled from the result of f or d, giving 4
                // or 2 and 32 or 16.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composerImpl.f(itemScope) ? 4 : 2;
                }
                if ((intValue2 & 0x30) == 0) {
                    intValue2 |= composerImpl.d(intValue) ? 32 : 16;
                }
                // Worked value: an incoming 0 with f and d both false gives 2 | 16 = 18, and 18 &
                // 147 = 18 differs from 146, so S gets true; an incoming 128 gives 146, so S gets
                // false.
                if (!composerImpl.S(intValue2 & 1, (intValue2 & 147) != 146)) {
                    composerImpl.V();
                    break;
                } else {
                    // The index must lie within items, because List.get throws
                    // IndexOutOfBoundsException otherwise.
                    PlacesUiModel placesUiModel = (PlacesUiModel) this.items.get(intValue);
                    composerImpl.b0(-173969957);
                    boolean f = composerImpl.f(placesUiModel);
                    Object P = composerImpl.P();
                    // A new kind 0 ProtocolRunner, which calls callback with this row's model, is
                    // built when f returns true for the model or when P returns k0.l_2.a;
                    // otherwise the stored object is reused.
                    if (f || P == k0.l_2.a) {
                        P = new ProtocolRunner(this.callback, 0, placesUiModel);
                        composerImpl.m0(P);
                    }
                    SearchComposablesKt.highlightedLabelRow(
                            null,
                            (M0.f_2) this.boundValue,
                            placesUiModel.upperLabel,
                            placesUiModel.lowerLabel,
                            (Function0) P,
                            this.content,
                            composerImpl,
                            0
                    );
                    composerImpl.p(false);
                    break;
                }
            default :
                G.c_2 itemScope2 = (G.c_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                k0.r composerImpl2 = (k0.r) obj3;
                int intValue4 = ((Number) obj4).intValue();
                CalendarState calendarState = (CalendarState) this.boundValue;
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composerImpl2.f(itemScope2) ? 4 : 2;
                }
                if ((intValue4 & 0x30) == 0) {
                    intValue4 |= composerImpl2.d(intValue3) ? 32 : 16;
                }
                if (!composerImpl2.S(intValue4 & 1, (intValue4 & 147) != 146)) {
                    composerImpl2.V();
                    break;
                } else {
                    LocalDate localDate = (LocalDate) this.items.get(intValue3);
                    composerImpl2.b0(-1423072035);
                    f8.k_2 function1 = this.callback;
                    // The terms are joined with a non-short-circuit |, so f, h and f all run every
                    // time. The index term is true when bits 4 and 5 equal 32. It is also true
                    // when (flags & 0x70) ^ 0x30 exceeds 32 and d returns true: 0x50 gives 0x60
                    // and so consults d, while 0x10 gives 32 and skips it.
                    boolean f2 = composerImpl2.f(function1) | composerImpl2.h(localDate) | composerImpl2.f(calendarState) | ((((intValue4 & 0x70) ^ 0x30) > 32 && composerImpl2.d(intValue3)) || (intValue4 & 0x30) == 32);
                    Object P2 = composerImpl2.P();
                    if (f2 || P2 == k0.l_2.a) {
                        P2 = new SelectDateAction(function1, localDate, calendarState, intValue3);
                        composerImpl2.m0(P2);
                    }
                    Modifier clickModifier = NavStateBundles.clickable(y0.p_2.a, (Function0) P2, composerImpl2);
                    X0.O_2 measurePolicy = E.p_2.d(y0.c_2.D, false);
                    int hashCode = Long.hashCode(composerImpl2.T);
                    k0.o0_2 localMap = composerImpl2.l();
                    Modifier materialized = y0.a_2.c(clickModifier, composerImpl2);
                    Z0.h_2.h.getClass();
                    Z0.f_2 nodeFactory = Z0.g_2.b;
                    composerImpl2.f0();
                    if (composerImpl2.S) {
                        composerImpl2.k(nodeFactory);
                    } else {
                        composerImpl2.p0();
                    }
                    k0.s_2.H(measurePolicy, composerImpl2, Z0.g_2.f);
                    k0.s_2.H(localMap, composerImpl2, Z0.g_2.e);
                    k0.s_2.y(composerImpl2, hashCode, Z0.g_2.g);
                    k0.s_2.D(composerImpl2, Z0.g_2.h);
                    k0.s_2.H(materialized, composerImpl2, Z0.g_2.d);
                    ((s0.c_2) this.content).f(
                            itemScope2,
                            localDate,
                            calendarState.selectedIndex.d() == intValue3,
                            composerImpl2,
                            intValue4 & 14
                    );
                    composerImpl2.p(true);
                    composerImpl2.p(false);
                    break;
                }
        }
        return P7.z_2.a;
    }
}
