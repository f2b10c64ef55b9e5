package startup

import android.content.Context

/**
 * Holds the application context, set first thing in SelmebexApp.onCreate, for code that has no
 * context of its own (the settings store, the databases).
 */
object AppContextHolder {
    lateinit var context: Context

    @JvmStatic
    fun appContext(): Context = context
}
