package app.navigation

import com.google.android.gms.maps.LocationSource
import t6.W_2
import t6.X_2

class GoogleMapContent(
    @JvmField val state: Any?,
    @JvmField val kind: Int,
    @JvmField val content: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores the scope as state and the entry as content under kind 2, so invoke passes that scope
     * to the entry's destination content.
     */
    constructor(entry: B3.j_2, scope: v.m_2) : this(scope, 2, entry)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as k0.m_2
                // The body is skipped only when the low two bits of p2 are exactly 2 and
                // composer.E() returns true. For example, p2 = 6 gives 6 and 3 = 2, which can
                // skip, while p2 = 7 gives 3, which runs the body.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as k0.r).E()) {
                    (composer as k0.r).V()
                } else {
                    (state as C3.r).J.invoke(content as B3.j_2, composer, 0)
                }
            }
            1 -> {
                val composer = p1 as k0.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as k0.r).E()) {
                    (composer as k0.r).V()
                } else {
                    g9.b_2.e(state as v0.b_2, content as s0.c_2, composer, 0)
                }
            }
            2 -> {
                val composer = p1 as k0.m_2
                val changed = (p2 as Number).toInt()
                val entry = content as B3.j_2
                if ((changed and 3) == 2 && (composer as k0.r).E()) {
                    (composer as k0.r).V()
                } else {
                    val destination = entry.E
                    (destination as C3.h_2).I.invoke(state as v.m_2, entry, composer, 0)
                }
            }
            else -> {
                val composer = p1 as k0.m_2
                val changed = (p2 as Number).toInt()
                val mapState = state as t6.Z_2
                val cameraPositionState = mapState.c
                // This branch masks bits 0, 1 and 3. With p2 = 2 it can skip, but with p2 = 10 the
                // mask gives 10 and 11 = 10, so the body runs.
                if ((changed and 0xb) == 2 && (composer as k0.r).E()) {
                    (composer as k0.r).V()
                } else {
                    val composerImpl = composer as k0.r
                    composerImpl.c0(-2039993954)
                    // The map and its view both come from the composer's applier. The cast to
                    // t6.t_2 throws if the applier is of any other type.
                    val applier = composerImpl.a
                    val mapApplier = applier as t6.t_2
                    val map = mapApplier.G
                    val view = mapApplier.H
                    // The view's accessibility importance changes only when mapState.a holds true.
                    if (mapState.a.value as Boolean) {
                        view.importantForAccessibility = 4
                    }
                    val density = composerImpl.j(a1.k0_2.h) as w1.c_2
                    val layoutDirection = composerImpl.j(a1.k0_2.n) as w1.m_2
                    // The node combines the map state and the map with the density and layout
                    // direction that composerImpl.j returns.
                    val node = t6.V_2(mapState, map, density, layoutDirection)
                    composerImpl.c0(1886828752)
                    if (applier !is t6.t_2) {
                        k0.s_2.z()
                    }
                    composerImpl.W(125, 1, null, null)
                    composerImpl.r_2 = true
                    // Creates the node while inserting, otherwise reuses the existing one
                    if (composerImpl.S) {
                        composerImpl.k { node }
                    } else {
                        composerImpl.p0()
                    }
                    // Each K or H call pairs a current value with an updater. Across this block,
                    // the W_2 updaters are built with every index from 0 to 21 exactly once, all
                    // against the same map, so each index must keep its matching value.
                    k0.s_2.K(density, composerImpl, X_2.E)
                    k0.s_2.K(layoutDirection, composerImpl, X_2.G)
                    k0.s_2.K(mapState.b.value as String?, composerImpl, X_2.H)
                    k0.s_2.H(mapState.e.value as LocationSource?, composerImpl, W_2(16, map))
                    k0.s_2.H(mapState.a().a, composerImpl, W_2(17, map))
                    k0.s_2.H(mapState.a().b, composerImpl, W_2(18, map))
                    k0.s_2.H(mapState.a().c, composerImpl, W_2(19, map))
                    k0.s_2.H(mapState.a().d, composerImpl, W_2(20, map))
                    k0.s_2.H(mapState.a().e, composerImpl, W_2(21, map))
                    k0.s_2.H(mapState.a().f, composerImpl, W_2(0, map))
                    k0.s_2.H(mapState.a().g, composerImpl, W_2(1, map))
                    k0.s_2.H(mapState.a().h, composerImpl, W_2(2, map))
                    k0.s_2.H(mapState.a().i, composerImpl, W_2(3, map))
                    k0.s_2.H(mapState.h.value as Int?, composerImpl, W_2(4, map))
                    k0.s_2.H(mapState.d.value as E.v0_2?, composerImpl, W_2(5, map))
                    mapState.b()
                    val enabled = true
                    k0.s_2.H(enabled, composerImpl, W_2(6, map))
                    mapState.b()
                    k0.s_2.H(enabled, composerImpl, W_2(7, map))
                    mapState.b()
                    k0.s_2.H(enabled, composerImpl, W_2(8, map))
                    mapState.b()
                    k0.s_2.H(enabled, composerImpl, W_2(9, map))
                    mapState.b()
                    k0.s_2.H(enabled, composerImpl, W_2(10, map))
                    mapState.b()
                    k0.s_2.H(enabled, composerImpl, W_2(11, map))
                    mapState.b()
                    k0.s_2.H(enabled, composerImpl, W_2(12, map))
                    mapState.b()
                    k0.s_2.H(enabled, composerImpl, W_2(13, map))
                    k0.s_2.H(mapState.b().a, composerImpl, W_2(14, map))
                    mapState.b()
                    k0.s_2.H(enabled, composerImpl, W_2(15, map))
                    // The camera position is pushed last, after all the other map settings.
                    k0.s_2.K(cameraPositionState.value as t6.h_2?, composerImpl, X_2.F)
                    composerImpl.p(true)
                    composerImpl.p(false)
                    composerImpl.p(false)
                    t6.K_2.c(composerImpl, 0)
                    // The cast to a non-nullable t6.h_2 means the camera position must not be null
                    // at this point. The child content is composed with the flag value 8.
                    k0.s_2.a(
                        t6.i_2.a.a(cameraPositionState.value as t6.h_2),
                        content as Function2<k0.m_2, Int, Unit>,
                        composerImpl,
                        8
                    )
                }
            }
        }
        return Unit
    }
}
