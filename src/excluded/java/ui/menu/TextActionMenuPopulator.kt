/*
 * Rebuilds an Android Menu from the data supplier's result, adding at most one item per entry.
 * Plain entries become always-shown items. On API 28 and later, text-classification entries become
 * textAssist items, and separator entries start a new group for the entries after them.
 */
package ui.menu

import Q.c_2
import Q.d_2
import Q.f_2
import Q.h_2
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View

class TextActionMenuPopulator(
  val controller: MenuSession,
  val dataSupplier: ActionMenuSupplier,
  val composeViewWrapper: ActionMenuSupplier,
  val anchorView: View,
) {

  fun populateMenu(menu: Menu): Boolean {
    // When the supplier yields null, the menu is left untouched and false is returned. Otherwise
    // the menu is cleared and true is returned, even if there are no entries.
    val menuData = dataSupplier() as c_2? ?: return false

    menu.clear()

    // itemOrder is both the id and the order of plain items and rises by one per added item, while
    // groupIndex rises at each separator. Example: entries [plain, plain, separator, plain] give
    // items 1 and 2 in group 1 and item 3 in group 2.
    var itemOrder = 1
    var groupIndex = 1

    for (item in menuData.a) {
      when (item) {
        is d_2 -> {
          menu.add(groupIndex, itemOrder, itemOrder, item.b).also { menuItem ->
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            menuItem.setOnMenuItemClickListener(MenuItemClickListener(item, 0, this))
          }

          itemOrder++
        }

        is h_2 -> {
          // Text classifier actions are only shown from API 28
          when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
              val context = anchorView.context
              // An order slot is taken only from API 28 onward, so on older versions these entries
              // use no slot.
              val knownMenuItemOrder = itemOrder++
              val textClassification = item.b
              item.c.let { index ->
                if (index < 0) {
                  val primaryTextAction = textClassification.label
                  menu.add(
                    android.R.id.textAssist,
                    android.R.id.textAssist,
                    knownMenuItemOrder,
                    primaryTextAction
                  ).also { menuItem ->
                    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    menuItem.setIcon(textClassification.icon)
                    menuItem.setOnMenuItemClickListener(
                      MenuItemClickListener(context, 1, textClassification)
                    )
                  }
                } else {
                  val isPrimaryAction = index == 0
                  val textAction = textClassification.actions[index]
                  menu.add(
                    android.R.id.textAssist,
                    if (isPrimaryAction) android.R.id.textAssist else Menu.NONE,
                    knownMenuItemOrder,
                    textAction.title
                  ).also { menuItem ->
                    menuItem.setShowAsAction(
                      if (isPrimaryAction) MenuItem.SHOW_AS_ACTION_ALWAYS
                      else MenuItem.SHOW_AS_ACTION_NEVER
                    )
                    if (isPrimaryAction || textAction.shouldShowIcon()) {
                      menuItem.setIcon(textAction.icon.loadDrawable(context))
                    }
                    menuItem.setOnMenuItemClickListener(RemoteActionClickListener(textAction))
                  }
                }
              }
            }
          }
        }
        is f_2 ->
          groupIndex++
      }
    }

    return true
  }
}
