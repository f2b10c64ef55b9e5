/*
 * Keeps one untyped delegate whose runtime type depends on the constructor used. Each method that
 * reads it casts it to the type it needs, so an instance supports only the methods that match how
 * it was built. The Int constructor chooses stores for several uses: a multi-valued string map
 * with checkName and onValueAdded hooks, an identity listener set with first and last callbacks, a
 * list filled by a recursive path search, and an index cache. Navigation methods cast this to L_2
 * and end in the abstract seekToWindow or in stop(). The typeface helpers return null, or the
 * input typeface, when they fail.
 */
package analytics3

import A2.L_2
import T5.O1_2
import T5.U_2
import T5.d0
import T5.m0_2
import T5.s0_2
import T5.z0_2
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.Log
import com.google.android.gms.internal.ads.Rc
import com.google.android.gms.internal.ads.sd
import f5.H0_2
import java.io.InputStream
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import r2.S_2
import r2.T_2
import result.Result
import w.C0_2

abstract class DataHolder : D7.n_2, z0_2, r2.N_2 {

    /**
     * Each accessor casts this object, so calling a method whose expected type differs from what
     * the constructor stored throws a ClassCastException. For example, getValues on an instance
     * built with type 6 meets an ArrayDeque.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * asFlow later hands this dispatcher to flowOn.
     */
    constructor(ioDispatcher: CoroutineDispatcher) {
        delegate = ioDispatcher
    }

    /**
     * A5.D_2.i runs on the service before it is stored. zza, zzb, zzd, zzj, b, getAdManager,
     * getAdPlacement and checkScheduler all read fields of this s0_2.
     */
    constructor(service: s0_2) {
        A5.D_2.i(service)
        delegate = service
    }

    constructor(vararg ids: String) {
        delegate = ids
    }

    // Picks the backing store for the given kind.
    constructor(type: Int) {
        // Only the listed codes are matched. Any other value, including 0 or a negative number,
        // falls through to D7.c_2.
        delegate = when (type) {
            // A type 4 map serves getOrCreateList, append, c, getValues and a(). ConcurrentHashMap
            // rejects null keys and values.
            4 -> ConcurrentHashMap<Any, Any>()
            // getCachedItems reads and fills this type 5 cache by index.
            5 -> t.z_2<Any?>()
            6 -> ArrayDeque<Any?>()
            // setListenerRegistered uses this type 10 set. It is backed by IdentityHashMap, so
            // membership is decided by reference, and two equal but distinct listeners are both
            // kept.
            10 -> Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
            // getAdConfig casts the delegate back to this H0_2.
            11 -> H0_2(5, this)
            // getDuration and the isCurrentItem methods pass this type 12 object to m(...).
            12 -> S_2()
            13 -> k0.s_2.B(false)
            // addPathEntry appends to this type 14 list.
            14 -> ArrayList<Any?>()
            else -> D7.c_2<List<String>>()
        }
    }

    /**
     * Leaves delegate null, so every cast of it throws until the public field is assigned.
     */
    constructor()

    override fun zza(): Context {
        return (delegate as s0_2).D
    }

    abstract fun createFromFontFamily(
        p0: Context?,
        p1: F1.f_2?,
        p2: Resources?,
        p3: Int
    ): Typeface?

    abstract fun createFromFontInfo(
        p0: Context?,
        p1: Array<L1.i_2>?,
        p2: Int
    ): Typeface?

    override fun zzb(): E5.b_2 {
        return (delegate as s0_2).Q
    }

    /**
     * Only calls F0() on this as L_2. seekToNext and seekToPrevious fall back to it when they find
     * no target index.
     */
    open fun stop() {
        (this as L_2).F0()
    }

    /**
     * Returns TIME_UNSET when h0().p() is true. Otherwise it passes field m of m(e0(), type 12
     * delegate, 0L) through u2.s_2.V. seekRelative uses the result as its upper bound.
     */
    open fun getDuration(): Long {
        val viewModel = this as L_2
        val timeline: T_2 = viewModel.h0()
        return if (timeline.p()) TIME_UNSET else u2.s_2.V(
            timeline.m(
                viewModel.e0(),
                delegate as S_2,
                0L
            ).m
        )
    }

    abstract fun loadAd(p0: Rc)

    open fun getAdConfig(): e6.b_2 {
        return sd.a.a(delegate as H0_2)
    }

    /**
     * K is passed to s0_2.c before it is returned. getAdPlacement does the same with O, while zzj,
     * b and checkScheduler use s0_2.f instead.
     */
    open fun getAdManager(): d0 {
        val d = (delegate as s0_2).K

        s0_2.c(d)
        return d
    }

    open fun getAdPlacement(): O1_2 {
        val placement = (delegate as s0_2).O
        s0_2.c(placement)
        return placement
    }

    /**
     * After s0_2.f this also calls X() on M. b() returns the same M field without calling X().
     */
    open fun checkScheduler() {
        val scheduler = (delegate as s0_2).M
        s0_2.f(scheduler)
        scheduler.X()
    }

    override fun zzd(): O3.c_2 {
        return (delegate as s0_2).I
    }

    /**
     * Calls stop() unless both h0().p() and o0() are false. The target comes from h0().e(e0(), j0,
     * mode), and that lookup is made twice in the same way. A result of -1 ends in stop(). A
     * result equal to e0() reseeks that index with true as the third argument. Any other index is
     * sought at TIME_UNSET with false.
     */
    open fun seekToNext() {
        val viewModel = this as L_2
        if (!viewModel.h0().p() && !viewModel.o0()) {
            val timeline = viewModel.h0()
            val v1: Int
            if (timeline.p()) {
                v1 = -1
            } else {
                val currentIndex = viewModel.e0()
                viewModel.F0()
                val repeatMode = viewModel.i0
                // An i0 of 1 is passed on as 0, and every other value is passed unchanged. For
                // example, i0 = 2 stays 2.
                val effectiveRepeatMode = if (repeatMode == 1) 0 else repeatMode
                viewModel.F0()
                v1 = timeline.e(currentIndex, viewModel.j0, effectiveRepeatMode)
            }
            if (v1 != -1) {
                val v2 = viewModel.h0()
                val v5: Int
                if (v2.p()) {
                    v5 = -1
                } else {
                    val currentIndex = viewModel.e0()
                    viewModel.F0()
                    val repeatMode = viewModel.i0
                    val effectiveRepeatMode = if (repeatMode == 1) 0 else repeatMode
                    viewModel.F0()
                    v5 = v2.e(currentIndex, viewModel.j0, effectiveRepeatMode)
                }
                if (v5 == -1) {
                    stop()
                } else if (v5 == viewModel.e0()) {
                    seekToWindow(viewModel.e0(), TIME_UNSET, true)
                } else {
                    seekToWindow(v5, TIME_UNSET, false)
                }
            } else if (isCurrentItemLive() && isCurrentItemDynamic()) {
                seekToWindow(viewModel.e0(), TIME_UNSET, false)
            } else {
                stop()
            }
        } else {
            stop()
        }
    }

    abstract fun seekToWindow(p0: Int, p1: Long, p2: Boolean)

    abstract fun getCurrentValue(): Any?

    open fun isRendererEnabled(rendererIndex: Int): Boolean {
        val viewModel = this as L_2
        viewModel.F0()
        return viewModel.q0.a.a.get(rendererIndex)
    }

    /**
     * All three isCurrentItem methods return false when h0().p() is true. Otherwise they read one
     * member of m(e0(), type 12 delegate, 0L): i here, a() and h in the next two.
     */
    open fun isCurrentItemDynamic(): Boolean {
        val viewModel = this as L_2
        val timeline: T_2 = viewModel.h0()
        return if (timeline.p()) false else timeline.m(
            viewModel.e0(),
            delegate as S_2,
            0L
        ).i
    }

    /**
     * seekToNext pairs this check with isCurrentItemDynamic, and seekToPrevious pairs it with
     * isCurrentItemSeekable.
     */
    open fun isCurrentItemLive(): Boolean {
        val viewModel = this as L_2
        val timeline: T_2 = viewModel.h0()
        return if (timeline.p()) false else timeline.m(
            viewModel.e0(),
            delegate as S_2,
            0L
        ).a()
    }

    open fun isCurrentItemSeekable(): Boolean {
        val viewModel = this as L_2
        val timeline: T_2 = viewModel.h0()
        return if (timeline.p()) false else timeline.m(
            viewModel.e0(),
            delegate as S_2,
            0L
        ).h
    }

    override fun zzj(): U_2 {
        val instrumentation = (delegate as s0_2).L
        s0_2.f(instrumentation)
        return instrumentation
    }

    /**
     * The target is f0() + offsetMs, clamped to 0 and, unless the bound is TIME_UNSET, to an upper
     * bound. When o0() is true the bound is u2.s_2.V(period.a(b, c)) for L0's period; otherwise it
     * is getDuration(). For example, f0() = 9000, offset 5000 and bound 10000 give 10000, while
     * f0() = 3000 and offset -5000 give 0.
     */
    open fun seekRelative(command: Int, offsetMs: Long) {
        val viewModel = this as L_2
        val v1 = viewModel.f0() + offsetMs
        viewModel.F0()
        val v2: Long
        if (viewModel.o0()) {
            val playbackInfo = viewModel.L0
            val periodId = playbackInfo.b
            val timeline = playbackInfo.a
            val periodUid = periodId.a
            val period = viewModel.Q
            // The result of g is discarded. period.a is then read from the same Q object that was
            // passed to g.
            timeline.g(periodUid, period)
            v2 = u2.s_2.V(period.a(periodId.b, periodId.c))
        } else {
            v2 = viewModel.getDuration()
        }
        seekToWindow(
            viewModel.e0(),
            Math.max(if (v2 != TIME_UNSET) Math.min(v1, v2) else v1, 0L),
            false
        )
    }

    abstract fun getCacheKey(): String

    /**
     * Calls stop() when h0().p() or o0() is true. A live item that is not seekable goes straight
     * to the previous index, or stops if there is none. Otherwise, with a previous index and f0()
     * at most Z, it goes to that index. Every other case restarts the current index at 0: for
     * example, f0() = 5000 with Z = 3000 restarts the current item.
     */
    open fun seekToPrevious() {
        val viewModel = this as L_2
        if (!viewModel.h0().p() && !viewModel.o0()) {
            val timeline = viewModel.h0()
            val enablePrevious: Int
            if (timeline.p()) {
                enablePrevious = -1
            } else {
                val currentIndex = viewModel.e0()
                viewModel.F0()
                val repeatMode = viewModel.i0
                val effectiveRepeatMode = if (repeatMode == 1) 0 else repeatMode
                viewModel.F0()
                enablePrevious = timeline.k(currentIndex, viewModel.j0, effectiveRepeatMode)
            }
            // A result of -1 from k(...) means there is no previous index.
            val hasPrevious: Boolean = enablePrevious != -1
            if (isCurrentItemLive() && !isCurrentItemSeekable()) {
                if (hasPrevious) {
                    val v6 = viewModel.h0()
                    val previousWindowIndex: Int
                    if (v6.p()) {
                        previousWindowIndex = -1
                    } else {
                        val currentIndex = viewModel.e0()
                        viewModel.F0()
                        val repeatMode = viewModel.i0
                        val effectiveRepeatMode = if (repeatMode == 1) 0 else repeatMode
                        viewModel.F0()
                        previousWindowIndex = v6.k(currentIndex, viewModel.j0, effectiveRepeatMode)
                    }
                    if (previousWindowIndex == -1) {
                        stop()
                    } else if (previousWindowIndex == viewModel.e0()) {
                        seekToWindow(viewModel.e0(), TIME_UNSET, true)
                    } else {
                        seekToWindow(previousWindowIndex, TIME_UNSET, false)
                    }
                } else {
                    stop()
                }
                return
            }
            if (hasPrevious) {
                val currentPosition = viewModel.f0()
                viewModel.F0()
                // At or below Z the previous index is chosen. Above Z, control drops to the
                // restart at position 0.
                if (currentPosition <= viewModel.Z) {
                    val v5 = viewModel.h0()
                    val v7: Int
                    if (v5.p()) {
                        v7 = -1
                    } else {
                        val currentIndex = viewModel.e0()
                        viewModel.F0()
                        val repeatMode = viewModel.i0
                        val effectiveRepeatMode = if (repeatMode == 1) 0 else repeatMode
                        viewModel.F0()
                        v7 = v5.k(currentIndex, viewModel.j0, effectiveRepeatMode)
                    }
                    if (v7 == -1) {
                        stop()
                    } else if (v7 == viewModel.e0()) {
                        seekToWindow(viewModel.e0(), TIME_UNSET, true)
                    } else {
                        seekToWindow(v7, TIME_UNSET, false)
                    }
                    return
                }
            }
            // Reached when there is no previous index or when f0() exceeds Z.
            seekToWindow(viewModel.e0(), 0L, false)
        } else {
            stop()
        }
    }

    open fun onSourceUpdate(
        reason: Int,
        data: Any?,
        source: k0.N_2,
        extra: Any?
    ) {
        // An entry is recorded only when data equals k0.l_2.a. It holds source and null details.
        if (data != k0.l_2.a) {
            return
        }
        addPathEntry(reason, source, null)
    }

    /**
     * size is read before the change. true adds: onFirstListenerAdded fires only if the set was
     * empty, so re-adding a present listener fires nothing. false removes: onLastListenerRemoved
     * fires only if remove found the listener in a one-element set.
     */
    open fun setListenerRegistered(listener: Any?, checkAlreadyRegistered: Boolean) {
        val registeredListeners: MutableSet<Any?> = (delegate as MutableSet<Any?>)
        val size = registeredListeners.size
        if (checkAlreadyRegistered) {
            registeredListeners.add(listener)
            if (size == 0) {
                onFirstListenerAdded()
            }
        } else if (registeredListeners.remove(listener) && size == 1) {
            onLastListenerRemoved()
        }
    }

    // Hook for validating names; accepts every name by default.
    open fun checkName(name: String) {
    }

    // Hook for validating values; accepts every value by default.
    open fun onValueAdded(value: String) {
    }

    abstract fun onFirstListenerAdded()

    abstract fun onData(data: Any?)

    abstract fun prepareAd()

    abstract fun onAdMetadata(p0: C0_2)

    abstract fun onLastListenerRemoved()

    abstract fun destroyAd()

    /**
     * The unmodifiable set is a view, so it still shows entries added later through append or c.
     */
    override fun a(): Set<Map.Entry<String, List<String>>> {
        val set = (delegate as Map<String, List<String>>).entries
        return Collections.unmodifiableSet(set)
    }

    override fun b(): m0_2 {
        val pending = (delegate as s0_2).M
        s0_2.f(pending)
        return pending
    }

    /**
     * The name's list is created, and checkName run, before any value is checked. Every value then
     * passes onValueAdded before any is added, so a throwing hook leaves an empty list in the map.
     * values is iterated twice, so it must be re-iterable.
     */
    override fun c(
        name: String,
        values: Iterable<String>
    ) {
        val outputList = getOrCreateList(name)
        for (value in values) {
            onValueAdded(value)
        }
        outputList.addAll(values)
    }

    /**
     * Unlike c, this runs the hook before getOrCreateList, so a rejected value creates no entry
     * for name.
     */
    open fun append(name: String, value: String) {
        onValueAdded(value)
        getOrCreateList(name).add(value)
    }

    open fun appendAll(stringValues: w7.o_2) {
        stringValues.b { name, values -> c(name, values) }
    }

    /**
     * Depth-first search of source.a for target, matched with equals. A source whose a is null
     * counts as found and records itself with reason. On success, entries with reason 0 are
     * appended while the recursion unwinds, innermost first. For example, target under child C of
     * root R gives (0, C, target) and then (0, R, C). Failed branches append nothing. Children
     * that are neither k0.a_2 nor k0.N_2 throw IllegalStateException.
     */
    open fun findPath(
        reason: Int,
        source: k0.N_2,
        target: Any?
    ): Boolean {
        val children = source.a
        if (children == null) {
            addPathEntry(reason, source, null)
            return true
        }
        val count = children.size
        for (i in 0 until count) {
            val child = children[i]
            if (child is k0.a_2) {
                if (child == target) {
                    addPathEntry(0, source, child)
                    return true
                }
            } else {
                if (child !is k0.N_2) {
                    throw IllegalStateException("Unexpected child source info $child")
                }
                if (findPath(reason, child, target)) {
                    addPathEntry(0, source, child)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Needs the type 14 ArrayList delegate.
     */
    open fun addPathEntry(
        reason: Int,
        source: k0.N_2,
        details: Any?
    ) {
        val entry = x0.b_2(reason, source, details)
        (delegate as ArrayList<Any?>).add(entry)
    }

    open fun createFromFontInfoWithFallback(
        context: Context?,
        list: List<*>?,
        i: Int
    ): Typeface? {
        // In this class the method always throws; only an overriding subclass can return a
        // typeface.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    open fun createFromInputStream(
        context: Context?,
        inputStream: InputStream?
    ): Typeface? {
        // A null file from g9.b_2.S returns null before the stream is used. Otherwise the file is
        // deleted in finally whether g9.b_2.x returns true, returns false or throws, and any
        // RuntimeException becomes null.
        val outputFile = g9.b_2.S(context) ?: return null
        try {
            return if (g9.b_2.x(
                    inputStream,
                    outputFile
                )
            ) {
                Typeface.createFromFile(outputFile.path)
            } else {
                null
            }
        } catch (unused: RuntimeException) {
            return null
        } finally {
            outputFile.delete()
        }
    }

    open fun createFromResourcesFontFile(
        context: Context?,
        resources: Resources?,
        i: Int,
        str: String?,
        i2: Int
    ): Typeface? {
        // Same file handling as createFromInputStream, with g9.b_2.w(file, resources, i) deciding
        // whether the file is loaded.
        val outputFile = g9.b_2.S(context) ?: return null
        return try {
            if (g9.b_2.w(
                    outputFile,
                    resources,
                    i
                )
            ) {
                Typeface.createFromFile(outputFile.path)
            } else {
                null
            }
        } catch (unused: RuntimeException) {
            null
        } finally {
            outputFile.delete()
        }
    }

    open fun createWeightStyle(
        context: Context?,
        typeface: Typeface?,
        i: Int,
        z: Boolean
    ): Typeface? {
        // A RuntimeException or a null result from G1.k_2.a falls back to the given typeface, so
        // null comes back only when typeface is null too.
        var create: Typeface? = try {
            G1.k_2.a(
                this,
                context,
                typeface,
                i,
                z
            )
        } catch (unused: RuntimeException) {
            null
        }
        if (create == null) {
            create = typeface
        }
        return create
    }

    /**
     * checkName runs only for a new key, after the list is made and before it is stored. A
     * throwing hook therefore leaves the key absent, and existing keys are never checked again.
     */
    open fun getOrCreateList(key: String): MutableList<String> {
        val map = delegate as MutableMap<String, MutableList<String>>
        var list = map[key]
        if (list == null) {
            list = ArrayList()
            checkName(key)
            map[key] = list
        }
        return list
    }

    /**
     * Returns null both for an unknown name and for a name whose list is empty, such as one
     * created by c with no values.
     */
    open fun getFirstValue(name: String): String? {
        val list = getValues(name)
        return if (list != null) list.firstOrNull() else null
    }

    open fun getValues(name: String): List<String>? {
        return (delegate as Map<String, List<String>>)[name]
    }

    abstract fun getValue(): Any?

    abstract fun getDataFlow(): Aa.D_2

    open fun asFlow(block: suspend () -> Result<*>): Flow<Result<*>> {
        // flowOn moves only the upstream, meaning the Loading emission and the block, onto the
        // stored dispatcher. Collection stays in the caller's context.
        return flow<Result<*>> { RemoteEventFlow(block)(this) }.flowOn(delegate as CoroutineDispatcher)
    }

    open fun findBestFontMatch(
        fonts: Array<L1.i_2>,
        style: Int
    ): L1.i_2? {
        // Style bit 1 selects 700 over 400, and bit 2 selects d == true.
        val targetWeight = if (style and 1 == 0) 400 else 700
        val targetItalic = style and 2 != 0
        var bestFont: L1.i_2? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // The lowest score wins, and the strict comparison keeps the earlier font on ties. For
            // style 3, a font with c 600 and d true scores 200, while one with c 700 and d false
            // scores 1 and wins. An empty array gives null.
            val score =
                Math.abs(font.c - targetWeight) * 2 + (if (font.d == targetItalic) 0 else 1)
            if (bestFont == null || bestScore > score) {
                bestFont = font
                bestScore = score
            }
        }
        return bestFont
    }

    open fun getCachedItems(
        itemProvider: I.F_2,
        index: Int,
        constraints: Long
    ): List<Any?> {
        // Needs the type 5 delegate. A later call with the same index but different constraints
        // gets the earlier list back.
        val cache = delegate as t.z_2<Any?>
        val cached = cache.b(index) as List<Any?>?
        if (cached != null) {
            return cached
        }
        val measurables = itemProvider.a(index)
        val size = measurables.size
        val items = ArrayList<Any?>(size)
        for (i in 0 until size) {
            // Each element is cast to X0.N_2 and C(constraints) is called on it, keeping the order
            // from itemProvider.a(index).
            items.add((measurables[i] as X0.N_2).C(constraints))
        }
        cache.i(index, items)
        return items
    }

    companion object {
        /**
         * Equals Long.MIN_VALUE + 1. getDuration returns it when h0().p() is true, and
         * seekRelative skips its upper clamp when it sees it.
         */
        private const val TIME_UNSET = -9223372036854775807L

        // Reads the hidden native handle of a typeface via reflection.
        @JvmStatic
        fun getNativeInstance(typeface: Typeface?): Long {
            // A null typeface gives 0 without reflection.
            if (typeface == null) {
                return 0L
            }
            return try {
                val nativeInstance = Typeface::class.java.getDeclaredField("native_instance")
                nativeInstance.isAccessible = true
                (nativeInstance.get(typeface) as Number).toLong()
            } catch (e: NoSuchFieldException) {
                Log.e(
                    "TypefaceCompatBaseImpl",
                    "Could not retrieve font from family.",
                    e
                )

                0L
            } catch (e: IllegalAccessException) {
                Log.e(
                    "TypefaceCompatBaseImpl",
                    "Could not retrieve font from family.",
                    e
                )

                0L
            }
        }
    }
}
