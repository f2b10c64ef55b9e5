/*
 * Small helpers for casting, toasts, Gson generics, Base64 bitmap round-trips, dp-to-pixel
 * conversion and cropping. The crop in resize uses toPx to turn its dp arguments into pixels
 * before it computes the centered origin.
 */
package tr.ralsavex.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.TypedValue
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.ByteArrayOutputStream

import kotlin.math.roundToInt

import tr.ralsavex.util.logger.AppLog

/**
 * Runs block with the receiver as T only when the runtime type check passes, which reified T makes
 * possible; a null receiver or any other type does nothing.
 */
inline fun <reified T> Any?.tryCast(block: T.() -> Unit) {
    if (this is T) {
        this.block()
    }
}

fun Context.longToast(msg: CharSequence) {
    return Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}

fun Context.shortToast(msg: CharSequence) {
    val toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
    toast.show()
}

/**
 * The anonymous TypeToken subclass captures the full generic T, such as List<Foo>, which a plain
 * Class argument would lose.
 */
@Suppress("SpellCheckingInspection")
public inline fun <reified T> Gson.fromJson(json: String) = fromJson<T>(json, object: TypeToken<T>() {}.type)

fun Bitmap.encodeToBase64(quality: Int): String {
    val baos = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, quality, baos)
    val b = baos.toByteArray()
    return Base64.encodeToString(b, Base64.DEFAULT)
}

fun String.decodeFromBase64(): Bitmap {
    val decodedString = Base64.decode(this, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
}

/**
 * Treats the receiver as dp, scales it by the display density and rounds to the nearest pixel; at
 * density 2.625, 16 becomes 42.
 */
fun Int.toPx(mContext: Context): Int {
    val dp: Float = this.toFloat()
    val r: Resources = mContext.resources
    val px: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        r.displayMetrics
    ).roundToInt()

    return px
}

/**
 * Crops a centered region, width by height in dp, shifted by the offsets. Example: at density 1,
 * a 1000x800 bitmap cropped to 600x400 starts at (200, 200). The region must lie inside the bitmap, or createBitmap throws.
 */
fun Bitmap.resize(
    mContext: Context,
    width: Int,
    height: Int,
    xOffset: Int? = 0,
    yOffset: Int? = 0
): Bitmap {
    val pxWidth = width.toPx(mContext)
    val pxHeight = height.toPx(mContext)
    // The offsets default to 0 but are nullable, and passing null explicitly throws at the !!
    // operator.
    return Bitmap.createBitmap(
        this, (this.width - pxWidth) / 2 + xOffset!!,
        (this.height - pxHeight) / 2 + yOffset!!, pxWidth, pxHeight
    )
}

/**
 * Only Int, Double and parsable String values convert; any other type, null, or unparsable text
 * gives null, and the unparsable case is also logged.
 */
@Suppress("UNCHECKED_CAST")
fun Any?.tryCastFloat(): Float? =
    when (this) {
        is Int -> this.toFloat()
        is Double -> this.toFloat()
        is String -> try {
            this.toFloat()
        } catch (e: NumberFormatException) {
            AppLog.error("String is either alphanumeric or nonnumerical", "tryCastFloat")
            null
        }
        else -> null
    }
