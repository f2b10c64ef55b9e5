/*
 * Finds the activity's NavHostController by walking its view tree to the first
 * AbstractComposeView. It then reads three private fields by reflection: the view's composition,
 * that object's original, and the original's slot table. Finally it searches the slot table's
 * groups, depth first, for the first NavHostController held in a group's data. currentRoute reads
 * the destination route of that controller's current back-stack entry.
 */
package tr.ralsavex

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.platform.AbstractComposeView
import androidx.navigation.NavHostController

/** The NavHostController remembered in the activity's composition (found in the slot table of its ComposeView). */
fun navController(activity: Activity): NavHostController? {
    // Yields each view before its children, lazily, so the search stops at the first compose view
    // in pre-order.
    fun views(view: View): Sequence<View> = sequenceOf(view) +
        if (view is ViewGroup) (0 until view.childCount).asSequence().flatMap { views(view.getChildAt(it)) } else emptySequence()
    val view = views(activity.window.decorView).filterIsInstance<AbstractComposeView>().firstOrNull() ?: return null
    // A view whose composition field is still null ends the search with null.
    val wrapped = AbstractComposeView::class.java.getDeclaredField("composition").apply { isAccessible = true }.get(view)
        ?: return null
    val original = wrapped.javaClass.getDeclaredField("original").apply { isAccessible = true }.get(wrapped)
    @Suppress("UNCHECKED_CAST")
    val table = original.javaClass.getDeclaredField("slotTable").apply { isAccessible = true }.get(original)
        as Iterable<CompositionGroup>
    // A group's own data is checked before its child groups, then the next sibling is tried.
    fun search(groups: Iterable<CompositionGroup>): NavHostController? = groups.firstNotNullOfOrNull { group ->
        group.data.filterIsInstance<NavHostController>().firstOrNull() ?: search(group.compositionGroups)
    }
    return search(table)
}

/** The route of the current back-stack entry, null before the NavHost has one. */
fun currentRoute(activity: Activity): String? = navController(activity)?.currentBackStackEntry?.destination?.route
