/*
 * On construction, builds uniqueItems from UiSection.uiItems and
 * LoadAdviceContinuation.defaultItems, and starts items as a new empty list.
 */
package app.coroutine;

import I5.g_2;

import Q7.l_2;

import java.util.ArrayList;
import java.util.Set;

public final class SharedState {
    public final Set<String> uniqueItems;
    public final ArrayList<String> items;

    public SharedState() {
        uniqueItems = l_2.Z0(g_2.E(UiSection.uiItems, (Iterable) LoadAdviceContinuation.defaultItems));
        items = new ArrayList<>();
    }
}
