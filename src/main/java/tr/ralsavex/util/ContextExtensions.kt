/*
 * Looks up app resources by name or id and turns the platform's not-found results into null: a
 * zero id from getIdentifier, or Resources.NotFoundException. getDrawableByName feeds the drawable
 * id lookup into ContextCompat loading.
 */
package tr.ralsavex.util

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

fun Context.getResourceName(resId: Int?) = resId?.let {
    try {
        resources.getResourceEntryName(it)
    } catch (exception: Resources.NotFoundException) {
        null
    }
}

fun Context.getDrawableResIdByName(name: String): Int? {
    val id = resources.getIdentifier(name, "drawable", packageName)
    return if (id == 0) null else id
}

fun Context.getRawIdByName(name: String): Int? {
    val id = resources.getIdentifier(name, "raw", packageName)
    return if (id == 0) null else id
}

fun Context.getDrawableByName(name: String): Drawable? = getDrawableResIdByName(name)?.let { id ->
    ContextCompat.getDrawable(this, id)
}
