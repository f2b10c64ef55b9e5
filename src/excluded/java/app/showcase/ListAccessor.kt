/*
 * Picks a value by caseIndex: the list size for 0 or 1, the first item's count() for 2 or 3, the
 * third item for 4, otherwise the whole list.
 */
package app.showcase

import app.model.ItemModel

class ListAccessor(val items: List<Any?>, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> items.size
            1 -> items.size
            2 -> (items[0] as ItemModel).count()
            3 -> (items[0] as ItemModel).count()
            4 -> items[2] as Int
            else -> items
        }
    }
}
