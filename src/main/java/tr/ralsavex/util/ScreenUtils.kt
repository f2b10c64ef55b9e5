/*
 * Reads the default display's metrics once, at construction. It exposes pixel sizes, density dpi
 * and whole-inch sizes taken from that snapshot.
 */
package tr.ralsavex.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

class ScreenUtils(ctx: Context) {

    private val context: Context = ctx
    private val displayMetrics: DisplayMetrics = DisplayMetrics()

    val density: Int
        get() = displayMetrics.densityDpi

    /**
     * Gives whole inches: 1080 pixels at 480 dpi gives 2, because the integer division truncates.
     */
    val realWidth: Int
        get() = displayMetrics.widthPixels / displayMetrics.densityDpi

    val realHeight: Int
        get() = displayMetrics.heightPixels / displayMetrics.densityDpi

    val width: Int
        get() = displayMetrics.widthPixels

    val height: Int
        get() = displayMetrics.heightPixels

    init {
        val wm = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = wm.defaultDisplay
        defaultDisplay.getMetrics(displayMetrics)
    }

    /**
     * Queries the display again instead of using the snapshot. The integer division runs before
     * scaling, so 1080 over 500 gives 2 and the method returns 200; a picWidth of 0 throws.
     */
    fun getScale(picWidth: Int): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = wm.defaultDisplay
        return ((defaultDisplay.width / picWidth).toDouble() * 100).toInt()
    }
}
