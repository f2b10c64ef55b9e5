/*
 * Builds a splash screen and an onboarding screen directly against a composer object, and supplies
 * small helpers for text spans, text sizing, image orientation and header parameter parsing. Each
 * screen routine folds its arguments into a dirty mask, emits nested layout nodes only when the S
 * check on that mask passes, and finally hands a wrapper of its own arguments to the scope
 * returned by t(). The onboarding routine ties the view model's state, events and the flow from
 * navController into a pager, a bottom pill row and two blocking overlays. parseParameters builds
 * its groups through parseParam and substringTrimmed, and createClient forwards to buildClient,
 * which only a subclass can make work.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.LocaleList
import android.os.Looper
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import androidx.compose.ui.Modifier
import E.G0_2
import J.N_2
import route.RouteFactory
import events.FlowEvents
import app.flow.C3_2
import app.flow.Z4_2
import app.flow.s5_2
import app.flow.t5
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.reflect.Field
import k0.a0
import k0.g0_2
import kotlin.math.roundToInt
import app.location.LocationService
import onboarding.CollectNavigationSteps
import onboarding.CollectSubscriptionState
import onboarding.NavigationEventHandler
import onboarding.OnboardingUiState
import onboarding.OnboardingViewModel
import onboarding.PillConfig
import onboarding.PillIconUpdater
import org.koin.compose.KoinApplicationKt
import org.koin.viewmodel.CreationExtrasExtKt
import org.koin.viewmodel.GetViewModelKt
import resources.Strings
import app.resources.strings.WeatherIcon
import app.dispatch.ComposeLambdaWrapper
import selmebex.ui.ModifierComposable
import selmebex.ui.PaywallPagerContent
import app.planner2.ButtonContentLambda

abstract class ScreenHelpers {

    companion object {
        @JvmField
        var reflectedFieldLoaded = false

        @JvmField
        var reflectedField: Field? = null

        @JvmField
        var reflectedClassLoaded = false

        @JvmField
        var reflectedClass: Class<*>? = null

        @JvmField
        var secondReflectedFieldLoaded = false

        @JvmField
        var secondReflectedField: Field? = null

        @JvmField
        var thirdReflectedFieldLoaded = false

        @JvmField
        var thirdReflectedField: Field? = null

        /**
         * Emits one full-size node, whose measure policy comes from E.p_2.d(y0.c_2.H, false), with
         * the WeatherIcon.splash image as its only child, described as "Splash".
         */
        @JvmStatic
        fun showSplash(modifier: Modifier, composer: k0.m_2, changed: Int) {
            var currentModifier = modifier
            val composerImpl = composer as k0.r
            composerImpl.d0(-1763756977)
            val dirty = changed or 6
            // Because changed or 6 always sets bit 1, dirty and 3 is 2 when bit 0 of changed is
            // clear and 3 when it is set, so the second S argument is just whether bit 0 of
            // changed is set: false for changed = 0, true for changed = 1.
            if (composerImpl.S(dirty and 1, (dirty and 3) != 2)) {
                val fillMaxSize = G0_2.c
                val measurePolicy = E.p_2.d(y0.c_2.H, false)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val materializedModifier = y0.a_2.c(fillMaxSize, composerImpl)
                val constructor = Z0.g_2.b
                // The calls from f0() to p(true) set up the node and its image child: constructor
                // goes to k(...) when the composer's S flag is set, otherwise p0() runs, and the
                // k0.s_2 calls then pass the measure policy, local map, key hash and modifier,
                // each with its matching Z0.g_2 member.
                composerImpl.f0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.p0()
                }
                k0.s_2.H(measurePolicy, composerImpl, Z0.g_2.f)
                k0.s_2.H(localMap, composerImpl, Z0.g_2.e)
                k0.s_2.y(composerImpl, compositeKeyHash, Z0.g_2.g)
                k0.s_2.D(composerImpl, Z0.g_2.h)
                k0.s_2.H(materializedModifier, composerImpl, Z0.g_2.d)
                y.y_2.c(
                    h9.n_2.a(WeatherIcon.splash.value as h9.f_2, composerImpl),
                    "Splash", null, null, null, 0.0f, null, composerImpl, 56, 124
                )
                composerImpl.p(true)
                // After emitting, currentModifier becomes y0.p_2.a, so the scope wrapper below
                // gets that value; on the other path it keeps the caller's modifier.
                currentModifier = y0.p_2.a
            } else {
                composerImpl.V()
            }
            // When t() yields a scope, its d gets a ModifierComposable built from currentModifier,
            // the original changed (not dirty) and 3.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = ModifierComposable(currentModifier, changed, 3)
            }
        }

        /**
         * Resolves the onboarding view model, reads its state and events and the flow from
         * navController.b.h(), then emits a full-size box holding the pager, the bottom pill row
         * and, when the UI state asks, a 0.5-alpha waiting overlay and a 0.8-alpha offline
         * overlay. The callbacks and navController are tracked through h(), and pagerState and
         * viewModel through f() and h().
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun showOnboarding(
            onboardingViewModel: OnboardingViewModel?,
            onOnboardingComplete: Function0<Unit>,
            onNavigateToSearchPlace: Function0<Unit>,
            navController: B3.D_2,
            composer: k0.m_2,
            changed: Int,
        ) {
            val center = y0.c_2.H
            val composerImpl = composer as k0.r
            composerImpl.d0(603755067)
            // Each callback and navController adds one of two bits depending on h(). For example,
            // if h() is false for all three and bit 0 of changed is clear, dirty and 0x493 is 2 +
            // 16 + 128 + 1024 = 1170 and the second S argument is false; if
            // h(onOnboardingComplete) is true, bit 32 replaces 16, the masked value becomes 1154,
            // and the argument is true.
            val dirty = changed or 2 or
                    (if (composerImpl.h(onOnboardingComplete)) 32 else 16) or
                    (if (composerImpl.h(onNavigateToSearchPlace)) 256 else 128) or
                    (if (composerImpl.h(navController)) 2048 else 1024)
            val viewModel: OnboardingViewModel?
            if (composerImpl.S(dirty and 1, (dirty and 0x493) != 1170)) {
                composerImpl.X()
                val dirtyWithDefaults: Int
                // Default view model is only resolved when the caller did not supply one
                if ((changed and 1) != 0 && !composerImpl.B()) {
                    composerImpl.V()
                    // Every branch clears the 2, 4 and 8 bits (0xe), so dirtyWithDefaults still
                    // carries the callback bits that the event handler check reads further down.
                    dirtyWithDefaults = dirty and 0xe.inv()
                    viewModel = onboardingViewModel
                } else if (onboardingViewModel != null) {
                    viewModel = onboardingViewModel
                    dirtyWithDefaults = dirty and 0xe.inv()
                } else {
                    // This is the Koin route: the owner from o2.a_2.a supplies the view model
                    // store and default extras, the current Koin scope goes to resolveViewModel,
                    // and a missing owner throws IllegalStateException with the message shown.
                    composerImpl.b0(-924953623)
                    val owner = o2.a_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = CreationExtrasExtKt.defaultExtras(owner)
                    val koinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0)
                    val resolved = GetViewModelKt.resolveViewModel(
                        OnboardingViewModel::class,
                        owner.viewModelStore, null, extras, null, koinScope, null
                    )
                    composerImpl.p(false)
                    viewModel = resolved as OnboardingViewModel
                    dirtyWithDefaults = dirty and 0xe.inv()
                }
                composerImpl.q()
                // The UI state comes from k0.s_2.n over the state container's flow; every later
                // read goes through state.value cast to OnboardingUiState.
                val state = k0.s_2.n(viewModel!!.stateContainer.stateFlow(), composerImpl)
                // Here and below, a value taken from P() is rebuilt and passed to m0 only when it
                // is the k0.l_2.a marker, or when a preceding f or h check reports a change.
                // pageCount is built once as RouteFactory(8) and given to N_2.b as the page-count
                // function.
                var pageCount = composerImpl.P()
                val empty = k0.l_2.a
                if (pageCount === empty) {
                    pageCount = RouteFactory(8)
                    composerImpl.m0(pageCount)
                }
                val pagerState = N_2.b(pageCount as Function0<Int>, composerImpl, 384)
                // pagerStateHolder.F, cast to g0_2, yields through d() the page number that is
                // compared with 2 for showForecast and used as the first argument for the pill
                // updater.
                val pagerStateHolder = pagerState.d
                val backChanged = composerImpl.f(pagerState) or composerImpl.h(viewModel)
                var onBack = composerImpl.P()
                if (backChanged || onBack === empty) {
                    // The back handler i0.a_2(pagerState, 13, viewModel) is rebuilt when
                    // pagerState or viewModel changes, and is passed to G5.a_2.b with false as the
                    // first argument.
                    onBack = i0.a_2(pagerState, 13, viewModel)
                    composerImpl.m0(onBack)
                }
                G5.a_2.b(false, onBack as Function0<Unit>, composerImpl, 0)
                // The cast to LocationService throws ClassCastException if locationService holds
                // any other type.
                android.support.v4.media.session.b_2.E(
                    (viewModel.locationService as LocationService).permissionsController,
                    composerImpl,
                    0
                )
                val navigationFlow = navController.b.h()
                // CollectSubscriptionState is created anew on every pass and handed to k0.s_2.g
                // with Unit first. The steps collector is built only on the marker or on a change
                // to pagerState or viewModel, and is passed with pagerState first.
                val subscriptionCollector = CollectSubscriptionState(navigationFlow, null, viewModel)
                k0.s_2.g(Unit, composerImpl, subscriptionCollector)
                val stepsChanged = composerImpl.f(pagerState) or composerImpl.h(viewModel)
                var stepsCollector = composerImpl.P()
                if (stepsChanged || stepsCollector === empty) {
                    stepsCollector = CollectNavigationSteps(pagerState, viewModel, null)
                    composerImpl.m0(stepsCollector)
                }
                k0.s_2.g(pagerState, composerImpl, stepsCollector as Function2<Any?, Any?, Any?>)
                val events = viewModel.eventContainer.events as app.flow2.Z_2
                val keys = emptyArray<Any?>()
                // 0x380 covers bits 128, 256 and 512, so the first test needs
                // h(onNavigateToSearchPlace) to have been true; 0x70 covers 16, 32 and 64, so the
                // second needs h(onOnboardingComplete). Together with f(pagerState), these decide
                // whether NavigationEventHandler is rebuilt; the navController bits (1024, 2048)
                // play no part.
                val eventsChanged = ((dirtyWithDefaults and 0x380) == 256) or
                        (composerImpl.f(pagerState) or ((dirtyWithDefaults and 0x70) == 32))
                var eventHandler = composerImpl.P()
                if (eventsChanged || eventHandler === empty) {
                    eventHandler = NavigationEventHandler(pagerState, onOnboardingComplete, onNavigateToSearchPlace, null)
                    composerImpl.m0(eventHandler)
                }
                // Events are observed with an empty key array, and the handler holds the pager
                // state and both callbacks.
                FlowEvents.observeAsEvents(events, keys, eventHandler as Function2<Any?, Any?, Any?>, composerImpl, 0)
                val fillMaxSize = G0_2.c
                val boxPolicy = E.p_2.d(y0.c_2.D, false)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val boxModifier = y0.a_2.c(fillMaxSize, composerImpl)
                val constructor = Z0.g_2.b
                composerImpl.f0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.p0()
                }
                val setMeasurePolicy = Z0.g_2.f
                k0.s_2.H(boxPolicy, composerImpl, setMeasurePolicy)
                val setLocalMap = Z0.g_2.e
                k0.s_2.H(localMap, composerImpl, setLocalMap)
                val setKeyHash = Z0.g_2.g
                k0.s_2.y(composerImpl, compositeKeyHash, setKeyHash)
                val nodeUpdater = Z0.g_2.h
                k0.s_2.D(composerImpl, nodeUpdater)
                val setModifier = Z0.g_2.d
                k0.s_2.H(boxModifier, composerImpl, setModifier)
                // The pager fills the box, takes its swipe flag from isSwipeEnabled, and gets its
                // pages from PaywallPagerContent(viewModel, pagerState, state, 1) wrapped by
                // s0.d_2.d.
                com.google.android.gms.internal.play_billing.E_2.G(
                    pagerState, fillMaxSize, null, null, 0.0f, null, null,
                    (state.value as OnboardingUiState).isSwipeEnabled, null, null, null,
                    s0.d_2.d(-776502572, PaywallPagerContent(viewModel, pagerState, state, 1), composerImpl),
                    composerImpl, 48, 24576, 16124
                )
                // For example, page 2 with isLocationLoading true and no forecast gives true,
                // while any page other than 2 gives false whatever the state.
                val showForecast = (pagerStateHolder.F as g0_2).d() == 2 &&
                        ((state.value as OnboardingUiState).currentForecast != null ||
                                (state.value as OnboardingUiState).isLocationLoading ||
                                (state.value as OnboardingUiState).isForecastLoading)
                // pillConfig and indicatorView are separate holders, each created once by
                // k0.s_2.B(null) and cast to a0. PillIconUpdater receives both, is rebuilt when
                // f(pagerState) reports a change, and is run through k0.s_2.g with the current
                // page as its first argument.
                var pillSlot = composerImpl.P()
                if (pillSlot === empty) {
                    pillSlot = k0.s_2.B(null)
                    composerImpl.m0(pillSlot)
                }
                val pillConfig = pillSlot as a0
                var indicatorSlot = composerImpl.P()
                if (indicatorSlot === empty) {
                    indicatorSlot = k0.s_2.B(null)
                    composerImpl.m0(indicatorSlot)
                }
                val indicatorView = indicatorSlot as a0
                val currentPage = (pagerStateHolder.F as g0_2).d()
                val pageChanged = composerImpl.f(pagerState)
                var pillUpdater = composerImpl.P()
                if (pageChanged || pillUpdater === empty) {
                    pillUpdater = PillIconUpdater(pagerState, pillConfig, indicatorView, null)
                    composerImpl.m0(pillUpdater)
                }
                k0.s_2.g(currentPage, composerImpl, pillUpdater as Function2<Any?, Any?, Any?>)
                val fullWidth = G0_2.e(y0.p_2.a, 1.0f)
                val bottomCenter = y0.c_2.E
                val bottomModifier = E.t_2.b.e(fullWidth, bottomCenter)
                // The boolean passed first is true only when pillConfig holds a PillConfig and
                // showForecast is false; the content lambda reads indicatorView, not pillConfig.
                v.z_2.c(
                    (pillConfig.value as PillConfig?) != null && !showForecast,
                    bottomModifier, null, null, null,
                    s0.d_2.d(-1224269539, ButtonContentLambda(indicatorView, 2), composerImpl),
                    composerImpl, 196608, 28
                )
                val isWaitingForSubscriptionCheck = (state.value as OnboardingUiState).isWaitingForSubscriptionCheck
                val overlayShape = G0.D_2.b
                // Both branches pair a b0 call, each with its own key, with p(false), so the
                // overlay and no-overlay paths make matching calls.
                if (isWaitingForSubscriptionCheck) {
                    composerImpl.b0(395173029)
                    // The dim is black at 0.5 alpha over the full size, with C3_2.a in colour
                    // G0.v_2.f centred on top; the no-op click is created once by a_2(28).
                    val dimmed = y.y_2.g(fillMaxSize, G0.v_2.c(0.5f, G0.v_2.b), overlayShape)
                    var noOpClick = composerImpl.P()
                    if (noOpClick === empty) {
                        noOpClick = com.selnodex.kmp.internal.plugin.request.a_2(28)
                        composerImpl.m0(noOpClick)
                    }
                    // Swallows clicks so the content underneath cannot be used
                    val blocking = y.y_2.o(dimmed, false, null, noOpClick as Function0<Unit>, 14)
                    val overlayPolicy = E.p_2.d(center, false)
                    val overlayKeyHash = composerImpl.T.hashCode()
                    val overlayLocalMap = composerImpl.l()
                    val overlayModifier = y0.a_2.c(blocking, composerImpl)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.p0()
                    }
                    k0.s_2.H(overlayPolicy, composerImpl, setMeasurePolicy)
                    k0.s_2.H(overlayLocalMap, composerImpl, setLocalMap)
                    q4.s_2.w(overlayKeyHash, composerImpl, setKeyHash, composerImpl, nodeUpdater)
                    k0.s_2.H(overlayModifier, composerImpl, setModifier)
                    C3_2.a(null, G0.v_2.f, 0.0f, 0L, 0, 0.0f, composerImpl, 48, 61)
                    composerImpl.p(true)
                    composerImpl.p(false)
                } else {
                    composerImpl.b0(395518989)
                    composerImpl.p(false)
                }
                // This is checked separately from the waiting flag, so both overlays can be
                // present at once, with the offline one emitted second at 0.8 alpha.
                if ((state.value as OnboardingUiState).isOffline) {
                    composerImpl.b0(395569488)
                    val dimmed = y.y_2.g(fillMaxSize, G0.v_2.c(0.8f, G0.v_2.b), overlayShape)
                    var noOpClick = composerImpl.P()
                    if (noOpClick === empty) {
                        noOpClick = com.selnodex.kmp.internal.plugin.request.a_2(28)
                        composerImpl.m0(noOpClick)
                    }
                    val blocking = y.y_2.o(dimmed, false, null, noOpClick as Function0<Unit>, 14)
                    val overlayPolicy = E.p_2.d(center, false)
                    val overlayKeyHash = composerImpl.T.hashCode()
                    val overlayLocalMap = composerImpl.l()
                    val overlayModifier = y0.a_2.c(blocking, composerImpl)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.p0()
                    }
                    k0.s_2.H(overlayPolicy, composerImpl, setMeasurePolicy)
                    k0.s_2.H(overlayLocalMap, composerImpl, setLocalMap)
                    q4.s_2.w(overlayKeyHash, composerImpl, setKeyHash, composerImpl, nodeUpdater)
                    k0.s_2.H(overlayModifier, composerImpl, setModifier)
                    // The message comes from Strings.offlineMessage and is drawn in colour
                    // G0.v_2.f with the h text style read from the t5.a local.
                    val message = a.a_2.C(Strings.offlineMessage.value as h9.J_2, composerImpl)
                    val textColor = G0.v_2.f
                    val textStyle = (composerImpl.j(t5.a) as s5_2).h
                    Z4_2.d(
                        message, null, textColor, 0L, null, null, 0L, null, v1.k_2(3), 0L, 0, false, 0, 0, null,
                        textStyle, composerImpl, 384, 0, 130042
                    )
                    composerImpl.p(true)
                    composerImpl.p(false)
                } else {
                    composerImpl.b0(396120141)
                    composerImpl.p(false)
                }
                composerImpl.p(true)
            } else {
                composerImpl.V()
                // On this path viewModel is the argument as passed, so the scope wrapper below may
                // hold null.
                viewModel = onboardingViewModel
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // The wrapper keeps viewModel (resolved or passed), the other three arguments and
                // the original changed.
                scope.d = ComposeLambdaWrapper(viewModel, onOnboardingComplete, onNavigateToSearchPlace, navController, changed)
            }
        }

        // Decodes the image and rotates it according to its EXIF orientation
        @JvmStatic
        @Throws(IOException::class)
        fun decodeOrientedBitmap(length: Int, data: ByteArray): Bitmap {
            // Only the first length bytes are decoded, while the EXIF reader below gets the whole
            // data array. A null result from BitmapFactory becomes the exception built by
            // r2.G_2.a.
            val bitmap = BitmapFactory.decodeByteArray(data, 0, length, null)
                ?: throw r2.G_2.a(IllegalStateException(), "Could not decode image data")

            val exif = ByteArrayInputStream(data).use { stream -> f2.g_2(stream) }
            val attribute = exif.c("Orientation")
            // A missing Orientation attribute, or one that throws NumberFormatException when read,
            // counts as 1.
            val orientation = if (attribute != null) {
                try {
                    attribute.e(exif.e)
                } catch (e: NumberFormatException) {
                    1
                }
            } else {
                1
            }

            // Only the turn in each EXIF value is applied: 6 and 7 give 90 degrees, 3 and 4 give
            // 180, 8 and 5 give 270, and 1, 2 or any other value give none. For example, value 6
            // on a 4000x3000 image yields a 3000x4000 bitmap.
            val degrees = when (orientation) {
                6, 7 -> 90
                3, 4 -> 180
                8, 5 -> 270
                else -> 0
            }

            // With no turn, the decoded bitmap itself is returned. Otherwise createBitmap makes a
            // new rotated bitmap with filtering off, and the decoded one is not recycled here.
            if (degrees == 0) return bitmap

            val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
        }

        // Bit 1 set for bold weights, bit 2 set for italic style
        @JvmStatic
        fun computeFlags(fontWeight: o1.k_2, fontStyle: Int): Int {
            // The threshold is the D of o1.k_2.E, and equality counts as bold; only fontStyle 1
            // counts as italic. So a weight whose D equals the threshold returns 3 with fontStyle
            // 1 and 1 with fontStyle 0.
            val boldThreshold = o1.k_2.E
            val isBold = fontWeight.D >= boldThreshold.D
            val isItalic = fontStyle == 1
            return when {
                isItalic && isBold -> 3
                isBold -> 1
                isItalic -> 2
                else -> 0
            }
        }

        // Splits a header value into ','-separated groups, each with ';'-separated name=value parameters
        @JvmStatic
        fun parseParameters(header: String?): List<w7.k_2> {
            if (header == null) return emptyList()
            val result = lazy(LazyThreadSafetyMode.NONE) { ArrayList<w7.k_2>() }
            var i = 0
            // i marks the start of the current group; each outer pass handles exactly one group
            // and leaves i just past its ',' or at the end.
            while (i <= header.lastIndex) {
                val params = lazy(LazyThreadSafetyMode.NONE) { ArrayList<w7.l_2>() }
                var nameEnd: Int? = null
                var index = i
                // index walks the group: ordinary characters are skipped, a ';' starts a
                // parameter, and a ',' or the end of the string closes the group.
                outer@ while (true) {
                    if (index <= header.lastIndex) {
                        val ch = header[index]
                        if (ch != ',') {
                            if (ch != ';') {
                                index++
                                continue
                            }
                            // Only the first ';' sets nameEnd, so later parameters do not shorten
                            // the group name.
                            if (nameEnd == null) {
                                nameEnd = index
                            }
                            index++
                            var paramEnd = index
                            // paramEnd scans the parameter name up to '=', ';', ',' or the end. A
                            // name reaching the end without '=' is stored with an empty value, so
                            // "a;b" gives parameter b with value "".
                            while (true) {
                                if (paramEnd > header.lastIndex) {
                                    parseParam(params, header, index, paramEnd, "")
                                    break
                                }
                                val paramChar = header[paramEnd]
                                if (paramChar != ',' && paramChar != ';') {
                                    if (paramChar != '=') {
                                        paramEnd++
                                        continue
                                    }
                                    val valueStart = paramEnd + 1
                                    // An unquoted value runs to the next ',' or ';' or the end and
                                    // is trimmed. A quoted value starts after the opening quote
                                    // and is kept untrimmed.
                                    val parsed: Pair<Int, String> = run {
                                        if (header.length == valueStart) {
                                            return@run Pair(valueStart, "")
                                        }
                                        if (header[valueStart] != '"') {
                                            var end = valueStart
                                            while (end <= header.lastIndex) {
                                                val valueChar = header[end]
                                                if (valueChar == ',' || valueChar == ';') {
                                                    return@run Pair(end, substringTrimmed(valueStart, end, header))
                                                }
                                                end++
                                            }
                                            return@run Pair(end, substringTrimmed(valueStart, end, header))
                                        }
                                        var pos = paramEnd + 2
                                        val builder = StringBuilder()
                                        while (pos <= header.lastIndex) {
                                            val quotedChar = header[pos]
                                            // A '"' ends the quoted value only if the end, a ';'
                                            // or a ',' follows after any spaces; otherwise it is
                                            // kept as a literal, so in g; a="x"y" the value of a
                                            // is x"y.
                                            if (quotedChar == '"') {
                                                val afterQuote = pos + 1
                                                var next = afterQuote
                                                while (next < header.length && header[next] == ' ') {
                                                    next++
                                                }
                                                if (next == header.length || header[next] == ';' || header[next] == ',') {
                                                    // The returned position is just past the closing
                                                    // quote; the outer scan resumes there and skips any
                                                    // spaces before the next separator.
                                                    return@run Pair(afterQuote, builder.toString())
                                                }
                                            }
                                            if (quotedChar == '\\' && pos < header.lastIndex - 2) {
                                                builder.append(header[pos + 1])
                                                pos += 2
                                                continue
                                            }
                                            builder.append(quotedChar)
                                            pos++
                                        }
                                        // Unterminated quote: keep the opening quote in the value
                                        Pair(pos, "\"" + builder.toString())
                                    }
                                    // The name runs from index (just after the ';') to paramEnd
                                    // (the '='), and scanning resumes where the value parser
                                    // stopped.
                                    parseParam(params, header, index, paramEnd, parsed.second)
                                    index = parsed.first
                                    continue@outer
                                }
                                // This is reached on a ',' or ';' with no '=': the name is stored
                                // with an empty value, and index moves to that separator, which
                                // the outer loop then handles.
                                parseParam(params, header, index, paramEnd, "")
                                break
                            }
                            index = paramEnd
                            continue
                        }
                        // A ',' closes the group with its name and any parameters, and index++
                        // steps past it. An empty group, such as the first in ",a", still yields
                        // an entry with an empty name.
                        result.value.add(
                            w7.k_2(
                                substringTrimmed(i, nameEnd ?: index, header),
                                if (params.isInitialized()) params.value else emptyList()
                            )
                        )
                        index++
                    } else {
                        // This is the end of the string: the last group is added, and index is
                        // already past lastIndex, so the while loop stops.
                        result.value.add(
                            w7.k_2(
                                substringTrimmed(i, nameEnd ?: index, header),
                                if (params.isInitialized()) params.value else emptyList()
                            )
                        )
                    }
                    i = index
                    break
                }
            }
            return if (result.isInitialized()) result.value else emptyList()
        }

        @JvmStatic
        fun parseParam(params: Lazy<ArrayList<w7.l_2>>, header: String, startIndex: Int, endIndex: Int, value: String) {
            // A parameter whose trimmed name is empty is dropped, as with the empty slot in
            // "a;;b", and the first parameter actually added is what allocates the lazy list.
            val paramName = substringTrimmed(startIndex, endIndex, header)
            if (paramName.length == 0) {
                return
            }
            params.value.add(w7.l_2(paramName, value))
        }

        @JvmStatic
        fun toPixels(fontSize: Long, lineHeightSp: Float, density: w1.c_2): Float {
            // The tag from w1.o_2.b picks the path. For 4294967296L, a density whose b0() is at
            // most 1.05 returns A0(fontSize) directly; otherwise lineHeightSp is scaled by
            // fontSize's c value divided by that of M(lineHeightSp). For 8589934592L, the c value
            // itself is the multiplier (if it is 1.5 and lineHeightSp is 20, the result is 30).
            // Any other tag gives Float.NaN.
            val type = w1.o_2.b(fontSize)
            val scale: Float
            if (w1.p_2.a(type, 4294967296L)) {
                if (!(density.b0() > 1.05)) {
                    return density.A0(fontSize)
                }
                val converted = density.M(lineHeightSp)
                scale = w1.o_2.c(fontSize) / w1.o_2.c(converted)
            } else {
                if (!w1.p_2.a(type, 8589934592L)) {
                    return Float.NaN
                }
                scale = w1.o_2.c(fontSize)
            }
            return scale * lineHeightSp
        }

        @JvmStatic
        fun applyColorSpan(text: Spannable, color: Long, start: Int, end: Int) {
            // A colour of 16L adds no span; any other value is converted by G0.D_2.I to the int
            // that ForegroundColorSpan takes.
            if (color != 16L) {
                text.setSpan(ForegroundColorSpan(G0.D_2.I(color)), start, end, 33)
            }
        }

        @JvmStatic
        fun applySizeSpan(text: Spannable, fontSize: Long, density: w1.c_2, start: Int, end: Int) {
            // This uses the same tag test as toPixels. 4294967296L becomes an AbsoluteSizeSpan of
            // A0(fontSize) rounded to whole pixels (dip false), so 15.6 gives 16. 8589934592L
            // becomes a RelativeSizeSpan with the c value as its multiplier. Any other tag adds
            // nothing.
            val type = w1.o_2.b(fontSize)
            if (w1.p_2.a(type, 4294967296L)) {
                text.setSpan(AbsoluteSizeSpan(density.A0(fontSize).roundToInt(), false), start, end, 33)
                return
            }
            if (w1.p_2.a(type, 8589934592L)) {
                text.setSpan(RelativeSizeSpan(w1.o_2.c(fontSize)), start, end, 33)
            }
        }

        @JvmStatic
        fun applyLocaleSpan(text: Spannable, localeList: r1.b_2?, start: Int, end: Int) {
            // Null adds nothing; otherwise each entry of D is mapped through a, in order, into a
            // platform LocaleList.
            if (localeList != null) {
                val locales = localeList.D.map { it.a }
                text.setSpan(
                    LocaleSpan(LocaleList(*locales.toTypedArray())),
                    start,
                    end,
                    33
                )
            }
        }

        @JvmStatic
        fun substringTrimmed(startIndex: Int, endIndex: Int, str: String): String {
            // The arguments are start, end, then the string. endIndex is exclusive, and a reversed
            // or out-of-range pair makes substring throw StringIndexOutOfBoundsException before
            // any trimming.
            return str.substring(startIndex, endIndex).trim()
        }
    }

    open fun createClient(
        context: Context,
        looper: Looper,
        settings: A5.g_2,
        anyPresent: Any?,
        callbacks: y5.h_2,
        failedListener: y5.i_2
    ): y5.c_2 {
        // Both listeners are cast to z5.p_2, so an argument of another type fails with
        // ClassCastException before buildClient runs.
        return buildClient(context, looper, settings, anyPresent, callbacks as z5.p_2, failedListener as z5.p_2)
    }

    open fun buildClient(
        context: Context,
        looper: Looper,
        settings: A5.g_2,
        anyPresent: Any?,
        listener: z5.p_2,
        connListener: z5.p_2
    ): y5.c_2 {
        // This always throws unless a subclass overrides buildClient, so createClient only works
        // through such a subclass.
        throw UnsupportedOperationException("buildClient must be implemented")
    }
}
