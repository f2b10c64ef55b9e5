/*
 * Wraps one Function0 as a two-argument composable function of composer and flag word, and kind
 * chooses what is rendered. Kinds 0, 2 and 5 hand content to SlotHost.Content, and kind 3 passes
 * it to h0.t_2.h with FeedbackContent.DefaultTopBar. Kind 4 nests a kind 3 wrapper inside h0.s_2.f
 * with FeedbackContent.DefaultColors. Kind 1 calls ShowcaseScreen.ShowcaseContent, and any other
 * kind calls ActionScreen.Content.
 */
package app.dispatch;

import app.actions.ActionScreen;
import app.components.SlotHost;
import app.feedback.FeedbackContent;
import app.showcase.ShowcaseScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int kind;
    /**
     * The one value that every kind forwards; kind 4 also hands it on to the nested kind 3
     * wrapper.
     */
    public final Function0 content;

    public ComposableWrapper(int i, Function0 function0) {
        this.kind = i;
        this.content = function0;
    }

    public ComposableWrapper(Function0 function0, int i, int i2) {
        this.kind = i2;
        this.content = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        k0.m_2 composer = (k0.m_2) obj;
        Integer integer = (Integer) obj2;
        switch (this.kind) {
            case 0 :
                int intValue = integer;
                k0.r composerImpl = (k0.r) composer;
                // Worked value: flags of 2 make (2 & 3) != 2 false, so S gets 0 and false; flags
                // of 3 give 1 and true. When S returns false, only V runs and nothing is drawn.
                if (!composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    composerImpl.V();
                } else {
                    SlotHost.Content(0, null, composerImpl, this.content);
                }
                return P7.z_2.a;
            case 1 :
                // Kind 1 and the default branch only dereference the Integer, so a null throws
                // NullPointerException. They pass the fixed values 1 and 7 to k0.s_2.L in place of
                // the incoming flags.
                integer.getClass();
                ShowcaseScreen.ShowcaseContent(
                        this.content, composer, k0.s_2.L(1)
                );
                return P7.z_2.a;
            case 2 :
                int intValue2 = integer;
                k0.r composerImpl2 = (k0.r) composer;
                if (!composerImpl2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composerImpl2.V();
                } else {
                    SlotHost.Content(0, null, composerImpl2, this.content);
                }
                return P7.z_2.a;
            case 3 :
                int intValue3 = integer;
                k0.r composerImpl3 = (k0.r) composer;
                if (!composerImpl3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composerImpl3.V();
                } else {
                    s0.c_2 topBar = FeedbackContent.DefaultTopBar;
                    h0.t_2.h(
                            this.content,
                            null,
                            false,
                            null,
                            null,
                            topBar,
                            composerImpl3,
                            1572864,
                            62
                    );
                }
                return P7.z_2.a;
            case 4 :
                int intValue4 = integer;
                k0.r composerImpl4 = (k0.r) composer;
                if (!composerImpl4.S(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composerImpl4.V();
                } else {
                    // A new kind 3 wrapper around the same content is built on every run and
                    // passed to s0.d_2.d with 1931187556 and composerImpl4, so kind 4 draws kind
                    // 3's body inside h0.s_2.f.
                    h0.s_2.f(
                            FeedbackContent.DefaultColors,
                            null,
                            s0.d_2.d(
                                    1931187556, new ComposableWrapper(3, this.content), composerImpl4
                            ),
                            null,
                            0.0f,
                            null,
                            null,
                            null,
                            composerImpl4,
                            390,
                            506
                    );
                }
                return P7.z_2.a;
            case 5 :
                int intValue5 = integer;
                k0.r composerImpl5 = (k0.r) composer;
                if (!composerImpl5.S(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composerImpl5.V();
                } else {
                    SlotHost.Content(0, null, composerImpl5, this.content);
                }
                return P7.z_2.a;
            default :
                integer.getClass();
                ActionScreen.Content(
                        this.content, composer, k0.s_2.L(7)
                );
                return P7.z_2.a;
        }
    }
}
