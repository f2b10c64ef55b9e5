/*
 * Runs one of many unrelated two-argument bodies, chosen by a caseId fixed at construction. Cases
 * 0 to 6 and 8 receive a composer and an Int marker. Cases 0 to 6 test the marker's low bits
 * through impl.S and fall back to impl.V when it returns false; cases 1 to 5 build a named shape
 * once and cache it in a static field. Cases 7 and 28 return the current value of a state holder.
 * Cases 9 to 27 apply the second argument to a d0, either through a setter on its marker b or by
 * storing it in a field, and any other caseId returns the first argument.
 */
package app.location2

import E.G0_2
import G0.a0
import M0.I_2
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import app.flow.T1_2
import app.flow.b0
import app.flow.c0
import h9.J_2
import app.resources.strings.LocationStateHolder
import t6.K_2
import t6.d0
import t6.e0

class MapComposableLambda : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * The only state of the object; it is set once by a constructor and then picks the branch on
     * every call to invoke.
     */
    val caseId: Int

    // The argument is ignored; this form always selects case 8.
    constructor(unused: Int) {
        caseId = 8
    }

    /**
     * The variant byte is not stored, so two instances with the same caseId behave alike; for
     * example MapComposableLambda(12, 0) always updates marker rotation.
     */
    constructor(caseId: Int, variant: Byte) {
        this.caseId = caseId
    }

    /**
     * Branches cast p1 and p2 to the types they expect, so arguments of any other type throw
     * ClassCastException; only cases 7, 28 and the else branch return something other than Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (caseId) {
            0 -> {
                val composer = p1 as k0.m_2
                val marker = p2 as Int
                // Marker 2 gives (2 and 3) == 2, so paramState is false and bit 0 is 0; marker 3
                // gives paramState true and bit 1. impl.S decides from these two values whether
                // the body runs or impl.V is called instead.
                val paramState = (marker and 3) != 2
                val impl = composer as k0.r
                val positional = impl.S(marker and 1, paramState)
                if (positional) {
                    val mMenu1 = G0_2.o(y0.p_2.a, 40)
                    val util1 = c0.a
                    val util5 = impl.j(util1) as b0
                    val shape = M.f_2.a
                    val util2 = y.y_2.i(mMenu1, 1, util5.j, shape)
                    val util6 = E.b_2.z(util2, 2)
                    val util3 = impl.j(util1) as b0
                    val util4 = y.y_2.g(util6, util3.p, shape)
                    val c = E.p_2.d(y0.c_2.H, false)
                    val objImpl = impl.T.hashCode()
                    val objE = impl.l()
                    val zNext = y0.a_2.c(util4, impl)
                    val composeNodeFactory = Z0.g_2.b
                    // The calls from here to impl.p(true) run in a fixed order: impl.k with the
                    // factory when the property impl.S is true and impl.p0 otherwise, then the
                    // five k0.s_2 calls keyed by Z0.g_2 fields, the content call, and finally
                    // impl.p(true).
                    impl.f0()
                    if (impl.S) {
                        impl.k(composeNodeFactory)
                    } else {
                        impl.p0()
                    }
                    k0.s_2.H(c, impl, Z0.g_2.f)
                    k0.s_2.H(objE, impl, Z0.g_2.e)
                    k0.s_2.y(impl, objImpl, Z0.g_2.g)
                    k0.s_2.D(impl, Z0.g_2.h)
                    k0.s_2.H(zNext, impl, Z0.g_2.d)
                    // In cases 0 to 6, T1_2.b gets 48 as its sixth argument when its second
                    // argument is null and 0 when a label is passed. Its seventh argument is 12
                    // when the fourth is 0L and 4 when a value from b0 or G0.D_2.d is passed.
                    T1_2.b(k6.C_2.w(), null, null, 0L, impl, 48, 12)
                    impl.p(true)
                } else {
                    impl.V()
                }
                return unit
            }
            1 -> {
                val composer = p1 as k0.m_2
                val marker = p2 as Int
                val paramState = (marker and 3) != 2
                val impl = composer as k0.r
                if (impl.S(marker and 1, paramState)) {
                    // The shape is built only while the static cache I5.g_2.c is null, and the
                    // result is stored there, so later calls reuse it and skip rebuilding the
                    // command list.
                    var ref = I5.g_2.c
                    if (ref == null) {
                        val iCA = M0.e_2("AutoMirrored.Filled.ArrowForwardIos", 24f, 24f, 24f, 24f, 0L, 0, true, 96)
                        val fillType = I_2.a
                        val fill = a0(G0.v_2.b)
                        val arrayList = ArrayList<Any>(32)
                        arrayList.add(M0.o_2(6.23f, 20.23f))
                        arrayList.add(M0.v_2(1.77f, 1.77f))
                        arrayList.add(M0.v_2(10f, -10f))
                        arrayList.add(M0.v_2(-10f, -10f))
                        arrayList.add(M0.v_2(-1.77f, 1.77f))
                        arrayList.add(M0.v_2(8.23f, 8.23f))
                        arrayList.add(M0.k_2.c)
                        M0.e_2.d(iCA, arrayList, fill)
                        ref = iCA.e()
                        I5.g_2.c = ref
                    }
                    // The fourth argument is field s of the b0 returned by impl.j(c0.a) rather
                    // than 0L, which is why the last argument is 4.
                    T1_2.b(ref, null, null, (impl.j(c0.a) as b0).s, impl, 48, 4)
                } else {
                    impl.V()
                }
                return unit
            }
            2 -> {
                val composer = p1 as k0.m_2
                val marker = p2 as Int
                val paramState = (marker and 3) != 2
                val impl = composer as k0.r
                val positional = impl.S(marker and 1, paramState)
                if (positional) {
                    // This uses its own cache field, m8.D_2.h, which is separate from case 3's
                    // m8.D_2.e_3, so the two shapes never overwrite each other.
                    var ref = m8.D_2.h
                    if (ref == null) {
                        val iCA = M0.e_2("Outlined.Layers", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                        val fillType = I_2.a
                        val fill = a0(G0.v_2.b)
                        val pathD = M0.g_2(0)
                        pathD.i(11.99f, 18.54f)
                        pathD.h(-7.37f, -5.73f)
                        pathD.g(3f, 14.07f)
                        pathD.h(9f, 7f)
                        pathD.h(9f, -7f)
                        pathD.h(-1.63f, -1.27f)
                        pathD.b()
                        pathD.i(12f, 16f)
                        pathD.h(7.36f, -5.73f)
                        pathD.g(21f, 9f)
                        pathD.h(-9f, -7f)
                        pathD.h(-9f, 7f)
                        pathD.h(1.63f, 1.27f)
                        pathD.g(12f, 16f)
                        pathD.b()
                        pathD.i(12f, 4.53f)
                        pathD.g(17.74f, 9f)
                        pathD.g(12f, 13.47f)
                        pathD.g(6.26f, 9f)
                        pathD.g(12f, 4.53f)
                        pathD.b()
                        // pathD.b is passed here where cases 1 and 3 pass the list they filled by
                        // hand.
                        M0.e_2.d(iCA, pathD.b, fill)
                        ref = iCA.e()
                        m8.D_2.h = ref
                    }
                    // The label is read from LocationStateHolder.layersLabel, cast to J_2 and
                    // resolved with impl through a.a_2.C; the cast throws if the holder contains
                    // another type.
                    T1_2.b(ref, a.a_2.C(LocationStateHolder.layersLabel.value as J_2, impl), null, 0L, impl, 0, 12)
                } else {
                    impl.V()
                }
                return unit
            }
            3 -> {
                val composer = p1 as k0.m_2
                val marker = p2 as Int
                val paramState = (marker and 3) != 2
                val impl = composer as k0.r
                val positional = impl.S(marker and 1, paramState)
                if (positional) {
                    // This follows the same build-once pattern as case 2, but keyed on m8.D_2.e_3.
                    var b2 = m8.D_2.e_3
                    if (b2 == null) {
                        val iCA = M0.e_2("Filled.Done", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                        val fillType = I_2.a
                        val fill = a0(G0.v_2.b)
                        val arrayList = ArrayList<Any>(32)
                        arrayList.add(M0.o_2(9f, 16.2f))
                        arrayList.add(M0.n_2(4.8f, 12f))
                        arrayList.add(M0.v_2(-1.4f, 1.4f))
                        arrayList.add(M0.n_2(9f, 19f))
                        arrayList.add(M0.n_2(21f, 7f))
                        arrayList.add(M0.v_2(-1.4f, -1.4f))
                        arrayList.add(M0.n_2(9f, 16.2f))
                        arrayList.add(M0.k_2.c)
                        M0.e_2.d(iCA, arrayList, fill)
                        b2 = iCA.e()
                        m8.D_2.e_3 = b2
                    }
                    // The label source is doneLabel, resolved the same way as in case 2.
                    val util3 = a.a_2.C(LocationStateHolder.doneLabel.value as J_2, impl)
                    T1_2.b(b2, util3, null, 0L, impl, 0, 12)
                } else {
                    impl.V()
                }
                return unit
            }
            4 -> {
                val composer = p1 as k0.m_2
                val marker = p2 as Int
                val paramState = (marker and 3) != 2
                val impl = composer as k0.r
                val positional = impl.S(marker and 1, paramState)
                if (positional) {
                    // The static cache g9.b_2.c is filled on the first call in which it is null
                    // and read on every later call.
                    var fRef = g9.b_2.c
                    if (fRef == null) {
                        val iCA = M0.e_2("Filled.Share", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                        val fillType = I_2.a
                        val fill = a0(G0.v_2.b)
                        val pathD = M0.g_2(0)
                        pathD.i(18f, 16.08f)
                        pathD.d(-0.76f, 0f, -1.44f, 0.3f, -1.96f, 0.77f)
                        pathD.g(8.91f, 12.7f)
                        pathD.d(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                        pathD.k(-0.04f, -0.47f, -0.09f, -0.7f)
                        pathD.h(7.05f, -4.11f)
                        pathD.d(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                        pathD.d(1.66f, 0f, 3f, -1.34f, 3f, -3f)
                        pathD.k(-1.34f, -3f, -3f, -3f)
                        pathD.k(-3f, 1.34f, -3f, 3f)
                        pathD.d(0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                        pathD.g(8.04f, 9.81f)
                        pathD.c(7.5f, 9.31f, 6.79f, 9f, 6f, 9f)
                        pathD.d(-1.66f, 0f, -3f, 1.34f, -3f, 3f)
                        pathD.k(1.34f, 3f, 3f, 3f)
                        pathD.d(0.79f, 0f, 1.5f, -0.31f, 2.04f, -0.81f)
                        pathD.h(7.12f, 4.16f)
                        pathD.d(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                        pathD.d(0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                        pathD.d(1.61f, 0f, 2.92f, -1.31f, 2.92f, -2.92f)
                        pathD.k(-1.31f, -2.92f, -2.92f, -2.92f)
                        pathD.b()
                        M0.e_2.d(iCA, pathD.b, fill)
                        fRef = iCA.e()
                        g9.b_2.c = fRef
                    }
                    val shareLabel = a.a_2.C(LocationStateHolder.shareLabel.value as J_2, impl)
                    // This call passes a label and a value from b0 field q, so it uses 0 and 4 as
                    // its last two flag arguments.
                    T1_2.b(fRef, shareLabel, null, (impl.j(c0.a) as b0).q, impl, 0, 4)
                } else {
                    impl.V()
                }
                return unit
            }
            5 -> {
                val composer = p1 as k0.m_2
                val marker = p2 as Int
                val paramState = (marker and 3) != 2
                val impl = composer as k0.r
                val positional = impl.S(marker and 1, paramState)
                if (positional) {
                    // The cache k6.C_2.f is read here, while case 0 calls k6.C_2.w() for its
                    // content.
                    var b2 = k6.C_2.f
                    if (b2 == null) {
                        val iCA = M0.e_2("Filled.AddLocationAlt", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                        val fillType = I_2.a
                        val fill = a0(G0.v_2.b)
                        val pathD = M0.g_2(0)
                        pathD.i(20f, 1f)
                        pathD.m(3f)
                        pathD.f(3f)
                        pathD.m(2f)
                        pathD.f(-3f)
                        pathD.m(3f)
                        pathD.f(-2f)
                        pathD.g(18f, 6f)
                        pathD.f(-3f)
                        pathD.g(15f, 4f)
                        pathD.f(3f)
                        pathD.g(18f, 1f)
                        pathD.f(2f)
                        pathD.b()
                        pathD.i(12f, 13f)
                        pathD.d(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        pathD.k(-0.9f, -2f, -2f, -2f)
                        pathD.k(-2f, 0.9f, -2f, 2f)
                        pathD.k(0.9f, 2f, 2f, 2f)
                        pathD.b()
                        pathD.i(14f, 3.25f)
                        pathD.g(14f, 7f)
                        pathD.f(3f)
                        pathD.m(3f)
                        pathD.f(2.92f)
                        pathD.d(0.05f, 0.39f, 0.08f, 0.79f, 0.08f, 1.2f)
                        pathD.d(0f, 3.32f, -2.67f, 7.25f, -8f, 11.8f)
                        pathD.d(-5.33f, -4.55f, -8f, -8.48f, -8f, -11.8f)
                        pathD.c(4f, 6.22f, 7.8f, 3f, 12f, 3f)
                        pathD.d(0.68f, 0f, 1.35f, 0.08f, 2f, 0.25f)
                        pathD.b()
                        M0.e_2.d(iCA, pathD.b, fill)
                        b2 = iCA.e()
                        k6.C_2.f = b2
                    }
                    // The fourth argument is field b of the b0 returned by impl.j(c0.a).
                    val util3 = (impl.j(c0.a) as b0).b
                    val util4 = a.a_2.C(LocationStateHolder.addLocationLabel.value as J_2, impl)
                    T1_2.b(b2, util4, null, util3, impl, 0, 4)
                } else {
                    impl.V()
                }
                return unit
            }
            6 -> {
                val composer = p1 as k0.m_2
                val marker = p2 as Int
                val paramState = (marker and 3) != 2
                val impl = composer as k0.r
                val positional = impl.S(marker and 1, paramState)
                if (positional) {
                    val icon = G5.a_2.z()
                    val iVar = Ia.a_2.f
                    // The fourth argument comes from a fixed constant through G0.D_2.d instead of
                    // being read from b0 as in cases 1, 4 and 5.
                    T1_2.b(icon, null, null, G0.D_2.d(4279911241L), impl, 48, 4)
                } else {
                    impl.V()
                }
                return unit
            }
            7 -> {
                val saverScope = p1 as v0.a_2
                val cameraPositionState = p2 as t6.h_2
                // The first argument is cast but not used. The result is whatever
                // cameraPositionState.c holds at this moment, and the cast throws if that is not a
                // CameraPosition.
                return cameraPositionState.c.value as CameraPosition
            }
            8 -> {
                val composer = p1 as k0.m_2
                p2 as Int
                // p2 is cast to Int only as a type check; its value has no effect on the call
                // below.
                K_2.c(composer, k0.s_2.L(1))
                return unit
            }
            9 -> {
                val highlightType = p1 as d0
                val bitmapDescriptor = p2 as BitmapDescriptor?
                val marker1 = highlightType.b
                marker1.setIcon(bitmapDescriptor)
                return unit
            }
            10 -> {
                val highlightType = p1 as d0
                val anchorPoint = p2 as F0.b_2
                val marker2 = highlightType.b
                // anchorPoint.a carries both coordinates. F0.b_2.d and F0.b_2.e derive the two
                // floats passed to the marker, and case 25 does the same for setAnchor.
                marker2.setInfoWindowAnchor(F0.b_2.d(anchorPoint.a), F0.b_2.e(anchorPoint.a))
                return unit
            }
            11 -> {
                val highlightType = p1 as d0
                val latLng = p2 as LatLng
                val marker3 = highlightType.b
                marker3.setPosition(latLng)
                return unit
            }
            12 -> {
                val highlightType = p1 as d0
                val float = p2 as Float
                val marker4 = highlightType.b
                marker4.setRotation(float)
                return unit
            }
            13 -> {
                val highlightType = p1 as d0
                val str = p2 as String?
                val marker5 = highlightType.b
                marker5.setSnippet(str)
                // With the Maps marker API, an info window that is already open does not redraw by
                // itself, so it is shown again to pick up the new snippet. A closed window stays
                // closed.
                if (marker5.isInfoWindowShown()) {
                    marker5.showInfoWindow()
                    return unit
                } else {
                    return unit
                }
            }
            14 -> {
                val highlightType = p1 as d0
                val any = p2
                val marker6 = highlightType.b
                // The tag is stored without a cast, so any object, including null, is accepted.
                marker6.setTag(any)
                return unit
            }
            15 -> {
                val highlightType = p1 as d0
                val str = p2 as String?
                val marker7 = highlightType.b
                marker7.setTitle(str)
                // As in case 13, an open info window is shown again so that it reflects the new
                // title.
                if (marker7.isInfoWindowShown()) {
                    marker7.showInfoWindow()
                    return unit
                } else {
                    return unit
                }
            }
            16 -> {
                val highlightType = p1 as d0
                val any = p2 as Boolean
                val marker8 = highlightType.b
                marker8.setVisible(any)
                return unit
            }
            17 -> {
                val highlightType = p1 as d0
                val float = p2 as Float
                val marker9 = highlightType.b
                marker9.setZIndex(float)
                return unit
            }
            18 -> {
                val highlightType = p1 as d0
                val invoker = p2 as f8.k_2
                // Cases 18 to 21 only store the callback in fields d, e, f and g of highlightType;
                // nothing on the marker changes at this point.
                highlightType.d = invoker
                return unit
            }
            19 -> {
                val highlightType = p1 as d0
                val invoker = p2 as f8.k_2
                highlightType.e = invoker
                return unit
            }
            20 -> {
                val highlightType = p1 as d0
                val invoker = p2 as f8.k_2
                highlightType.f = invoker
                return unit
            }
            21 -> {
                val highlightType = p1 as d0
                val invoker = p2 as f8.k_2
                highlightType.g = invoker
                return unit
            }
            22 -> {
                val highlightType = p1 as d0
                val content = p2 as f8.o_2?
                highlightType.i = content
                return unit
            }
            23 -> {
                val highlightType = p1 as d0
                val content = p2 as f8.o_2?
                highlightType.h = content
                return unit
            }
            24 -> {
                val highlightType = p1 as d0
                val float = p2 as Float
                val marker10 = highlightType.b
                marker10.setAlpha(float)
                return unit
            }
            25 -> {
                val highlightType = p1 as d0
                val anchorPoint = p2 as F0.b_2
                val marker11 = highlightType.b
                marker11.setAnchor(F0.b_2.d(anchorPoint.a), F0.b_2.e(anchorPoint.a))
                return unit
            }
            26 -> {
                val highlightType = p1 as d0
                val any = p2 as Boolean
                val marker12 = highlightType.b
                marker12.setDraggable(any)
                return unit
            }
            27 -> {
                val highlightType = p1 as d0
                val any = p2 as Boolean
                val marker13 = highlightType.b
                marker13.setFlat(any)
                return unit
            }
            28 -> {
                val saverScope = p1 as v0.a_2
                val cameraPositionHolder = p2 as e0
                // As in case 7, the first argument is unused; the current value held by
                // cameraPositionHolder.a is returned and must be a LatLng.
                return cameraPositionHolder.a.value as LatLng
            }
            else -> {
                // Keeps the accumulated flag unchanged for every context element.
                val pair = p1 as Boolean
                // Any caseId outside 0 to 28 reaches this branch. p1 must then be a Boolean or the
                // cast throws, and the context element is only type-checked.
                val coroutineContext = p2 as U7.g_2?
                return pair
            }
        }
    }
}
