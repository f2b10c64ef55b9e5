/*
 * Supplies a list-derived value lazily. Kind 0 returns what the first element provides. Any other
 * kind returns a view of the list without a blank first string or a blank last string.
 */
package schema;

import collections.Empties;
import collections.ListUtils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import listops.CollectionOverflow;
import listops.ValueProvider;

public final class ListSupplier implements Function0 {
    public final int kind;
    public final ArrayList items;

    public ListSupplier(int i, ArrayList list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Needs a non-empty list whose first element is a ValueProvider.
                return ((ValueProvider) this.items.get(0)).provide();
            default:
                ArrayList list = this.items;
                if (list.isEmpty()) {
                    return Empties.LIST;
                }
                // skip a blank first entry (unless it is the only one) and a blank last entry
                int i = ((CharSequence) ListUtils.firstOf(list)).length() == 0 && list.size() > 1 ? 1 : 0;
                int i2 = ((CharSequence) ListUtils.lastOf(list)).length() == 0
                        ? CollectionOverflow.lastIndex(list)
                        : 1 + CollectionOverflow.lastIndex(list);
                // subList returns a view backed by items, so later changes to items show through
                // it.
                return list.subList(i, i2);
        }
    }
}
