/*
 * Runs many unrelated two-argument callbacks through one function type, and a fixed index given at
 * construction picks which body runs. The composable branches take a composer and an int of
 * changed bits, then either draw content (root and screen content, icons, a label) or take the
 * else path through V(). The other branches do several jobs: they write navigation state into a
 * Bundle, build values from list, grid, pager and scroller state, resolve serializers, copy
 * input-field state with one new value, and format times. Shared state is limited to two icon
 * caches, a.a_2.c and G5.a_2.i, which are filled on first use, and the serializers module, which
 * is read on every call.
 */
package app.startup

import android.os.Bundle
import app.content.MainContent
import app.dispatch.ListLambdaDispatcher
import app.fieldvalue.FieldValue
import app.initializer.AppInitializer
import app.inputfield.InputFieldState
import app.preload.PreloadService
import app.resources.MoreStringResources
import app.resources.StringResources
import app.screens.ScreenHost
import app.theme.AppColors
import app.theme.AppShapes
import app.time.TimeFormat
import app.warmup.WarmupService
import k0.r
import kotlinx.datetime.LocalDateTime
import org.koin.compose.currentKoinScope
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager

/**
 * Each instance is bound to one branch by index, so the same class can serve as many different
 * callbacks; an index with no matching branch falls to the string-joining else branch.
 */
class ComposeLambdaDispatcher(
    @JvmField val index: Int,
) : (Any?, Any?) -> Any? {

    /**
     * The first argument is ignored and only index is kept, so both constructors build the same
     * object.
     */
    constructor(ignored: Int, index: Int) : this(index)

    /**
     * Each branch casts p1 and p2 to the types it expects, so an argument of the wrong type throws
     * ClassCastException. The composable branches return Unit and the others return the value they
     * compute.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Read on every call, but only branches 10 and 11 use it.
        val module: N7.c_2 = N8.a_2.a
        return when (index) {
            // Recomposition of the root content
            0 -> {
                val composer = p1 as k0.m_2
                AppRoot.Content(composer, k0.s_2.L(1))
                Unit
            }
            // Root content: resolves the startup dependencies, runs the startup effect and shows the main content
            1 -> {
                val composer = p1 as k0.m_2
                val changed = p2 as Int
                // Only the low two bits count here: changed = 2 gives false, while changed = 0, 1
                // or 3 gives true; forceFlag keeps just bit 0.
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as r
                // When S returns false, the whole body is skipped and the else path calls V()
                // instead.
                if (composerImpl.S(forceFlag, parametersChanged)) {
                    composerImpl.b0(-1168520582)
                    // Each of the four blocks below follows the same pattern: it reads the current
                    // Koin scope, takes the stored value from P(), and fetches a new instance from
                    // the scope only when the scope changed or the stored value is the empty
                    // marker.
                    val scope = currentKoinScope(composerImpl, 0)
                    composerImpl.b0(-1633490746)
                    val scopeChanged = composerImpl.f(null) or composerImpl.f(scope)
                    var initializer = composerImpl.P()
                    val empty = k0.l_2.a
                    // Checking for the empty marker covers the first run, when nothing is stored
                    // yet; checking scopeChanged swaps in a new instance when the Koin scope is
                    // replaced.
                    if (scopeChanged || initializer === empty) {
                        // Koin's get throws if AppInitializer has no definition in this scope, so
                        // startup needs that binding.
                        initializer = scope.get<Any?>(AppInitializer::class, null)
                        composerImpl.m0(initializer)
                    }
                    composerImpl.p(false)
                    composerImpl.p(false)
                    val appInitializer = initializer as AppInitializer
                    composerImpl.b0(-1168520582)
                    val analyticsScope = currentKoinScope(composerImpl, 0)
                    composerImpl.b0(-1633490746)
                    val analyticsScopeChanged = composerImpl.f(null) or composerImpl.f(analyticsScope)
                    var analytics = composerImpl.P()
                    if (analyticsScopeChanged || analytics === empty) {
                        analytics = analyticsScope.get<Any?>(AnalyticsManager::class, null)
                        composerImpl.m0(analytics)
                    }
                    composerImpl.p(false)
                    composerImpl.p(false)
                    val analyticsManager = analytics as AnalyticsManager
                    composerImpl.b0(-1168520582)
                    val preloadScope = currentKoinScope(composerImpl, 0)
                    composerImpl.b0(-1633490746)
                    val preloadScopeChanged = composerImpl.f(null) or composerImpl.f(preloadScope)
                    var preload = composerImpl.P()
                    if (preloadScopeChanged || preload === empty) {
                        preload = preloadScope.get<Any?>(PreloadService::class, null)
                        composerImpl.m0(preload)
                    }
                    composerImpl.p(false)
                    composerImpl.p(false)
                    val preloadService = preload as PreloadService
                    composerImpl.b0(-1168520582)
                    val warmupScope = currentKoinScope(composerImpl, 0)
                    composerImpl.b0(-1633490746)
                    val warmupScopeChanged = composerImpl.f(null) or composerImpl.f(warmupScope)
                    var warmup = composerImpl.P()
                    if (warmupScopeChanged || warmup === empty) {
                        warmup = warmupScope.get<Any?>(WarmupService::class, null)
                        composerImpl.m0(warmup)
                    }
                    composerImpl.p(false)
                    composerImpl.p(false)
                    val warmupService = warmup as WarmupService
                    // The effect is rebuilt only when appInitializer differs from the stored one
                    // or nothing is stored yet, so later passes reuse the same StartupEffect.
                    val initializerChanged = composerImpl.h(appInitializer)
                    var effect = composerImpl.P()
                    if (initializerChanged || effect === empty) {
                        effect = StartupEffect(appInitializer, null)
                        composerImpl.m0(effect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    k0.s_2.g(Unit, composerImpl, effect as Function2<Any?, Any?, Any?>)
                    // The main content is drawn in the same pass, right after the effect is handed
                    // over, and does not wait for it.
                    MainContent.Content(composerImpl, 0)
                } else {
                    composerImpl.V()
                }
                Unit
            }
            2 -> k1.g_2("")
            // Saves the navigation state into a bundle
            3 -> {
                // The branch reads only p2; p1 is ignored.
                val navController = p2 as B3.D_2
                val navState = navController.b
                val savedBackStackStates = navState.m
                val backQueue = navState.f
                val backStackIdsByDestination = navState.l
                val navigatorNames = ArrayList<String>()
                val navigatorStates = h8.a_2.e(*arrayOf<P7.j_2<*, *>>())
                for (entry in (Q7.y_2.c0(navState.s.a) as Map<*, *>).entries) {
                    val name = entry.key as String
                    entry.value as B3.O_2
                }
                // state stays null until some section has data, so a controller with nothing to
                // save returns null instead of an empty Bundle.
                var state: Bundle? = null
                // The navigator-state section is written only when navigatorNames has entries; the
                // names go into their own bundle, which is then nested under the navigatorState
                // key.
                if (!navigatorNames.isEmpty()) {
                    state = h8.a_2.e(*arrayOf<P7.j_2<*, *>>())
                    h9.y_2.S(navigatorStates, "android-support-nav:controller:navigatorState:names", navigatorNames)
                    h9.y_2.P(state, "android-support-nav:controller:navigatorState", navigatorStates)
                }
                if (!backQueue.isEmpty()) {
                    if (state == null) {
                        state = h8.a_2.e(*arrayOf<P7.j_2<*, *>>())
                    }
                    val backStack = ArrayList<Bundle>()
                    for (item in backQueue) {
                        val backStackEntry = item as B3.j_2
                        // Each entry is saved as its own bundle holding four things: its id, its
                        // destination id, its arguments and its saved state.
                        val destinationId = backStackEntry.E.E.b
                        val id = backStackEntry.I
                        val entryState = backStackEntry.K
                        var args = entryState.a()
                        val savedState = h8.a_2.e(*arrayOf<P7.j_2<*, *>>())
                        // savedState is passed to entryState.h.c before it is stored under the
                        // saved-state key.
                        entryState.h.c(savedState)
                        val entryBundle = h8.a_2.e(*arrayOf<P7.j_2<*, *>>())
                        h9.y_2.Q(entryBundle, "nav-entry-state:id", id)
                        entryBundle.putInt("nav-entry-state:destination-id", destinationId)
                        // A missing argument bundle is replaced by an empty one, so the args key
                        // is present for every entry.
                        if (args == null) {
                            args = h8.a_2.e(*arrayOf<P7.j_2<*, *>>())
                        }
                        h9.y_2.P(entryBundle, "nav-entry-state:args", args)
                        h9.y_2.P(entryBundle, "nav-entry-state:saved-state", savedState)
                        backStack.add(entryBundle)
                    }
                    state.putParcelableArrayList("android-support-nav:controller:backStack", backStack)
                }
                if (!backStackIdsByDestination.isEmpty()) {
                    if (state == null) {
                        state = h8.a_2.e(*arrayOf<P7.j_2<*, *>>())
                    }
                    // Destination ids and entry ids are written as two arrays that line up by
                    // position. For example, the map {5 to "a", 7 to null} gives destIds [5, 7]
                    // and ids ["a", ""].
                    val destinationIds = IntArray(backStackIdsByDestination.size)
                    val ids = ArrayList<String>()
                    var position = 0
                    for (entry in (backStackIdsByDestination as Map<*, *>).entries) {
                        val destinationId = (entry.key as Number).toInt()
                        var id = entry.value as String?
                        val next = position + 1
                        destinationIds[position] = destinationId
                        // A null id is stored as "" so that both arrays keep the same length.
                        if (id == null) {
                            id = ""
                        }
                        ids.add(id)
                        position = next
                    }
                    state.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds)
                    h9.y_2.S(state, "android-support-nav:controller:backStackIds", ids)
                }
                if (!savedBackStackStates.isEmpty()) {
                    if (state == null) {
                        state = h8.a_2.e(*arrayOf<P7.j_2<*, *>>())
                    }
                    val savedIds = ArrayList<String>()
                    for (entry in (savedBackStackStates as Map<*, *>).entries) {
                        val id = entry.key as String
                        val entryStates = entry.value as Q7.j_2<*>
                        savedIds.add(id)
                        val stateBundles = ArrayList<Bundle>()
                        for (item in entryStates) {
                            val saved = (item as B3.k_2).a
                            val entryBundle = h8.a_2.e(*arrayOf<P7.j_2<*, *>>())
                            h9.y_2.Q(entryBundle, "nav-entry-state:id", saved.c as String)
                            entryBundle.putInt("nav-entry-state:destination-id", saved.b)
                            var args = saved.d as Bundle?
                            if (args == null) {
                                args = h8.a_2.e(*arrayOf<P7.j_2<*, *>>())
                            }
                            h9.y_2.P(entryBundle, "nav-entry-state:args", args)
                            h9.y_2.P(entryBundle, "nav-entry-state:saved-state", saved.e as Bundle)
                            stateBundles.add(entryBundle)
                        }
                        // Each saved stack gets its own key that ends in its id. For example, id
                        // "home" is stored under
                        // android-support-nav:controller:backStackStates:home.
                        val key = "android-support-nav:controller:backStackStates:" + id
                        state.putParcelableArrayList(key, stateBundles)
                    }
                    // The list of ids is stored as well, so a reader can find each per-id key that
                    // was written above.
                    h9.y_2.S(state, "android-support-nav:controller:backStackStates", savedIds)
                }
                // The deep-link flag is written only when it is true, so a false value adds no
                // key.
                if (navController.e) {
                    if (state == null) {
                        state = h8.a_2.e(*arrayOf<P7.j_2<*, *>>())
                    }
                    state.putBoolean("android-support-nav:controller:deepLinkHandled", navController.e)
                }
                state
            }
            4 -> {
                val composer = p1 as k0.m_2
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as r
                if (composerImpl.S(forceFlag, parametersChanged)) {
                    // Draws the icon from G5.a_2.u(), with a localized back description and 12 as
                    // the final argument.
                    app.flow.T1_2.b(
                        G5.a_2.u(),
                        a.a_2.C(StringResources.backDescription.value as h9.J_2, composerImpl),
                        null,
                        0L,
                        composerImpl,
                        0,
                        12,
                    )
                } else {
                    composerImpl.V()
                }
                Unit
            }
            // Horizontal alignment offset depending on the layout direction
            5 -> {
                val size = p1 as Int
                // The factor is 0 for Ltr and 2 otherwise, since 1 + -1 = 0 and 1 + 1 = 2. So a
                // size of 100 gives 0 in Ltr and 100 in any other direction.
                Math.round((1 + (if (p2 as w1.m_2 == w1.m_2.Ltr) -1.0f else -1 * -1.0f)) * (size / 2.0f))
            }
            6 -> {
                val size = p1 as Int
                // The factor is 1 in both directions, so the result is half the size, rounded. For
                // example, 101 becomes round(50.5) = 51.
                Math.round((1 + (if (p2 as w1.m_2 != w1.m_2.Ltr) 0.0f * -1 else 0.0f)) * ((size + 0) / 2.0f))
            }
            7 -> {
                val composer = p1 as k0.m_2
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as r
                if (composerImpl.S(forceFlag, parametersChanged)) {
                    // The vector is built only once: the first call finds the cache null, builds
                    // the vector and stores it in a.a_2.c, and later calls reuse it.
                    var icon: M0.f_2? = a.a_2.c
                    if (icon == null) {
                        // The builder is named Filled.CalendarMonth and gets 24 for each of its
                        // four size values.
                        val builder = M0.e_2("Filled.CalendarMonth", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = M0.I_2.a
                        val fill = G0.a0(G0.v_2.b)
                        val path = M0.g_2(0)
                        path.i(19.0f, 4.0f)
                        path.f(-1.0f)
                        path.l(2.0f)
                        path.f(-2.0f)
                        path.m(2.0f)
                        path.e(8.0f)
                        path.l(2.0f)
                        path.e(6.0f)
                        path.m(2.0f)
                        path.e(5.0f)
                        path.c(3.89f, 4.0f, 3.01f, 4.9f, 3.01f, 6.0f)
                        path.g(3.0f, 20.0f)
                        path.d(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                        path.f(14.0f)
                        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.l(6.0f)
                        path.c(21.0f, 4.9f, 20.1f, 4.0f, 19.0f, 4.0f)
                        path.b()
                        path.i(19.0f, 20.0f)
                        path.e(5.0f)
                        path.l(10.0f)
                        path.f(14.0f)
                        path.l(20.0f)
                        path.b()
                        path.i(9.0f, 14.0f)
                        path.e(7.0f)
                        path.m(-2.0f)
                        path.f(2.0f)
                        path.l(14.0f)
                        path.b()
                        path.i(13.0f, 14.0f)
                        path.f(-2.0f)
                        path.m(-2.0f)
                        path.f(2.0f)
                        path.l(14.0f)
                        path.b()
                        path.i(17.0f, 14.0f)
                        path.f(-2.0f)
                        path.m(-2.0f)
                        path.f(2.0f)
                        path.l(14.0f)
                        path.b()
                        path.i(9.0f, 18.0f)
                        path.e(7.0f)
                        path.m(-2.0f)
                        path.f(2.0f)
                        path.l(18.0f)
                        path.b()
                        path.i(13.0f, 18.0f)
                        path.f(-2.0f)
                        path.m(-2.0f)
                        path.f(2.0f)
                        path.l(18.0f)
                        path.b()
                        path.i(17.0f, 18.0f)
                        path.f(-2.0f)
                        path.m(-2.0f)
                        path.f(2.0f)
                        path.l(18.0f)
                        path.b()
                        // The finished path is added with a fill from G0.a0, and the result of
                        // builder.e() becomes the cached icon.
                        M0.e_2.d(builder, path.b, fill)
                        icon = builder.e()
                        a.a_2.c = icon
                    }
                    // The tint is read from the d field of the h0.c0.a composition local, so it
                    // follows that local's current value.
                    app.flow.T1_2.b(
                        icon,
                        a.a_2.C(StringResources.calendarDescription.value as h9.J_2, composerImpl),
                        null,
                        (composerImpl.j(h0.c0.a) as h0.b0).d,
                        composerImpl,
                        0,
                        4,
                    )
                } else {
                    composerImpl.V()
                }
                Unit
            }
            // Recomposition of the screen host content
            8 -> {
                val composer = p1 as k0.m_2
                ScreenHost.Content(composer, k0.s_2.L(1))
                Unit
            }
            9 -> {
                val listState = p2 as G.x_2
                // The result is built from two values of the list state: listState.e.b and
                // listState.e.c.
                m8.D_2.N(listState.e.b.d(), listState.e.c.d())
            }
            10 -> {
                val clazz = p1 as m8.d_2
                val types = p2 as List<*>
                // The !! throws NullPointerException when M returns null for this type list.
                val serializers = I5.g_2.M(module, types, true)!!
                // The result of B is returned as is and may be null.
                I5.g_2.B(clazz, serializers, ListLambdaDispatcher(types, 2))
            }
            11 -> {
                val clazz = p1 as m8.d_2
                val types = p2 as List<*>
                val serializers = I5.g_2.M(module, types, true)!!
                val serializer: G8.b_2? = I5.g_2.B(clazz, serializers, ListLambdaDispatcher(types, 3))
                // A null serializer stays null; anything else is passed through m8.D_2.H.
                if (serializer != null) m8.D_2.H(serializer) else null
            }
            12 -> {
                val composer = p1 as k0.m_2
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as r
                if (composerImpl.S(forceFlag, parametersChanged)) {
                    // Uses the same build-once cache as branch 7, but with its own field,
                    // G5.a_2.i, and path.
                    var icon: M0.f_2? = G5.a_2.i
                    if (icon == null) {
                        val builder = M0.e_2("Rounded.NearMe", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = M0.I_2.a
                        val fill = G0.a0(G0.v_2.b)
                        val path = M0.g_2(0)
                        path.i(18.75f, 3.94f)
                        path.g(4.07f, 10.08f)
                        path.d(-0.83f, 0.35f, -0.81f, 1.53f, 0.02f, 1.85f)
                        path.g(9.43f, 14.0f)
                        path.d(0.26f, 0.1f, 0.47f, 0.31f, 0.57f, 0.57f)
                        path.h(2.06f, 5.33f)
                        path.d(0.32f, 0.84f, 1.51f, 0.86f, 1.86f, 0.03f)
                        path.h(6.15f, -14.67f)
                        path.d(0.33f, -0.83f, -0.5f, -1.66f, -1.32f, -1.32f)
                        path.b()
                        M0.e_2.d(builder, path.b, fill)
                        icon = builder.e()
                        G5.a_2.i = icon
                    }
                    app.flow.T1_2.b(
                        icon,
                        a.a_2.C(StringResources.nearMeDescription.value as h9.J_2, composerImpl),
                        null,
                        0L,
                        composerImpl,
                        0,
                        12,
                    )
                } else {
                    composerImpl.V()
                }
                Unit
            }
            13 -> H.b_2(1)
            14 -> {
                val gridState = p2 as H.x_2
                m8.D_2.N(gridState.d.b.d(), gridState.d.c.d())
            }
            15 -> {
                val map = (p2 as I.b0).b()
                // An empty map becomes null, so callers get null instead of an empty map.
                if (map.isEmpty()) null else map
            }
            16 -> {
                val composer = p1 as k0.m_2
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as r
                if (composerImpl.S(forceFlag, parametersChanged)) {
                    // Unlike branch 4, the description is the fixed text "back button" rather than
                    // a localized resource, and 48 is passed in place of 0.
                    app.flow.T1_2.b(G5.a_2.u(), "back button", null, 0L, composerImpl, 48, 12)
                } else {
                    composerImpl.V()
                }
                Unit
            }
            17 -> {
                val pagerState = p2 as J.b_2
                // The second value is passed to k.c_2.f with the bounds -0.5 and 0.5 before it
                // goes into N, alongside the pager's first value and m().
                m8.D_2.N(
                    (pagerState.d.F as k0.g0_2).d(),
                    k.c_2.f((pagerState.d.G as k0.f0_2).d(), -0.5f, 0.5f),
                    pagerState.m(),
                )
            }
            18 -> {
                val composer = p1 as k0.m_2
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as r
                if (composerImpl.S(forceFlag, parametersChanged)) {
                    // Only the label text and the final text style, which comes from field g of
                    // the h0.t5.a local, vary; every other argument is a fixed null, zero or
                    // false.
                    app.flow.Z4_2.d(
                        a.a_2.C(MoreStringResources.labelText.value as h9.J_2, composerImpl),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composerImpl.j(h0.t5.a) as h0.s5_2).g,
                        composerImpl,
                        0,
                        0,
                        131070,
                    )
                } else {
                    composerImpl.V()
                }
                Unit
            }
            19 -> {
                val composer = p1 as k0.m_2
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as r
                if (composerImpl.S(forceFlag, parametersChanged)) {
                    val icon = h9.y_2.E()
                    val description = a.a_2.C(StringResources.backgroundIconDescription.value as h9.J_2, composerImpl)
                    val colorSchemeLocal: k0.e1_2 = h0.c0.a
                    val tint = (composerImpl.j(colorSchemeLocal) as h0.b0).q
                    val background = (composerImpl.j(colorSchemeLocal) as h0.b0).a
                    val shape: M.e_2 = AppShapes.current.iconContainer
                    // The background is painted with color-scheme field a and clipped to
                    // AppShapes.current.iconContainer, while the icon is tinted with field q.
                    app.flow.T1_2.b(icon, description, y.y_2.g(y0.p_2.a, background, shape), tint, composerImpl, 0, 0)
                } else {
                    composerImpl.V()
                }
                Unit
            }
            20 -> {
                val composer = p1 as k0.m_2
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as r
                if (composerImpl.S(forceFlag, parametersChanged)) {
                    val icon = k6.C_2.v()
                    // The tint comes from field x of the same color-scheme local that branches 7
                    // and 19 read.
                    val tint = (composerImpl.j(h0.c0.a) as h0.b0).x
                    app.flow.T1_2.b(
                        icon,
                        a.a_2.C(StringResources.tintedIconDescription.value as h9.J_2, composerImpl),
                        null,
                        tint,
                        composerImpl,
                        0,
                        4,
                    )
                } else {
                    composerImpl.V()
                }
                Unit
            }
            21 -> {
                val composer = p1 as k0.m_2
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as r
                if (composerImpl.S(forceFlag, parametersChanged)) {
                    val icon = G5.a_2.z()
                    val accent = AppColors.accent
                    // The tint is a fixed color value and does not follow the color scheme.
                    val tint = G0.D_2.d(4279911241L)
                    app.flow.T1_2.b(
                        icon,
                        a.a_2.C(StringResources.accentIconDescription.value as h9.J_2, composerImpl),
                        null,
                        tint,
                        composerImpl,
                        0,
                        4,
                    )
                } else {
                    composerImpl.V()
                }
                Unit
            }
            22 -> {
                val inputField = p1 as InputFieldState
                val value = p2 as FieldValue?
                InputFieldState.copyWith(inputField, false, null, null, null, null, value, 63)
            }
            23 -> {
                val inputField = p1 as InputFieldState
                val value = p2 as FieldValue?
                InputFieldState.copyWith(inputField, false, null, value, null, null, null, 119)
            }
            24 -> {
                val inputField = p1 as InputFieldState
                val value = p2 as FieldValue?
                InputFieldState.copyWith(inputField, false, null, null, null, value, null, 95)
            }
            25 -> {
                val inputField = p1 as InputFieldState
                val value = p2 as FieldValue?
                InputFieldState.copyWith(inputField, false, null, null, value, null, null, 111)
            }
            26 -> {
                val scrollerPosition = p2 as N.v0_2
                m8.D_2.N(
                    scrollerPosition.a.d(),
                    if (scrollerPosition.f.value as A.m1_2 != A.m1_2.Vertical) false else true,
                )
            }
            // Hour label, e.g. "3 PM" or "15:00"
            27 -> {
                val dateTime = p1 as LocalDateTime
                val timeFormat = p2 as TimeFormat
                // Ordinal 0 gives a 12-hour label and ordinal 1 a 24-hour label; any other ordinal
                // throws A2.U_2.
                when (timeFormat.ordinal) {
                    0 -> {
                        val hour = dateTime.hour
                        val period = if (hour < 12) "AM" else "PM"
                        (if (hour != 0 && hour != 12) hour % 12 else 12).toString() + " " + period
                    }
                    1 -> androidx.concurrent.futures.a_2.p(o8.k_2.c0(2, dateTime.hour.toString()), ":00")
                    else -> throw A2.U_2(0)
                }
            }
            // Time label, e.g. "3:05 PM" or "15:05"
            28 -> {
                val dateTime = p1 as LocalDateTime
                val timeFormat = p2 as TimeFormat
                when (timeFormat.ordinal) {
                    0 -> {
                        val hour = dateTime.hour
                        val minute = dateTime.minute
                        val period = if (hour < 12) "AM" else "PM"
                        (if (hour != 0 && hour != 12) hour % 12 else 12).toString() + ":" +
                            o8.k_2.c0(2, minute.toString()) + " " + period
                    }
                    1 -> com.google.android.gms.internal.measurement.E1_2.k(
                        o8.k_2.c0(2, dateTime.hour.toString()),
                        ":",
                        o8.k_2.c0(2, dateTime.minute.toString()),
                    )
                    else -> throw A2.U_2(0)
                }
            }
            else -> {
                val acc = p1 as String
                val element = p2 as U7.g_2
                // Works as a fold step: the first element becomes the text as it is, and each
                // later one is added after ", ". For example, "" with x gives "x", and "x" with y
                // gives "x, y".
                if (acc.length == 0) element.toString() else acc + ", " + element
            }
        }
    }
}
