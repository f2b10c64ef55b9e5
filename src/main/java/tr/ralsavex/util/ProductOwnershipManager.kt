/*
 * Answers whether the stored user has a weather subscription, and reads the user from
 * UserPreferences only when nothing is cached or packagesInvalidated is set.
 */
package tr.ralsavex.util

import tr.ralsavex.datastorage.UserModel
import tr.ralsavex.datastorage.UserPreferences

@Suppress("MemberVisibilityCanBePrivate", "unused")
object ProductOwnershipManager {
    private var cachedUser: UserModel? = null
    private fun loadUser() = UserPreferences.getInstance().readUser().also {
        cachedUser = it
        packagesInvalidated = false
    }

    fun hasPermission() = (cachedUser == null || packagesInvalidated).let {
        if (it) loadUser()
        cachedUser!!.isWeatherSubscribed
    }

    /**
     * Starts true so the first hasPermission call loads the user; loadUser clears it.
     */
    var packagesInvalidated: Boolean = true
    // Todo packages invalidation
}
