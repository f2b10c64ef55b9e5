package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class SizeSupplier implements Function0 {
    public final int kind;
    public final G.x_2 source;

    public SizeSupplier(G.x_2 source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 yields a Boolean (the count is above zero). Kind 1 and every other kind yield an
        // Integer, so callers cast the result by kind.
        switch (this.kind) {
            case 0 :

                return Boolean.valueOf(this.source.e.c.d() > 0);
            case 1 :
                return Integer.valueOf(this.source.h().n);
            default :
                return Integer.valueOf(this.source.e.b.d());
        }
    }
}
