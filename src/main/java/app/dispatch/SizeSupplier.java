/*
 * Reads one value from a LazyListState on each call, chosen by kind: whether the first visible
 * item is scrolled, the total item count, or otherwise the first visible item index.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class SizeSupplier implements Function0 {
    public final int kind;
    public final androidx.compose.foundation.lazy.LazyListState source;

    public SizeSupplier(androidx.compose.foundation.lazy.LazyListState source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0 :

                // Only the offset counts here, so at index 3 with offset 0 this returns false, and
                // any positive offset returns true.
                return Boolean.valueOf(this.source.getFirstVisibleItemScrollOffset() > 0);
            case 1 :
                return Integer.valueOf(this.source.getLayoutInfo().getTotalItemsCount());
            default :
                return Integer.valueOf(this.source.getFirstVisibleItemIndex());
        }
    }
}
