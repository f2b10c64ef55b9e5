/*
 * Adapts a ComposerInvoker into a two-argument function whose behavior depends on which
 * constructor was used: one renders option tabs, the other forwards the first argument to the
 * invoker.
 */
package app.calendar.ui;

import handler.ComposerInvoker;

import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final ComposerInvoker action;

    public ActionLambda(ComposerInvoker composerInvoker, int i) {
        this.kind = 0;
        this.action = composerInvoker;
    }

    public ActionLambda(ComposerInvoker composerInvoker) {
        this.kind = 1;
        this.action = composerInvoker;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        k0.m_2 composer;
        // Kind 0 comes from the two-argument constructor. It treats p1 as the k0.m_2 and passes
        // the stored invoker to TideScreensKt.renderOptionTabs. p2 is unused in both branches.
        switch (this.kind) {
            case 0:
                composer = (k0.m_2) p1;
                TideScreensKt.renderOptionTabs(this.action, composer, k0.s_2.L(1));
                return P7.z_2.a;
            default:
                this.action.invoke(p1);
                return P7.z_2.a;
        }
    }
}
