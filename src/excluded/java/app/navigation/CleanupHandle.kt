/*
 * Bundles one of several teardown actions into a single disposable object. The constructor stores
 * three untyped references and a kind code, and dispose() casts those references back according to
 * kind and runs the matching cleanup. Each kind gives the three fields a different meaning, so the
 * casts succeed only when the caller passed objects that match the kind.
 */
package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class CleanupHandle(
    @JvmField val owner: Any?,
    @JvmField val key: Any?,
    @JvmField val registry: Any?,
    @JvmField val kind: Int
) : k0.H_2 {

    /**
     * Pins kind to 4 and reorders the arguments, so dispose() later removes owner from this
     * registry.
     */
    constructor(registry: w0.p_2<Any?>, owner: Any?, key: v.s_2<*>) : this(owner, key, registry, 4)

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            0 -> {
                val navigator: B3.O_2<*> = owner as C3.s_2
                val entry = key as B3.j_2
                navigator.b().c(entry)
                (registry as w0.p_2<Any?>).remove(entry)
            }
            1 -> {
                (owner as Function0<*>).invoke()
                (key as LifecycleOwner).lifecycle.removeObserver(registry as E3.e_2)
            }
            2 -> {
                (owner as Lifecycle).removeObserver(key as E3.e_2)
                (registry as Z4.g_2).a()
            }
            3 -> {
                (owner as LifecycleOwner).lifecycle.removeObserver(key as Aa.g_2)
                val launcher = (registry as Ref.ObjectRef<*>).element as e.b_2?
                launcher?.a()
            }
            4 -> {
                val visible = registry as w0.p_2<Any?>
                visible.remove(owner)
                (key as v.s_2<*>).d.k(owner)
            }
            else -> {
                // Any kind outside 0 to 4 ends up here.
                val holder = owner as v0.c_2
                val registries = holder.E
                val removed = registries.k(key)
                val entryRegistry = registry as v0.h_2
                // Only the registry that is still registered under this key saves its state
                if (removed === entryRegistry) {
                    val states = holder.D as MutableMap<Any?, Any?>
                    val saved = entryRegistry.b()
                    // An empty result drops any stale entry for the key instead of storing an
                    // empty value.
                    if (saved.isEmpty()) {
                        states.remove(key)
                    } else {
                        states.put(key, saved)
                    }
                }
            }
        }
    }
}
