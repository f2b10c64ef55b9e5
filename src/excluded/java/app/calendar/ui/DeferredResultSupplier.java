/*
 * Wraps a no-argument block and, depending on kind, does one of three things: runs it and returns
 * a fixed result, hands it unrun to a J.b_2, or returns its List result with a fallback when SSL
 * peer verification fails.
 */
package app.calendar.ui;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import session.SessionTracker;

import kotlin.jvm.functions.Function0;

public final class DeferredResultSupplier implements Function0 {
    public final int kind;
    public final Function0 block;

    public DeferredResultSupplier(int kind, Function0 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.block.invoke();
                return P7.z_2.a;
            case 1:
                this.block.invoke();
                return P7.z_2.a;
            case 2:
                this.block.invoke();
                return P7.z_2.a;
            case 3:
                // Kind 3 is the only branch that does not run the block; the block is stored in
                // the new J.b_2 instead.
                return new J.b_2(0, 0.0f, this.block);
            case 4:
                try {
                    // Function0 does not declare the checked exception the block may throw
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    return (List) this.block.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // An unverified SSL peer yields Q7.q_2.D instead of propagating. Any other
                    // exception, including a failed List cast, still escapes.
                    return Q7.q_2.D;
                }
            case 5:
                this.block.invoke();
                return Boolean.TRUE;
            case 6:
                this.block.invoke();
                return Boolean.TRUE;
            // Every kind outside 0 to 6 lands here. The tracker is notified only after the block
            // returns, so a block that throws skips the notification.
            default:
                this.block.invoke();
                SessionTracker.notifyUpdated();
                return P7.z_2.a;
        }
    }
}
