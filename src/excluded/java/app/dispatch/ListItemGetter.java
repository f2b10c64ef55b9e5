/*
 * Looks up a list element by a numeric index, the same way for every kind. The index comes from
 * Number.intValue, so a Long is narrowed to int. items.get throws IndexOutOfBoundsException for an
 * index outside 0 to size - 1; otherwise invoke returns null.
 */
package app.dispatch;

import java.util.List;

public final class ListItemGetter implements f8.k_2 {
    public final int kind;
    public final List items;

    public ListItemGetter(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override // f8.k_2
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        switch (this.kind) {
            case 0 :
                this.items.get(intValue);
                break;
            case 1 :
                this.items.get(intValue);
                break;
            case 2 :
                this.items.get(intValue);
                break;
            case 3 :
                this.items.get(intValue);
                break;
            default :
                this.items.get(intValue);
                break;
        }
        return null;
    }
}
