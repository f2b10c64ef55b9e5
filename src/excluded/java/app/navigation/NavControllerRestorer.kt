/*
 * Acts as a one-argument function that either rebuilds navigation controller state from a saved
 * Bundle (kind 0) or passes the context and a Koin Module to KoinExtKt.c (any other kind). The
 * restore path creates the controller with h9.y_2.r(context). It then reads each saved section,
 * stored under fixed keys with a shared prefix, into the controller's back-stack holder: navigator
 * state, back stack, a map from destination ids to ids, and the saved entry states for each id. A
 * null bundle skips all reading and returns the newly created controller.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import org.koin.android.ext.koin.KoinExtKt
import org.koin.core.module.Module

class NavControllerRestorer(
    @JvmField val context: Context,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val savedState = p1 as Bundle?
                val navController = h9.y_2.r(context)
                if (savedState != null) {
                    // The class loader taken from navController.a is set before any value is read
                    // from the bundle.
                    savedState.classLoader = navController.a.classLoader
                }
                val backQueue = navController.b
                val backStackStateMap = backQueue.m
                if (savedState != null) {
                    val navigatorState = "android-support-nav:controller:navigatorState"
                    // A missing key stores null instead of keeping the previous value, so each
                    // restore replaces these fields completely.
                    backQueue.d = if (savedState.containsKey(navigatorState)) {
                        g9.b_2.O(savedState, navigatorState)
                    } else {
                        null
                    }
                    val backStack = "android-support-nav:controller:backStack"
                    backQueue.e = if (savedState.containsKey(backStack)) {
                        g9.b_2.P(savedState, backStack).toTypedArray()
                    } else {
                        null
                    }
                    // The map is cleared before it is refilled, so ids missing from this bundle do
                    // not carry over.
                    backStackStateMap.clear()
                    val backStackDestIds = "android-support-nav:controller:backStackDestIds"
                    val backStackIds = "android-support-nav:controller:backStackIds"
                    if (savedState.containsKey(backStackDestIds) && savedState.containsKey(backStackIds)) {
                        val destIds = savedState.getIntArray(backStackDestIds)
                            ?: h8.a_2.F(backStackDestIds)
                        val ids = savedState.getStringArrayList(backStackIds)
                            ?: h8.a_2.F(backStackIds)
                        // The two lists are paired by position, and an empty string is stored as
                        // null. For example, dest ids [5, 9] with ids ["a", ""] give 5 -> "a" and
                        // 9 -> null. The ids list must be at least as long as destIds.
                        var index = 0
                        for (destId in destIds) {
                            backQueue.l[destId] = if (ids[index] != "") ids[index] else null
                            index++
                        }
                    }
                    val backStackStates = "android-support-nav:controller:backStackStates"
                    if (savedState.containsKey(backStackStates)) {
                        val backStackEntryIds = savedState.getStringArrayList(backStackStates)
                            ?: h8.a_2.F(backStackStates)
                        for (id in backStackEntryIds) {
                            // Each listed id's states are stored under the shared prefix followed
                            // by that id. Ids without such a key are skipped, and the bundles are
                            // kept in their saved order.
                            val key = "android-support-nav:controller:backStackStates:$id"
                            if (savedState.containsKey(key)) {
                                val parcelableArrayList = g9.b_2.P(savedState, key)
                                val states = ArrayDeque<B3.k_2>(parcelableArrayList.size)
                                for (parcelable in parcelableArrayList) {
                                    states.addLast(B3.k_2(parcelable as Bundle))
                                }
                                backStackStateMap[id] = states
                            }
                        }
                    }
                }
                if (savedState != null) {
                    val deepLinkHandledKey = "android-support-nav:controller:deepLinkHandled"
                    // The flag is read twice with opposite defaults. A missing key yields null and
                    // then false, and a stored false also yields false, so only a stored true sets
                    // the controller flag to true.
                    val value = savedState.getBoolean(deepLinkHandledKey, false)
                    val deepLinkHandled: Boolean? =
                        if (!value && savedState.getBoolean(deepLinkHandledKey, true)) null else value
                    navController.e = deepLinkHandled ?: false
                }
                navController
            }
            else -> KoinExtKt.c(context, p1 as Module)
        }
    }
}
