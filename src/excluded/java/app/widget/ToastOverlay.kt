/*
 * Holds one of three unrelated kinds of data in a single class, chosen by the constructor and
 * recorded in variant: 0 inflates an overlay view and prepares window layout parameters from a
 * Context, 1 keeps seven providers that get() resolves into a new T4.i_2, and 2 keeps the parts of
 * an HTTP request. The seven Any? fields mean something different in each variant, so every reader
 * must cast them to the type its variant stored. toString checks variant first, while
 * lookupAttribute and get cast without checking and so need variant 2 and variant 1.
 */
package app.widget

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import java.util.concurrent.Executor

class ToastOverlay : P4.b_2 {
    /**
     * Set once by each constructor to 0, 1 or 2. Only toString reads it; the other methods don't
     * check it.
     */
    @JvmField
    val variant: Int
    @JvmField
    val contextOrUrl: Any?
    @JvmField
    val providerOrMethod: Any?
    @JvmField
    val dataOrBody: Any?
    @JvmField
    val handlerOrTarget: Any?
    @JvmField
    val executorOrCallContext: Any?
    @JvmField
    val providerOrAttributes: Any?
    @JvmField
    val providerOrKeys: Any?

    constructor(context: Context) {
        this.variant = 0
        val layoutParams = WindowManager.LayoutParams()
        val rect = Rect()
        // The Rect and the two location arrays are created empty and kept in fields, and nothing
        // in this class fills them.
        val firstLocation = IntArray(2)
        val secondLocation = IntArray(2)
        this.contextOrUrl = context
        // Inflated with a null parent, so the view gets no layout params from a container; the
        // window params set below size and place it instead.
        val inflate = LayoutInflater.from(context).inflate(2131558427, null)
        this.providerOrMethod = inflate
        this.dataOrBody = inflate.findViewById<TextView>(2131361990)
        this.handlerOrTarget = layoutParams
        this.executorOrCallContext = rect
        this.providerOrAttributes = firstLocation
        this.providerOrKeys = secondLocation
        // Names the window after this class and tags it with the app's package. The type, size,
        // format, animation and flag values are set as raw numbers, not named constants.
        layoutParams.title = ToastOverlay::class.java.simpleName
        layoutParams.packageName = context.packageName
        layoutParams.type = 1002
        layoutParams.width = -2
        layoutParams.height = -2
        layoutParams.format = -3
        layoutParams.windowAnimations = 2131886085
        layoutParams.flags = 24
    }

    override fun toString(): String {
        return when (this.variant) {
            2 -> "HttpRequestData(url=${this.contextOrUrl}, method=${this.providerOrMethod})"
            else -> super.toString()
        }
    }

    fun lookupAttribute(): Any? {
        // Works only on a variant 2 object, where providerOrAttributes holds the D7.e_2
        // attributes. It looks up k7.h_2.a, treats the result as a map and returns its n7.c0.a
        // entry, or null when there is no map or the map lacks that key.
        val map = (providerOrAttributes as D7.e_2).e(k7.h_2.a) as Map<*, *>?
        if (map != null) {
            return map[n7.c0.a]
        }
        return null
    }

    constructor(
        contextProvider: O7.a_2,
        registryProvider: O7.a_2,
        eventStoreProvider: O7.a_2,
        schedulerProvider: o7.c_2,
        executorProvider: O7.a_2,
        guardProvider: O7.a_2,
        metricsStoreProvider: O7.a_2,
    ) {
        this.variant = 1
        this.contextOrUrl = contextProvider
        this.providerOrMethod = registryProvider
        this.dataOrBody = eventStoreProvider
        this.handlerOrTarget = schedulerProvider
        this.executorOrCallContext = executorProvider
        this.providerOrAttributes = guardProvider
        this.providerOrKeys = metricsStoreProvider
    }

    override fun get(): Any {
        // Each provider is asked for a value on every call, in the order written, so repeated
        // calls build a fresh T4.i_2 from whatever the providers return at that moment. The two
        // T5.E_2 objects, built with 8 and 7, are also new on each call.
        val context = (this.contextOrUrl as O7.a_2).get() as Context
        val registry = (this.providerOrMethod as O7.a_2).get() as O4.e_2
        val eventStore = (this.dataOrBody as O7.a_2).get() as U4.d_2
        val scheduler = (this.handlerOrTarget as o7.c_2).get() as T4.c_2
        val executor = (this.executorOrCallContext as O7.a_2).get() as Executor
        val guard = (this.providerOrAttributes as O7.a_2).get() as V4.c_2
        val clock = T5.E_2(8)
        val uptimeClock = T5.E_2(7)
        val metricsStore = (this.providerOrKeys as O7.a_2).get() as U4.c_2
        return T4.i_2(context, registry, eventStore, scheduler, executor, guard, clock, uptimeClock, metricsStore)
    }

    constructor(
        url: w7.G_2,
        method: w7.u_2,
        headers: w7.q_2,
        body: z7.d_2,
        executionContext: t8.c0,
        attributes: D7.e_2,
    ) {
        this.variant = 2
        this.contextOrUrl = url
        this.providerOrMethod = method
        this.dataOrBody = headers
        this.handlerOrTarget = body
        this.executorOrCallContext = executionContext
        this.providerOrAttributes = attributes
        // Stores the key set of the same map that lookupAttribute reads, or Q7.s_2.D when the
        // attributes hold no such map.
        this.providerOrKeys = (attributes.e(k7.h_2.a) as Map<*, *>?)?.keys ?: Q7.s_2.D
    }
}
