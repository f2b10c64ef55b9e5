/*
 * Gathers several helpers: a Compose map that wires MapState flows to a GoogleMap, copy-based
 * array slot insert and remove, a scatter-map multimap, span replacement, a char-tree builder, and
 * small header and factory helpers. MapComposable runs two effects on the camera: a one-time
 * MapCameraSync, and a CameraUpdateCoroutine that is relaunched whenever the collected target
 * changes. addValue, removeValue and removeScope share one storage rule: a key holds one bare
 * value, or a MutableScatterSet once it has several, so readers must handle both shapes.
 * buildCharTree drives buildCharTreeLevel recursively, one character depth per call.
 */
package maps

import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import appcontext.AppContext
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import mapstate.MapState
import maptypes.HybridMapType
import maptypes.NormalMapType
import maptypes.SatelliteMapType
import maptypes.TerrainMapType
import options.MapTypeOption
import java.io.IOException
import java.util.Collections

abstract class MapUtils {
    open fun enqueue(work: q4.n_2) {
        val requests = Collections.singletonList(work)
        // The cast throws ClassCastException if the subclass is not an r4.k_2.
        val workManager = this as r4.k_2
        if (requests.isEmpty()) {
            throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        }
        val continuation = r4.e_2(workManager, requests)
        // When the continuation's m flag is false, an A4.d_2 wrapping it is passed to
        // workManager.d.C. Otherwise the ids in k are only logged.
        if (!continuation.m) {
            workManager.d.C(A4.d_2(continuation))
        } else {
            q4.m_2.g().m(
                r4.e_2.n,
                "Already enqueued work ids (" + TextUtils.join(", ", continuation.k) + ")",
            )
        }
    }
}

fun createDensity(context: Context): w1.e_2 {
    val fontScale = context.resources.configuration.fontScale

    // Pairs the display density with the font scale. The converter comes from x1.b_2.a and falls
    // back to w1.n_2 when that lookup returns null.
    return w1.e_2(
        context.resources.displayMetrics.density,
        fontScale,
        x1.b_2.a(fontScale) ?: w1.n_2(fontScale),
    )
}

@Composable
fun MapComposable(
    mapType: MapTypeOption,
    mapState: MapState,
    modifier: Modifier = Modifier,
) {
    val cameraTarget = mapState.cameraTarget.collectAsState()
    val markers = mapState.markers.collectAsState()

    val darkTheme = isSystemInDarkTheme()
    val uiSettings = remember { mutableStateOf(MapUiSettings(zoomControlsEnabled = false)) }
    // The properties are rebuilt only when mapType changes. darkTheme is read at that moment, so a
    // theme change alone keeps the old style.
    val mapProperties = remember(mapType) {
        val baseProperties = if (darkTheme) {
            // Raw resource holding the dark map style
            MapProperties(mapStyleOptions = MapStyleOptions.loadRawResourceStyle(AppContext.get(), 2131755010))
        } else {
            MapProperties()
        }
        // This when has no else branch, so these four options must cover every MapTypeOption.
        val type = when (mapType) {
            NormalMapType -> MapType.NORMAL
            SatelliteMapType -> MapType.SATELLITE
            TerrainMapType -> MapType.TERRAIN
            HybridMapType -> MapType.HYBRID
        }
        baseProperties.copy(mapType = type)
    }

    val cameraPositionState = rememberCameraPositionState()

    // The Unit key makes MapCameraSync start once and keep running for as long as the composable
    // stays in composition.
    LaunchedEffect(
        Unit,
        remember(cameraTarget, cameraPositionState, mapState) {
            MapCameraSync(cameraTarget, cameraPositionState, mapState)
        },
    )

    val target = cameraTarget.value
    // Keying on the target cancels any running animation and starts a new one on each change.
    LaunchedEffect(
        target,
        remember(cameraTarget, cameraPositionState) {
            CameraUpdateCoroutine(cameraTarget, cameraPositionState)
        },
    )

    GoogleMap(
        modifier = modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        properties = mapProperties,
        uiSettings = uiSettings.value,
        onMapClick = remember(mapState) { MapLambda(mapState, 0) } as (LatLng) -> Unit,
    ) {
        MapMarkers(markers.value)
    }
}

// Copies the buffer, opening two slots at index for the given elements
fun insertTwo(
    index: Int,
    element1: Any?,
    element2: Any?,
    buffer: Array<Any?>,
): Array<Any?> {
    // Index must lie in 0..size, or copyInto throws. For example, [a,b,c] with index 1 becomes
    // [a,x,y,b,c].
    val newBuffer = arrayOfNulls<Any?>(buffer.size + 2)
    buffer.copyInto(newBuffer, 0, 0, index)
    buffer.copyInto(newBuffer, index + 2, index, buffer.size)
    newBuffer[index] = element1
    newBuffer[index + 1] = element2
    return newBuffer
}

// Copies the buffer without the two slots starting at index
fun removeTwo(index: Int, buffer: Array<Any?>): Array<Any?> {
    // Index must leave two slots to drop. For example, [a,b,c,d] with index 1 becomes [a,d], and
    // an index past size-2 throws.
    val newBuffer = arrayOfNulls<Any?>(buffer.size - 2)
    buffer.copyInto(newBuffer, 0, 0, index)
    buffer.copyInto(newBuffer, index, index + 2, buffer.size)
    return newBuffer
}

// Copies the buffer without the slot at index
fun removeOne(index: Int, buffer: Array<Any?>): Array<Any?> {
    // An empty buffer gives a size of -1, which throws NegativeArraySizeException.
    val newBuffer = arrayOfNulls<Any?>(buffer.size - 1)
    buffer.copyInto(newBuffer, 0, 0, index)
    buffer.copyInto(newBuffer, index, index + 1, buffer.size)
    return newBuffer
}

// Stores a single value directly and switches to a set once a key holds several values
fun MutableScatterMap<Any, Any>.addValue(key: Any, value: Any) {
    // The same instance added twice leaves the entry unchanged. A distinct but equal value becomes
    // a one-element set, because the set dedupes by equals.
    compute(key) { _, existing ->
        when {
            existing == null -> value
            existing is MutableScatterSet<*> -> {
                @Suppress("UNCHECKED_CAST")
                (existing as MutableScatterSet<Any>).add(value)
                existing
            }
            existing !== value -> MutableScatterSet<Any>().apply {
                add(existing)
                add(value)
            }
            else -> existing
        }
    }
}

fun MutableScatterMap<Any, Any>.removeValue(key: Any, value: Any): Boolean {
    // Returns whether anything was removed. A missing key gives false.
    val trackersObject = this[key] ?: return false
    if (trackersObject is MutableScatterSet<*>) {
        @Suppress("UNCHECKED_CAST")
        val set = trackersObject as MutableScatterSet<Any>
        val removed = set.remove(value)
        // A set that becomes empty takes its key with it, so no key maps to an empty set.
        if (removed && set.isEmpty()) remove(key)
        return removed
    }
    // A bare value matches by equals here, while removeScope matches by identity.
    if (trackersObject != value) return false
    remove(key)
    return true
}

// Removes the scope from every key and drops keys left without values
fun MutableScatterMap<Any, Any>.removeScope(scope: Any) {
    // A set left with one element stays a set and is not unwrapped back to a bare value.
    removeIf { _, value ->
        if (value is MutableScatterSet<*>) {
            @Suppress("UNCHECKED_CAST")
            val set = value as MutableScatterSet<Any>
            set.remove(scope)
            set.isEmpty()
        } else {
            value === scope
        }
    }
}

fun SpannableStringBuilder.setExclusiveSpan(span: Any, start: Int, end: Int) {
    // Only spans of the same class with exactly this range and the exclusive flags are removed, so
    // repeated calls do not stack duplicates. Overlapping spans are kept.
    getSpans(start, end, span.javaClass).forEach {
        if (getSpanStart(it) == start &&
            getSpanEnd(it) == end &&
            getSpanFlags(it) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        ) {
            removeSpan(it)
        }
    }
    setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun <T> buildCharTree(
    from: List<T>,
    length: (T) -> Int,
    charFactory: (T, Int) -> Char,
): y5.d_2<T> {
    // An empty list throws NoSuchElementException before the zero-length check runs.
    val longest = from.maxByOrNull { length(it) }
        ?: throw NoSuchElementException("Unable to build char tree from an empty list")
    length(longest)
    if (from.any { length(it) == 0 }) {
        throw IllegalArgumentException("There should be no empty entries")
    }
    val children = ArrayList<y7.a_2<T>>()
    buildCharTreeLevel(children, from, 0, length, charFactory)
    children.trimToSize()
    return y5.d_2(y7.a_2('\u0000', emptyList<T>(), children))
}

// Groups the items by their character at index i and builds one node per character
fun <T> buildCharTreeLevel(
    level: ArrayList<y7.a_2<T>>,
    items: List<T>,
    i: Int,
    length: (T) -> Int,
    charFactory: (T, Int) -> Char,
) {
    // LinkedHashMap keeps the order in which characters first appear, so sibling nodes follow
    // input order. Equal items are both kept.
    val map = LinkedHashMap<Char, MutableList<T>>()
    for (item in items) {
        val char = charFactory(item, i)
        val list = map.getOrPut(char) { ArrayList() }

        list.add(item)
    }
    for ((char, childrenItems) in map) {
        val index = i + 1

        val children = ArrayList<y7.a_2<T>>()
        // Only items longer than the next depth go deeper, so charFactory is never asked for an
        // index past an item's end.
        val childNextItems = childrenItems.filter { length(it) > index }
        buildCharTreeLevel(children, childNextItems, index, length, charFactory)
        children.trimToSize()
        // An item becomes terminal at the node whose depth equals its length.
        val nextItems = childrenItems.filter { length(it) == index }
        level.add(y7.a_2(char, nextItems, children))
    }
}

/**
 * A null receiver does nothing. Only IOException is swallowed, and any other exception from close
 * propagates.
 */
fun x2.h_2?.closeQuietly() {
    if (this != null) {
        try {
            close()
        } catch (_: IOException) {
        }
    }
}

/**
 * Empty store for the addValue, removeValue and removeScope helpers.
 */
fun createScopeMap(): MutableScatterMap<Any, Any> = MutableScatterMap()

/**
 * A missing or non-numeric Content-Length gives null.
 */
fun t7.b_2.getContentLength(): Long? = a().e("Content-Length")?.toLongOrNull()

fun s7.c_2.getResponseContentType(): w7.f_2? {
    val headerValue = c.r("Content-Type")
    // A missing header returns null without calling the parser.
    return headerValue?.let {
        MapTypeOption.parseContentType(it)
    }
}

fun w7.t_2.getRequestContentType(): w7.f_2? {
    val headerValue = a().e("Content-Type")
    return headerValue?.let {
        MapTypeOption.parseContentType(it)
    }
}

fun Context.createImageLoader(): o1.f_2 {
    val loader = n6.e_2(10, false)
    applicationContext
    // The adjustment comes from o1.l_2 only on API 31 and above, and is 0 on older releases.
    val fontWeightAdjustment = if (Build.VERSION.SDK_INT >= 31) o1.l_2.a.a(this) else 0
    val interceptor = o1.a_2(fontWeightAdjustment)
    return o1.f_2(loader, interceptor)
}

// Five bits starting at the given shift
fun extractBits(value: Int, bits: Int): Int = (value shr bits) and 0x1f
