/*
 * Dispatches one three-argument function object to 24 different bodies, chosen by switchId and fed
 * by the two captured values. The bodies emit UI content (place lists, browse lists, plan cards,
 * status and error panels, filter tabs, banner ads, step rows and weather strips), build modifiers
 * and held objects, pick a pager settle offset, append navigation arguments to a route, or set a
 * typeface span. invoke reads emptyValue and rootModifier once, then runs a branch inline or
 * forwards p1..p3 to a private method. Most layout bodies take p2 as the k0.r composer and p3 as
 * an Int of flag bits. Every b0(key) is matched by a later p(false) and every f0() by a later
 * p(true) in the same branch, with children emitted between them, so edits must keep that pairing
 * and order. Callback and helper objects are built only when P() yields emptyValue or a change
 * check on their inputs is true, and are then handed to m0.
 */
package app.dispatch

import ads.AdsViewModel
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import appstate.AppNavigationState
import banner.BannerAdUi
import banner.BannerConfig
import billing.PlanType
import browse.BrowseInputLambda
import browse.BrowseParts
import browse.BrowseUiState
import browse.BrowseViewModel
import chips.SelectFilterLambda
import components.CommonUi
import effects.FadingEdgesDraw
import errorcard.RetryLabelLambda
import filters.FilterFieldParts
import filters.FilterOption
import forecast.WeatherModel
import lists.BrowseListContent
import localization.LocalizedText
import navgraph.AppNavGraph
import pages.EditIconLambda
import pages.PagesViewModel
import progress.ProgressModel
import resources.DrawableResources
import resources.FreePlanStrings
import resources.PlanStrings
import resources.SearchStrings
import routes.HomeRoute
import status.StatusError
import status.StatusPanel
import status.StatusPanelModel
import status.StatusState
import steps.StepIndicator
import steps.StepState
import subscription.PlanActionLabel
import subscription.PlanCardModel
import subscription.PlanOption
import theme.FieldColors
import transitions.NavTransitions
import weather.WeatherUi
import widgets.Dividers

// Several composable and helper lambdas share this class; switchId selects the body.
class ComposeContentLambda(val capturedFirst: Any?, val switchId: Int, val capturedSecond: Any?) :
    (Any?, Any?, Any?) -> Any? {

    /**
     * Used for switchId 12. The percentage label is shown only while isVisible.value is true.
     * progressPair.E must hold a ProgressModel; its percent goes through h8.a_2.M and gets a "%"
     * suffix, so a result of 42 gives "42%". When hidden, the else branch still makes a
     * b0/p(false) pair, only with a different key. p1 and p3 are ignored, and Unit is returned.
     */
    private fun drawProgressLabel(p1: Any?, p2: Any?, p3: Any?): Any? {
        val progressPair = capturedFirst as P7.j_2
        val isVisible = capturedSecond as k0.a0
        val composer = p2 as k0.r
        if (isVisible.value as Boolean) {
            composer.b0(-836273275)
            val label = "${h8.a_2.M((progressPair.E as ProgressModel).percent)}%"
            val style = (composer.j(h0.t5.a) as h0.s5_2).c
            // The label is coloured by scheme field k and styled with typography field c. Every
            // argument but these is a fixed default, with 131066 as the final mask.
            app.flow.Z4_2.d(label, null, (composer.j(h0.c0.a) as h0.b0).k, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, style, composer, 0, 0, 131066)
            composer.p(false)
        } else {
            composer.b0(-835951247)
            composer.p(false)
        }
        return Unit
    }

    /**
     * Used for switchId 14 with a BrowseViewModel and a holder whose value is a BrowseUiState.
     * Builds a column inside paddingValues that fills the size and holds a search field, a filter
     * selector, and then either an empty-state view or a list, chosen by whether items is empty.
     * uiState.value is read afresh at each use, so query, filter and items each reflect the holder
     * at the moment of that read.
     */
    private fun drawCardContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val viewModel = capturedFirst as BrowseViewModel
        val uiState = capturedSecond as k0.d1_2
        val paddingValues = p1 as E.v0_2
        val composer = p2 as k0.r
        var changed = p3 as Int
        // The bits masked by 6 are filled in when the caller left them zero: 4 if f(paddingValues)
        // is true, else 2. Example: incoming 0 with f true gives 4, and 4 and 0x13 is 0, not 18,
        // so S gets true and the body runs. Incoming 16 with f false gives 18, and 18 and 0x13 is
        // 18, so S gets false and V() runs instead.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.f(paddingValues)) 4 else 2)
        }
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            val fillMaxSize = E.G0_2.c
            val paddedModifier = E.b_2.y(fillMaxSize, paddingValues)
            val columnPolicy = E.x_2.a(E.h_2.c, y0.c_2.P, composer, 0)
            val compositeKey = composer.T.hashCode()
            val localMap = composer.l()
            val materializedModifier = y0.a_2.c(paddedModifier, composer)
            val nodeFactory = Z0.g_2.b
            // f0() starts a sequence that the p(true) at the end of this branch ends. composer.S
            // picks k(nodeFactory) over p0(), and the five k0.s_2 calls then pass policy, locals,
            // key, check and modifier in this fixed order, the same order used by every node in
            // this class.
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k0.s_2.H(columnPolicy, composer, Z0.g_2.f)
            k0.s_2.H(localMap, composer, Z0.g_2.e)
            k0.s_2.y(composer, compositeKey, Z0.g_2.g)
            k0.s_2.D(composer, Z0.g_2.h)
            k0.s_2.H(materializedModifier, composer, Z0.g_2.d)
            // The query callback is BrowseInputLambda(viewModel, 0). A new one is made only when
            // h(viewModel) reports a change or P() yields emptyValue; otherwise the object P()
            // returned is passed on unchanged.
            val query = (uiState.value as BrowseUiState).query
            val queryHandlerChanged = composer.h(viewModel)
            var onQueryChange = composer.P()
            val emptyValue = k0.l_2.a
            if (queryHandlerChanged || onQueryChange === emptyValue) {
                onQueryChange = BrowseInputLambda(viewModel, 0)
                composer.m0(onQueryChange)
            }
            val queryCallback = onQueryChange as (Any?) -> Unit
            val rootModifier = y0.p_2.a
            val fullWidth = E.G0_2.e(rootModifier, 1.0f)
            val horizontalPadding = 16f
            val verticalPadding = 8f
            // Search field and filter selector share the same full-width E.b_2.A modifier with 16f
            // and 8f, and both pass flag 384.
            BrowseParts.SearchField(query, queryCallback, E.b_2.A(fullWidth, horizontalPadding, verticalPadding), composer, 384)
            val filter = (uiState.value as BrowseUiState).filter
            val filterHandlerChanged = composer.h(viewModel)
            var onFilterChange = composer.P()
            if (filterHandlerChanged || onFilterChange === emptyValue) {
                // Same rule as the query callback, but with mode 1, so the two handlers differ
                // only in that literal.
                onFilterChange = BrowseInputLambda(viewModel, 1)
                composer.m0(onFilterChange)
            }
            BrowseParts.FilterSelector(filter, onFilterChange as (Any?) -> Unit,
                E.b_2.A(E.G0_2.e(rootModifier, 1.0f), horizontalPadding, verticalPadding), composer, 384)
            // An empty items list shows EmptyState with 16f of E.b_2.z padding and no list.
            // Otherwise the list gets 8f spacing from E.h_2.h. Each arm wraps its content in its
            // own b0 key and p(false).
            if ((uiState.value as BrowseUiState).items.isEmpty()) {
                composer.b0(1730850621)
                BrowseParts.EmptyState(E.b_2.z(fillMaxSize, horizontalPadding), composer, 6)
                composer.p(false)
            } else {
                composer.b0(1731091956)
                val itemSpacing = E.h_2.h(verticalPadding)
                // The list content is rebuilt when either the state holder or the view model is
                // reported changed, since BrowseListContent captures both along with the literal
                // 17. Using or rather than || means both checks are always evaluated.
                val contentChanged = composer.f(uiState) or composer.h(viewModel)
                var listContent = composer.P()
                if (contentChanged || listContent === emptyValue) {
                    listContent = BrowseListContent(uiState, 17, viewModel)
                    composer.m0(listContent)
                }
                a.a_2.c(fillMaxSize, null, null, itemSpacing, null, null, false, null, listContent as (Any?) -> Unit, composer,
                    24582, 494)
                composer.p(false)
            }
            // Ends the column sequence started by f0(). It comes after the list or empty view, so
            // those are the last children before the close.
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Used for switchId 15. Wraps content in a column and adds a background built from brush by
     * y.y_2.f only when brush is not null. The two arms differ only in their b0 key and in the
     * modifier given to y0.a_2.c. content is invoked with E.A_2.a and the fixed flag value 6, and
     * p1 is ignored.
     */
    private fun drawOptionalCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        val brush = capturedFirst as G0.r?
        val content = capturedSecond as s0.c_2
        val composer = p2 as k0.r
        val changed = p3 as Int
        val contentFlags: Int = 6
        val start = y0.c_2.P
        // This body merges no p1 bits, so it tests the 0x11 mask against 16. Example: changed 16
        // gives 16 and 0x11 equal to 16, so S receives false and V() runs; changed 0 gives 0, so S
        // receives true.
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val rootModifier = y0.p_2.a
            val columnScope = E.A_2.a
            if (brush != null) {
                composer.b0(1242671036)
                val backgroundModifier = y.y_2.f(rootModifier, brush, null, 6)
                val columnPolicy = E.x_2.a(E.h_2.c, start, composer, 0)
                val compositeKey = composer.T.hashCode()
                val localMap = composer.l()
                val materializedModifier = y0.a_2.c(backgroundModifier, composer)
                val nodeFactory = Z0.g_2.b
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.p0()
                }
                k0.s_2.H(columnPolicy, composer, Z0.g_2.f)
                k0.s_2.H(localMap, composer, Z0.g_2.e)
                k0.s_2.y(composer, compositeKey, Z0.g_2.g)
                k0.s_2.D(composer, Z0.g_2.h)
                k0.s_2.H(materializedModifier, composer, Z0.g_2.d)
                content.invoke(columnScope, composer, contentFlags)
                // p(true) ends this arm's f0() sequence, and p(false) then ends its b0 key. This
                // mirrors the opening order of b0 then f0.
                composer.p(true)
                composer.p(false)
            } else {
                composer.b0(1242815930)
                val columnPolicy = E.x_2.a(E.h_2.c, start, composer, 0)
                val compositeKey = composer.T.hashCode()
                val localMap = composer.l()
                val materializedModifier = y0.a_2.c(rootModifier, composer)
                val nodeFactory = Z0.g_2.b
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.p0()
                }
                k0.s_2.H(columnPolicy, composer, Z0.g_2.f)
                k0.s_2.H(localMap, composer, Z0.g_2.e)
                k0.s_2.y(composer, compositeKey, Z0.g_2.g)
                k0.s_2.D(composer, Z0.g_2.h)
                k0.s_2.H(materializedModifier, composer, Z0.g_2.d)
                content.invoke(columnScope, composer, contentFlags)
                composer.p(true)
                composer.p(false)
            }
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Used for switchId 16 with two holders: selectedFilter, holding a FilterOption, and
     * filterText, holding a String. Lays out a padded column with 16f spacing containing a title,
     * a row with one selectable item per FilterOption entry, and a text field bound to filterText.
     */
    private fun drawTabbedContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val selectedFilter = capturedFirst as k0.a0
        val filterText = capturedSecond as k0.a0
        val paddingValues = p1 as E.v0_2
        val composer = p2 as k0.r
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.f(paddingValues)) 4 else 2)
        }
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            val paddedModifier = E.b_2.y(E.G0_2.c, paddingValues)
            val spacing = 16f
            val contentModifier = E.b_2.z(paddedModifier, spacing)
            val columnPolicy = E.x_2.a(E.h_2.h(spacing), y0.c_2.P, composer, 6)
            val compositeKey = composer.T.hashCode()
            val localMap = composer.l()
            val materializedModifier = y0.a_2.c(contentModifier, composer)
            val nodeFactory = Z0.g_2.b
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            // The update functions are kept in locals so the nested row below can reuse them. The
            // row passes key and check together to q4.s_2.w instead of the separate y and D calls
            // used here.
            val updatePolicy = Z0.g_2.f
            k0.s_2.H(columnPolicy, composer, updatePolicy)
            val updateLocals = Z0.g_2.e
            k0.s_2.H(localMap, composer, updateLocals)
            val updateKey = Z0.g_2.g
            k0.s_2.y(composer, compositeKey, updateKey)
            val updateCheck = Z0.g_2.h
            k0.s_2.D(composer, updateCheck)
            val updateModifier = Z0.g_2.d
            k0.s_2.H(materializedModifier, composer, updateModifier)
            // The title is SearchStrings.filterTitle resolved through a.a_2.C and styled with
            // typography field h.
            app.flow.Z4_2.d(a.a_2.C(SearchStrings.filterTitle.value as h9.J_2, composer), null, 0L, 0L, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, (composer.j(h0.t5.a) as h0.s5_2).h, composer, 0, 0, 131070)
            val rootModifier = y0.p_2.a
            val rowModifier = E.G0_2.e(rootModifier, 1.0f)
            // The option row spaces its items 8f apart through E.h_2.h and aligns with y0.c_2.M.
            // It reuses the nodeFactory taken for the column.
            val rowPolicy = E.B0_2.a(E.h_2.h(8f), y0.c_2.M, composer, 6)
            val rowKey = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowMaterialized = y0.a_2.c(rowModifier, composer)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k0.s_2.H(rowPolicy, composer, updatePolicy)
            k0.s_2.H(rowLocals, composer, updateLocals)
            q4.s_2.w(rowKey, composer, updateKey, composer, updateCheck)
            k0.s_2.H(rowMaterialized, composer, updateModifier)
            composer.b0(1798476964)
            val emptyValue = k0.l_2.a
            // Iterates FilterOption.entries in declaration order. An option is selected when it
            // equals selectedFilter.value, so exactly one item is selected whenever the holder
            // contains one of the entries.
            for (option in FilterOption.entries) {
                val isSelected = option == (selectedFilter.value as FilterOption)
                // Each click handler is checked through d(option.ordinal). SelectFilterLambda
                // receives the option, the literal 8 and selectedFilter.
                val optionChanged = composer.d(option.ordinal)
                var onClick = composer.P()
                if (optionChanged || onClick === emptyValue) {
                    onClick = SelectFilterLambda(option, 8, selectedFilter)
                    composer.m0(onClick)
                }
                app.flow.Y_2.b(isSelected, onClick as () -> Unit,
                    s0.d_2.d(1015910300, kotlinx.datetime.internal.format.a_2(4, option), composer), null, false, null, null,
                    null, null, composer, 384)
            }
            composer.p(false)
            composer.p(true)
            val text = filterText.value as String
            // This callback has no change test. A.R1_2(filterText, 12) is built only when P()
            // yields emptyValue.
            var onTextChange = composer.P()
            if (onTextChange === emptyValue) {
                onTextChange = A.R1_2(filterText, 12)
                composer.m0(onTextChange)
            }
            val textCallback = onTextChange as (Any?) -> Unit
            val fieldModifier = E.G0_2.e(rootModifier, 1.0f)
            if (!(1.0f > 0.0)) {
                F.a_2.a("invalid weight; must be greater than zero")
            }
            // The text field takes weight 1 through E.m0_2(1.0f, true), the FilterFieldParts label
            // and placeholder, the literal 3 and FieldColors.textFieldColors.
            h0.v3.a(text, textCallback, y.y_2.q(fieldModifier.c(E.m0_2(1.0f, true)), true, null), false, null,
                FilterFieldParts.label, FilterFieldParts.placeholder, null, null, null, 0, 3, null,
                FieldColors.textFieldColors(composer), composer, 14155824)
            // Ends the outer column. The option row was already closed by the p(true) that follows
            // the loop's b0/p(false) pair.
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Used for switchId 17. Emits a full-width BannerAd with BannerConfig.standard and two
     * callbacks. The first is Da.b_2(bannerVisible, 17), rebuilt when f(bannerVisible) reports a
     * change. The second is a bound reference to adsViewModel.onNoBannerAdToShow, rebuilt when
     * h(adsViewModel) does. There is no S/V() branch, so the banner call runs on every invocation,
     * and p1 and p3 are ignored.
     */
    private fun drawBannerAd(p1: Any?, p2: Any?, p3: Any?): Any? {
        val bannerVisible = capturedFirst as k0.a0
        val adsViewModel = capturedSecond as AdsViewModel
        val composer = p2 as k0.r
        val fullWidth = E.G0_2.e(y0.p_2.a, 1.0f)
        val visibleChanged = composer.f(bannerVisible)
        var onAdLoaded = composer.P()
        val emptyValue = k0.l_2.a
        if (visibleChanged || onAdLoaded === emptyValue) {
            onAdLoaded = Da.b_2(bannerVisible, 17)
            composer.m0(onAdLoaded)
        }
        val loadedCallback = onAdLoaded as () -> Unit
        val viewModelChanged = composer.h(adsViewModel)
        var onNoAd = composer.P()
        if (viewModelChanged || onNoAd === emptyValue) {
            // The reference is stored with m0 and then assigned to onNoAd, so both hold the same
            // object.
            val reference = adsViewModel::onNoBannerAdToShow
            composer.m0(reference)
            onNoAd = reference
        }
        val noAdCallback = onNoAd as () -> Unit
        BannerAdUi.BannerAd(fullWidth, loadedCallback, BannerConfig.standard, noAdCallback, composer, 390)
        return Unit
    }

    /**
     * Used for switchId 18. p1 is a k1.I_2 style, and p2 and p3 are the Int start and end offsets.
     * Resolves a Typeface from the style's font fields through the resolver in resolverHolder.E_3,
     * then sets an n1.b_2 span carrying it on spannable over start..end. Android's setSpan throws
     * for offsets outside the text or for end before start.
     */
    private fun applyTypefaceSpan(p1: Any?, p2: Any?, p3: Any?): Any? {
        val spannable = capturedFirst as Spannable
        val resolverHolder = capturedSecond as Da.f_2
        val spanStyle = p1 as k1.I_2
        val start = p2 as Int
        val end = p3 as Int
        val fontFamily = spanStyle.f
        val weight = spanStyle.c
        // Null fields fall back: weight to o1.k_2.F, style to 0 and synthesis to 65535. Non-null
        // style and synthesis contribute their field a.
        val fontWeight = if (weight == null) o1.k_2.F else weight
        val style = spanStyle.d
        val fontStyle = if (style != null) style.a else 0
        val synthesis = spanStyle.e
        val fontSynthesis = if (synthesis != null) synthesis.a else 65535
        val resolver = resolverHolder.E_3 as s1.c_2
        val resolved = (resolver.H as o1.f_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
        val typeface: Typeface
        // An o1.s_2 result yields its D directly. Any other result is wrapped in an o7.c_2 along
        // with the current resolver.M. That new entry replaces resolver.M, and its G becomes the
        // typeface.
        if (resolved !is o1.s_2) {
            val cacheEntry = o7.c_2(resolved, resolver.M)
            resolver.M = cacheEntry
            typeface = cacheEntry.G as Typeface
        } else {
            typeface = resolved.D as Typeface
        }
        spannable.setSpan(n1.b_2(1, typeface), start, end, 33)
        return Unit
    }

    /**
     * Used for switchId 19. Places the navigation host in a box padded by innerPadding, starting
     * at HomeRoute with appState.navController. The enter and exit objects, NavTransitions(7) and
     * NavTransitions(6), have no change test and are built only when P() yields emptyValue.
     */
    private fun drawScaffoldContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val appState = capturedFirst as AppNavigationState
        val coroutineScope = capturedSecond as t8.w_2
        val innerPadding = p1 as E.v0_2
        val composer = p2 as k0.r
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.f(innerPadding)) 4 else 2)
        }
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            val paddedModifier = E.b_2.y(y0.p_2.a, innerPadding)
            val boxPolicy = E.p_2.d(y0.c_2.D, false)
            val compositeKey = composer.T.hashCode()
            val localMap = composer.l()
            val materializedModifier = y0.a_2.c(paddedModifier, composer)
            val nodeFactory = Z0.g_2.b
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k0.s_2.H(boxPolicy, composer, Z0.g_2.f)
            k0.s_2.H(localMap, composer, Z0.g_2.e)
            k0.s_2.y(composer, compositeKey, Z0.g_2.g)
            k0.s_2.D(composer, Z0.g_2.h)
            k0.s_2.H(materializedModifier, composer, Z0.g_2.d)
            val navController = appState.navController
            val startRoute = HomeRoute
            var enterTransition = composer.P()
            val emptyValue = k0.l_2.a
            if (enterTransition === emptyValue) {
                enterTransition = NavTransitions(7)
                composer.m0(enterTransition)
            }
            val enterCallback = enterTransition as (Any?) -> Any?
            var exitTransition = composer.P()
            if (exitTransition === emptyValue) {
                exitTransition = NavTransitions(6)
                composer.m0(exitTransition)
            }
            val exitCallback = exitTransition as (Any?) -> Any?
            val graphChanged = composer.f(appState) or composer.h(coroutineScope)
            var graphBuilder = composer.P()
            if (graphChanged || graphBuilder === emptyValue) {
                graphBuilder = AppNavGraph(appState, coroutineScope)
                composer.m0(graphBuilder)
            }
            k6.C_2.g(navController, startRoute, null, null, null, enterCallback, exitCallback, null, null,
                graphBuilder as (Any?) -> Unit, composer, 14155824)
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Used for switchId 21. Unlike the layout bodies, it returns a value: the y.o0_2 built from
     * effectFactory.b(interactionSource, composer). A new y.o0_2 is made only when f(effect)
     * reports a change or P() yields emptyValue. Key -353972293 is closed by p(false) before
     * returning, and p1 and p3 are ignored.
     */
    private fun rememberScrollerState(p1: Any?, p2: Any?, p3: Any?): Any? {
        val effectFactory = capturedFirst as y.l0_2
        val interactionSource = capturedSecond as C.l_2
        val composer = p2 as k0.r
        composer.b0(-353972293)
        val effect = effectFactory.b(interactionSource, composer)
        val effectChanged = composer.f(effect)
        var element = composer.P()
        if (effectChanged || element === k0.l_2.a) {
            element = y.o0_2(effect)
            composer.m0(element)
        }
        val result = element as y.o0_2
        composer.p(false)
        return result
    }

    /**
     * Used for switchId 22. Keeps one z.d_2 scope object, lets contentBuilder fill it, then calls
     * a(itemSource, composer, 0) on that scope.
     */
    private fun drawColumnContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val contentBuilder = capturedFirst as (Any?) -> Unit
        val itemSource = capturedSecond as z.c_2
        val composer = p2 as k0.r
        val changed = p3 as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            var scopeHolder = composer.P()
            if (scopeHolder === k0.l_2.a) {
                scopeHolder = z.d_2()
                composer.m0(scopeHolder)
            }
            val builderScope = scopeHolder as z.d_2
            // Clearing before contentBuilder runs means the collection holds only what this
            // invocation's builder added, even when P() returned a scope object used on an earlier
            // call.
            builderScope.a.clear()
            contentBuilder.invoke(builderScope)
            builderScope.a(itemSource, composer, 0)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Every branch casts its captures and p1..p3 with as, so a switchId paired with captures of
     * the wrong type throws ClassCastException at the first cast. Branches 12, 14 to 19, 21 and 22
     * forward to private methods; the rest run inline. Any switchId outside 0..22, including
     * negatives, runs the step body in else. Most branches return Unit; 7 returns a Float, 10
     * returns what T0.I_2.a builds, 11 returns a Modifier and 21 returns a y.o0_2.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Read once, so every inline branch compares P() results against the same emptyValue and
        // starts modifiers from the same rootModifier.
        val emptyValue = k0.l_2.a
        val rootModifier = y0.p_2.a
        return when (switchId) {
            // switchId 0 shows a places list for a SearchPlaceViewModel, laid out inside
            // paddingValues plus the E.b_2.D adjustment and filling the size. PlacesList gets
            // viewModel::processLocationClick as its callback, rebuilt only when h(viewModel)
            // reports a change or P() yields emptyValue. It also receives a null fifth argument
            // and flags 196608.
            0 -> {
                val viewModel = capturedFirst as SearchPlaceViewModel
                val uiState = capturedSecond as k0.d1_2
                val paddingValues = p1 as E.v0_2
                val composer = p2 as k0.r
                var changed = p3 as Int
                // Same fill-in as in drawCardContent: 4 when f(paddingValues) is true, 2
                // otherwise. The 0x13/18 test then chooses between the body and V().
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(paddingValues)) 4 else 2)
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val listModifier = E.b_2.D(E.b_2.y(rootModifier, paddingValues), 0.0f, 4f, 0.0f, 0.0f, 13).c(E.G0_2.c)
                    val placeIcon = CommonUi.placeIcon()
                    val places = (uiState.value as SearchPlaceUiState).places
                    val viewModelChanged = composer.h(viewModel)
                    var onPlaceClick = composer.P()
                    if (viewModelChanged || onPlaceClick === emptyValue) {
                        val reference = viewModel::processLocationClick
                        composer.m0(reference)
                        onPlaceClick = reference
                    }
                    PlaceListUi.PlacesList(placeIcon, places, listModifier, onPlaceClick as (Any?) -> Unit, null, composer,
                        196608)
                } else {
                    composer.V()
                }
                Unit
            }
            // switchId 1 builds a plan card from a PlanCardModel. The outer column, with 12f
            // spacing and E.b_2.A given 24f and 16f, holds a header row with an icon and plan
            // label, then the title, then a column of feature rows. An action button is added only
            // when actionLabel is not null, and onAction is that button's handler.
            1 -> {
                val planCard = capturedFirst as PlanCardModel
                val onAction = capturedSecond as () -> Unit
                val composer = p2 as k0.r
                val changed = p3 as Int
                val centerVertically = y0.c_2.N
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val spacingMedium = 16f
                    val spacingLarge = 24f
                    val cardModifier = E.G0_2.e(E.b_2.A(rootModifier, spacingLarge, spacingMedium), 1.0f)
                    val spacingSmall = 12f
                    val columnSpacing = E.h_2.h(spacingSmall)
                    val start = y0.c_2.P
                    val columnPolicy = E.x_2.a(columnSpacing, start, composer, 6)
                    val compositeKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val materializedModifier = y0.a_2.c(cardModifier, composer)
                    val nodeFactory = Z0.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val updatePolicy = Z0.g_2.f
                    k0.s_2.H(columnPolicy, composer, updatePolicy)
                    val updateLocals = Z0.g_2.e
                    k0.s_2.H(localMap, composer, updateLocals)
                    val updateKey = Z0.g_2.g
                    k0.s_2.y(composer, compositeKey, updateKey)
                    val updateCheck = Z0.g_2.h
                    k0.s_2.D(composer, updateCheck)
                    val updateModifier = Z0.g_2.d
                    k0.s_2.H(materializedModifier, composer, updateModifier)
                    val headerModifier = E.G0_2.e(rootModifier, 1.0f)
                    val headerPolicy = E.B0_2.a(E.h_2.a, centerVertically, composer, 48)
                    val headerKey = composer.T.hashCode()
                    val headerLocals = composer.l()
                    val headerMaterialized = y0.a_2.c(headerModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k0.s_2.H(headerPolicy, composer, updatePolicy)
                    k0.s_2.H(headerLocals, composer, updateLocals)
                    q4.s_2.w(headerKey, composer, updateKey, composer, updateCheck)
                    k0.s_2.H(headerMaterialized, composer, updateModifier)
                    // Every plan other than PlanType.FREE counts as premium. That one flag picks
                    // the icon, the label string and the label colour below, so any further
                    // PlanType value would take the premium path.
                    val isPremium = planCard.plan != PlanType.FREE
                    if (isPremium) {
                        composer.b0(-356917179)
                        app.flow.T1_2.a(h9.n_2.a(DrawableResources.premiumIcon.value as h9.f_2, composer), null, null, G0.v_2.j,
                            composer, 3128, 4)
                        composer.p(false)
                    } else {
                        composer.b0(-356675627)
                        // The locked icon is 24f via E.G0_2.o and is tinted by G0.v_2.c with 0.7f
                        // on scheme field s. The premium icon comes from
                        // DrawableResources.premiumIcon with G0.v_2.j.
                        val lockedIcon = android.support.v4.media.session.b_2.X()
                        val lockedTint = G0.v_2.c(0.7f, (composer.j(h0.c0.a) as h0.b0).s)
                        app.flow.T1_2.b(lockedIcon, null, E.G0_2.o(rootModifier, spacingLarge), lockedTint, composer, 432, 0)
                        composer.p(false)
                    }
                    // E.b_2.g is called with a 12f E.G0_2.s modifier between the icon and the
                    // label. The feature rows use 10f in the same place.
                    E.b_2.g(E.G0_2.s(rootModifier, spacingSmall), composer)
                    val planLabel: String
                    if (isPremium) {
                        composer.b0(-356297458)
                        planLabel = a.a_2.C(PlanStrings.premiumPlan.value as h9.J_2, composer)
                        composer.p(false)
                    } else {
                        composer.b0(-356211154)
                        planLabel = a.a_2.C(FreePlanStrings.freePlan.value as h9.J_2, composer)
                        composer.p(false)
                    }
                    val typography = h0.t5.a
                    val labelStyle = (composer.j(typography) as h0.s5_2).h
                    val labelColor: Long
                    if (isPremium) {
                        composer.b0(-356031788)
                        labelColor = (composer.j(h0.c0.a) as h0.b0).q
                        composer.p(false)
                    } else {
                        composer.b0(-355950630)
                        labelColor = G0.v_2.c(0.8f, (composer.j(h0.c0.a) as h0.b0).s)
                        composer.p(false)
                    }
                    app.flow.Z4_2.d(planLabel, null, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 0, 0, 131066)
                    composer.p(true)
                    val title = planCard.title
                    val titleStyle = (composer.j(typography) as h0.s5_2).g
                    // The title alone passes o1.k_2.I in the fifth slot, together with flag
                    // 1572864 and mask 131002. The other texts pass null there with mask 131066.
                    app.flow.Z4_2.d(title, null, (composer.j(h0.c0.a) as h0.b0).q, 0L, o1.k_2.I, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002)
                    val featureSpacing = E.h_2.h(8f)
                    val featuresModifier = E.G0_2.e(rootModifier, 1.0f)
                    val featuresPolicy = E.x_2.a(featureSpacing, start, composer, 6)
                    val featuresKey = composer.T.hashCode()
                    val featuresLocals = composer.l()
                    val featuresMaterialized = y0.a_2.c(featuresModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k0.s_2.H(featuresPolicy, composer, updatePolicy)
                    k0.s_2.H(featuresLocals, composer, updateLocals)
                    q4.s_2.w(featuresKey, composer, updateKey, composer, updateCheck)
                    k0.s_2.H(featuresMaterialized, composer, updateModifier)
                    composer.b0(1376657026)
                    // Each feature gets its own full-width row. Included features use b_2.V() with
                    // scheme field a for the icon and q for the text. Excluded ones use m8.D_2.G()
                    // with factors 0.4f and 0.5f on field s. An empty features list leaves only
                    // the loop's b0/p(false) pair in the column.
                    for (feature in planCard.features) {
                        val rowModifier = E.G0_2.e(rootModifier, 1.0f)
                        val rowPolicy = E.B0_2.a(E.h_2.a, centerVertically, composer, 48)
                        val rowKey = composer.T.hashCode()
                        val rowLocals = composer.l()
                        val rowMaterialized = y0.a_2.c(rowModifier, composer)
                        val rowFactory = Z0.g_2.b
                        composer.f0()
                        if (composer.S) {
                            composer.k(rowFactory)
                        } else {
                            composer.p0()
                        }
                        k0.s_2.H(rowPolicy, composer, Z0.g_2.f)
                        k0.s_2.H(rowLocals, composer, Z0.g_2.e)
                        k0.s_2.y(composer, rowKey, Z0.g_2.g)
                        k0.s_2.D(composer, Z0.g_2.h)
                        k0.s_2.H(rowMaterialized, composer, Z0.g_2.d)
                        val included = feature.included
                        val featureIcon = if (included) android.support.v4.media.session.b_2.V() else m8.D_2.G()
                        val iconTint: Long
                        if (included) {
                            composer.b0(-1782191907)
                            iconTint = (composer.j(h0.c0.a) as h0.b0).a
                            composer.p(false)
                        } else {
                            composer.b0(-1782104735)
                            iconTint = G0.v_2.c(0.4f, (composer.j(h0.c0.a) as h0.b0).s)
                            composer.p(false)
                        }
                        val textColor: Long
                        if (included) {
                            composer.b0(-1781936901)
                            textColor = (composer.j(h0.c0.a) as h0.b0).q
                            composer.p(false)
                        } else {
                            composer.b0(-1781847807)
                            textColor = G0.v_2.c(0.5f, (composer.j(h0.c0.a) as h0.b0).s)
                            composer.p(false)
                        }
                        app.flow.T1_2.b(featureIcon, null, E.G0_2.o(rootModifier, spacingMedium), iconTint, composer, 432, 0)
                        E.b_2.g(E.G0_2.s(rootModifier, 10f), composer)
                        app.flow.Z4_2.d(feature.label, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.j(h0.t5.a) as h0.s5_2).k, composer, 0, 0, 131066)
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                    // Key 1022579234 and its p(false) run whether or not actionLabel is null, so
                    // the button's presence changes only what lies between them.
                    composer.b0(1022579234)
                    val actionLabel = planCard.actionLabel
                    if (actionLabel != null) {
                        val colorScheme = h0.c0.a
                        // Button colours come from scheme fields c and d. The fourth argument is
                        // field c of app.flow.X3_2.a, and the label is
                        // PlanActionLabel(actionLabel, 0).
                        val buttonColors = h0.z_2.a((composer.j(colorScheme) as h0.b0).c,
                            (composer.j(colorScheme) as h0.b0).d, 0L, 0L, composer, 12)
                        h0.t_2.b(onAction, null, false, (composer.j(app.flow.X3_2.a) as app.flow.W3_2).c, buttonColors, null, null, null,
                            s0.d_2.d(-1278995180, PlanActionLabel(actionLabel, 0), composer), composer, 805306368, 486)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }
            // switchId 2 builds a column of rows from capturedFirst. Each row gets 16f and 8f
            // padding and the handler C3.m_2(onOptionClick, 1, option). An item that is not a
            // PlanOption throws ClassCastException at the cast. Dividers use a 16f E.b_2.B inset.
            2 -> {
                val options = capturedFirst as List<*>
                val onOptionClick = capturedSecond as (Any?) -> Unit
                val composer = p2 as k0.r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val columnPolicy = E.x_2.a(E.h_2.c, y0.c_2.P, composer, 0)
                    val compositeKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val materializedModifier = y0.a_2.c(rootModifier, composer)
                    val nodeFactory = Z0.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k0.s_2.H(columnPolicy, composer, Z0.g_2.f)
                    k0.s_2.H(localMap, composer, Z0.g_2.e)
                    k0.s_2.y(composer, compositeKey, Z0.g_2.g)
                    k0.s_2.D(composer, Z0.g_2.h)
                    k0.s_2.H(materializedModifier, composer, Z0.g_2.d)
                    composer.b0(579883593)
                    options.forEachIndexed { index, item ->
                        val option = item as PlanOption
                        val rowPadding = 16f
                        val itemModifier = E.b_2.A(rootModifier, rowPadding, 8f)
                        // The handler is rebuilt when either the outer callback or this option is
                        // reported changed. Using or means both checks run in every iteration.
                        val clickChanged = composer.f(onOptionClick) or composer.f(option)
                        var onClick = composer.P()
                        if (clickChanged || onClick === emptyValue) {
                            onClick = C3.m_2(onOptionClick, 1, option)
                            composer.m0(onClick)
                        }
                        CommonUi.OptionRow(itemModifier, option, onClick as () -> Unit, composer, 6)
                        // No divider after the last option.
                        if (index != m8.D_2.F(options)) {
                            composer.b0(1266449023)
                            Dividers.ListDivider(E.b_2.B(rootModifier, rowPadding, 0.0f, 2), composer, 6)
                            composer.p(false)
                        } else {
                            // The else arm still makes a b0/p(false) pair with its own key, so
                            // every option leaves one keyed pair whether or not a divider follows
                            // it.
                            composer.b0(1266565304)
                            composer.p(false)
                        }
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }
            // switchId 3 shows the label styled by typography field n and coloured by scheme field
            // q. It is followed by v.z_2.f called with the icon, an empty string and
            // StatusState.iconContent.
            3 -> {
                val label = capturedFirst as String
                val icon = capturedSecond as M0.f_2
                val composer = p2 as k0.r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val style = (composer.j(h0.t5.a) as h0.s5_2).n
                    app.flow.Z4_2.d(label, null, (composer.j(h0.c0.a) as h0.b0).q, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, style, composer, 0, 0, 131066)
                    v.z_2.f(icon, null, null, "", StatusState.iconContent, composer, 27648)
                } else {
                    composer.V()
                }
                Unit
            }
            // switchId 4 forwards a StatusPanelModel to StatusPanel.Panel with no S/V() check. The
            // third argument is true only when isEnabled and isAvailable are both true. Here p2 is
            // cast to k0.m_2 rather than k0.r, and p1 and p3 are ignored.
            4 -> {
                val panel = capturedFirst as StatusPanelModel
                val onDismiss = capturedSecond as () -> Unit
                StatusPanel.Panel(panel.title, panel.summary, panel.isEnabled && panel.isAvailable, panel.progress,
                    E.G0_2.e(rootModifier, 1.0f), onDismiss, panel.details, p2 as k0.m_2, 24576)
                Unit
            }
            // switchId 5 appends one navigation argument to routeBuilder: p1 is its index, p2 its
            // name and p3 its navigation type. argumentValues must hold a list under argName; a
            // missing key makes !! throw NullPointerException.
            5 -> {
                val argumentValues = capturedFirst as Map<*, *>
                val routeBuilder = capturedSecond as x4.g_2
                val index = p1 as Int
                val argName = p2 as String
                val navType = p3 as B3.L_2
                val values = argumentValues[argName]!! as List<*>
                // QUERY is chosen when navType is a B3.e_2 or descriptor.j(index) is true. Every
                // other argument becomes a PATH segment.
                val kind = if (navType !is B3.e_2 && !(routeBuilder.E as G8.b_2).descriptor.j(index)) F3.f_2.PATH
                else F3.f_2.QUERY
                when (kind) {
                    F3.f_2.PATH -> {
                        // A path argument must carry exactly one value. An empty list or a
                        // two-value list throws IllegalArgumentException before G is touched. The
                        // value from Q7.l_2.o0 follows a slash, so G "detail" and value "42" give
                        // "detail/42".
                        if (values.size != 1) {
                            throw IllegalArgumentException(
                                "Expected one value for argument $argName, found ${values.size}values instead.")
                        }
                        val value = Q7.l_2.o0(values) as String
                        routeBuilder.G = (routeBuilder.G as String) + "/" + value
                    }
                    F3.f_2.QUERY -> {
                        // Query arguments accept any number of values, including none. Each value
                        // is passed to routeBuilder.a under the same name: two strings lead to two
                        // calls, and an empty list to none.
                        for (value in values) {
                            routeBuilder.a(argName, value as String)
                        }
                    }
                }
                Unit
            }
            // switchId 6 builds an error card. state must be a StatusError, or the later cast
            // throws ClassCastException. A column with 12f spacing and 24f padding holds three
            // things. First, an icon box with a background from G0.v_2.c with 0.1f on scheme field
            // w. Second, the message with v1.k_2(3) in the ninth slot. Third, a button clicked via
            // onRetry and labelled RetryLabelLambda(state, 1).
            6 -> {
                val state = capturedFirst as StatusState
                val onRetry = capturedSecond as () -> Unit
                val composer = p2 as k0.r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val cardModifier = E.b_2.z(E.G0_2.e(rootModifier, 1.0f), 24f)
                    val centerHorizontally = y0.c_2.Q
                    val spacing = 12f
                    val columnPolicy = E.x_2.a(E.h_2.h(spacing), centerHorizontally, composer, 54)
                    val compositeKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val materializedModifier = y0.a_2.c(cardModifier, composer)
                    val nodeFactory = Z0.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val updatePolicy = Z0.g_2.f
                    k0.s_2.H(columnPolicy, composer, updatePolicy)
                    val updateLocals = Z0.g_2.e
                    k0.s_2.H(localMap, composer, updateLocals)
                    val updateKey = Z0.g_2.g
                    k0.s_2.y(composer, compositeKey, updateKey)
                    val updateCheck = Z0.g_2.h
                    k0.s_2.D(composer, updateCheck)
                    val updateModifier = Z0.g_2.d
                    k0.s_2.H(materializedModifier, composer, updateModifier)
                    val colorScheme = h0.c0.a
                    val iconBoxModifier = E.b_2.z(
                        y.y_2.g(rootModifier, G0.v_2.c(0.1f, (composer.j(colorScheme) as h0.b0).w), M.f_2.a(spacing)),
                        spacing)
                    val boxPolicy = E.p_2.d(y0.c_2.D, false)
                    val boxKey = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxMaterialized = y0.a_2.c(iconBoxModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k0.s_2.H(boxPolicy, composer, updatePolicy)
                    k0.s_2.H(boxLocals, composer, updateLocals)
                    q4.s_2.w(boxKey, composer, updateKey, composer, updateCheck)
                    k0.s_2.H(boxMaterialized, composer, updateModifier)
                    // The error icon is built once and cached.
                    var errorIcon = k6.C_2.j
                    // The vector, named "Outlined.ErrorOutline" with 24.0f sizes, is assembled
                    // from one M0.g_2 path filled with G0.v_2.b. It is stored in the static
                    // k6.C_2.j, so while that field is set, later invocations skip the build and
                    // draw it at 28f tinted by field w.
                    if (errorIcon == null) {
                        val iconBuilder = M0.e_2("Outlined.ErrorOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = G0.a0(G0.v_2.b)
                        val path = M0.g_2(0)
                        path.i(11.0f, 15.0f)
                        path.f(2.0f)
                        path.m(2.0f)
                        path.f(-2.0f)
                        path.m(-2.0f)
                        path.b()
                        path.i(11.0f, 7.0f)
                        path.f(2.0f)
                        path.m(6.0f)
                        path.f(-2.0f)
                        path.g(11.0f, 7.0f)
                        path.b()
                        path.i(11.99f, 2.0f)
                        path.c(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.k(4.47f, 10.0f, 9.99f, 10.0f)
                        path.c(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                        path.j(17.52f, 2.0f, 11.99f, 2.0f)
                        path.b()
                        path.i(12.0f, 20.0f)
                        path.d(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                        path.k(3.58f, -8.0f, 8.0f, -8.0f)
                        path.k(8.0f, 3.58f, 8.0f, 8.0f)
                        path.k(-3.58f, 8.0f, -8.0f, 8.0f)
                        path.b()
                        M0.e_2.d(iconBuilder, path.b, fill)
                        errorIcon = iconBuilder.e()
                        k6.C_2.j = errorIcon
                    }
                    val errorColor = (composer.j(colorScheme) as h0.b0).w
                    app.flow.T1_2.b(errorIcon, null, E.G0_2.o(rootModifier, 28f), errorColor, composer, 432, 0)
                    composer.p(true)
                    val message = (state as StatusError).message
                    val bodyStyle = (composer.j(h0.t5.a) as h0.s5_2).k
                    app.flow.Z4_2.d(message, null, 0L, 0L, null, null, 0L, null, v1.k_2(3), 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 0, 0, 130046)
                    h0.t_2.m(onRetry, null, false, null, null, null,
                        s0.d_2.d(-868352707, RetryLabelLambda(state, 1), composer), composer, 805306368, 510)
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }
            // switchId 7 picks the offset a pager settles on. p1 is the fling velocity, and p2 and
            // p3 are the two candidate offsets. The result is always one of those two candidates,
            // returned through upperBoundOffset.
            7 -> {
                val pagerState = capturedFirst as J.K_2
                val layoutDirection = capturedSecond as w1.m_2
                val velocity = p1 as Float
                val lowerBoundOffset = p2 as Float
                var upperBoundOffset = p3 as Float
                var isForward = m8.D_2.L(pagerState, velocity)
                // The direction from m8.D_2.L is flipped when the orientation is not Vertical and
                // the layout direction is not Ltr.
                if (pagerState.l().e != A.m1_2.Vertical && layoutDirection != w1.m_2.Ltr) {
                    isForward = !isForward
                }
                val pageSize = pagerState.l().b
                // offsetFraction is the m8.D_2.y offset divided by the page size, or 0 when the
                // size is 0 so nothing divides by zero. fractionPart drops the whole part but
                // keeps the sign: 2.7 gives 0.7 and -1.7 gives -0.7.
                val offsetFraction = if (pageSize == 0) 0.0f else m8.D_2.y(pagerState) / pageSize
                val fractionPart = offsetFraction - offsetFraction.toInt()
                val density = pagerState.q
                // 0: below the fling threshold, 1: positive velocity, 2: negative velocity
                var flingDirection = 0
                // A velocity whose magnitude is at least density.i0(B.l_2.a) counts as a fling.
                // Its sign gives 1 when positive and 2 otherwise.
                if (!(Math.abs(velocity) < density.i0(B.l_2.a))) {
                    flingDirection = if (velocity > 0.0f) 1 else 2
                }
                // With no fling, the choice runs in order. If |fractionPart| > 0.5, the lower
                // candidate wins when not forward. Otherwise, if |offsetFraction| reaches
                // min(q.i0(J.N_2.a), n()/2) divided by n(), the forward flag decides. Failing
                // both, the candidate nearer zero wins, with ties going to upper. Example: lower
                // -30 and upper 50 with small offsets picks lower, since 30 < 50.
                if (flingDirection == 0) {
                    val snapToLower = if (Math.abs(fractionPart) > 0.5f) !isForward
                    else if (Math.abs(offsetFraction) >= Math.abs(
                            Math.min(pagerState.q.i0(J.N_2.a), pagerState.n() / 2.0f) / pagerState.n())) isForward
                    else Math.abs(lowerBoundOffset) < Math.abs(upperBoundOffset)
                    if (snapToLower) {
                        upperBoundOffset = lowerBoundOffset
                    }
                } else if (flingDirection != 1) {
                    if (flingDirection == 2) {
                        upperBoundOffset = lowerBoundOffset
                    } else {
                        upperBoundOffset = 0.0f
                    }
                }
                upperBoundOffset
            }
            // switchId 8 builds a button whose handler is pagesViewModel::togglePageEdit and whose
            // content is EditIconLambda(editing, 0). The bound reference is rebuilt only on an
            // h(pagesViewModel) change or an emptyValue result.
            8 -> {
                val pagesViewModel = capturedFirst as PagesViewModel
                val editing = capturedSecond as k0.a0
                val composer = p2 as k0.r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val viewModelChanged = composer.h(pagesViewModel)
                    var onToggle = composer.P()
                    if (viewModelChanged || onToggle === emptyValue) {
                        onToggle = pagesViewModel::togglePageEdit
                        composer.m0(onToggle)
                    }
                    h0.t_2.m(onToggle as () -> Unit, null, false, null, null, null,
                        s0.d_2.d(-1658896508, EditIconLambda(editing, 0), composer), composer, 805306368, 510)
                } else {
                    composer.V()
                }
                Unit
            }
            // switchId 9 builds a full-width row with FadingEdgesDraw(listState, h0.c0.f(scheme,
            // 1), 18f, 18f) and E.h0_2.Max, holding weighted weather cells. p1 maps slot numbers
            // to models. There is no S/V() check, so the row is emitted on every invocation.
            9 -> {
                val modifier = capturedFirst as Modifier
                val listState = capturedSecond as G.x_2
                val currentWeatherModels = p1 as Map<Int, *>
                val composer = p2 as k0.r
                val fullWidth = E.G0_2.e(modifier, 1.0f)
                val colorScheme = h0.c0.a
                val edgeColor = h0.c0.f(composer.j(colorScheme) as h0.b0, 1)
                val edgeWidth = 18f
                val rowModifier = E.b_2.q(
                    fullWidth.c(D0.h_2.e(rootModifier, FadingEdgesDraw(listState, edgeColor, edgeWidth, edgeWidth))),
                    E.h0_2.Max)
                val rowPolicy = E.B0_2.a(E.h_2.a, y0.c_2.M, composer, 0)
                val compositeKey = composer.T.hashCode()
                val localMap = composer.l()
                val materializedModifier = y0.a_2.c(rowModifier, composer)
                val nodeFactory = Z0.g_2.b
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.p0()
                }
                k0.s_2.H(rowPolicy, composer, Z0.g_2.f)
                k0.s_2.H(localMap, composer, Z0.g_2.e)
                k0.s_2.y(composer, compositeKey, Z0.g_2.g)
                k0.s_2.D(composer, Z0.g_2.h)
                k0.s_2.H(materializedModifier, composer, Z0.g_2.d)
                composer.b0(-458097516)
                // The slot range is fixed at 0..8, so exactly nine cells appear. A slot absent
                // from the map gives WeatherCell a null model, and keys outside 0..8 are never
                // read.
                for (slot in 0..8) {
                    val cellModifier = E.G0_2.b(rootModifier, 1.0f)
                    if (!(1.0f > 0.0)) {
                        F.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightedModifier = cellModifier.c(E.m0_2(1.0f, true))
                    val model = currentWeatherModels[slot]
                    WeatherUi.WeatherCell(model as WeatherModel?, weightedModifier, composer, 0)
                }
                composer.p(false)
                composer.p(true)
                Unit
            }
            // switchId 10 returns T0.I_2.a(rootModifier, interactionSource, handler). The handler
            // is a PointerInputEventHandler made by N.r0_2 from the scope, a press holder, the
            // source and the current callback.
            10 -> {
                val callback = capturedFirst as (Any?) -> Unit
                val interactionSource = capturedSecond as C.m_2
                val composer = p2 as k0.r
                composer.b0(-102778667)
                var scopeHolder = composer.P()
                // The scope from k0.s_2.p(composer) and the holder from k0.s_2.B(null) have no
                // change test. Each is built only when P() yields emptyValue.
                if (scopeHolder === emptyValue) {
                    scopeHolder = k0.s_2.p(composer)
                    composer.m0(scopeHolder)
                }
                val coroutineScope = scopeHolder as t8.w_2
                var pressHolder = composer.P()
                if (pressHolder === emptyValue) {
                    pressHolder = k0.s_2.B(null)
                    composer.m0(pressHolder)
                }
                val pressInteraction = pressHolder as k0.a0
                // callback is passed through k0.s_2.F to give currentCallback. The handler is
                // rebuilt when f(currentCallback) reports a change, and also when the scope or
                // source does.
                val currentCallback = k0.s_2.F(callback, composer)
                val sourceChanged = composer.f(interactionSource)
                var disposeEffect = composer.P()
                // A.o_2(pressInteraction, 24, interactionSource) is handed to k0.s_2.c along with
                // interactionSource. It is rebuilt when f(interactionSource) reports a change.
                if (sourceChanged || disposeEffect === emptyValue) {
                    disposeEffect = A.o_2(pressInteraction, 24, interactionSource)
                    composer.m0(disposeEffect)
                }
                k0.s_2.c(interactionSource, disposeEffect as (Any?) -> Any?, composer)
                val inputChanged = composer.h(coroutineScope) or composer.f(interactionSource) or composer.f(currentCallback)
                var inputHandler = composer.P()
                if (inputChanged || inputHandler === emptyValue) {
                    inputHandler = N.r0_2(coroutineScope, pressInteraction, interactionSource, currentCallback)
                    composer.m0(inputHandler)
                }
                val result = T0.I_2.a(rootModifier, interactionSource, inputHandler as PointerInputEventHandler)
                composer.p(false)
                result
            }
            // switchId 11 returns the Modifier that modifierFactory builds from a position
            // provider. The target state comes from k0.s_2.s(targetCalculation) and is built only
            // on an emptyValue result. The provider C3.y_2(animatable.c, 1) is rebuilt when
            // f(animatable.c) reports a change.
            11 -> {
                val targetCalculation = capturedFirst as () -> Any?
                val modifierFactory = capturedSecond as (Any?) -> Any?
                val composer = p2 as k0.r
                composer.b0(759876635)
                var derivedHolder = composer.P()
                if (derivedHolder === emptyValue) {
                    derivedHolder = k0.s_2.s(targetCalculation)
                    composer.m0(derivedHolder)
                }
                val targetState = derivedHolder as k0.d1_2
                var animatableHolder = composer.P()
                if (animatableHolder === emptyValue) {
                    // The initial value is read only when the w.c_2 holder is first built, using
                    // the target's field a, converter Y.Q_2.b and threshold Y.Q_2.c wrapped in
                    // F0.b_2. Later target values do not rebuild the holder.
                    val initialPosition = (targetState.value as F0.b_2).a
                    val initialValue = F0.b_2(initialPosition)
                    val converter = Y.Q_2.b
                    val threshold = Y.Q_2.c
                    val visibilityThreshold = F0.b_2(threshold)
                    animatableHolder = w.c_2(initialValue, converter, visibilityThreshold, 8)
                    composer.m0(animatableHolder)
                }
                val animatable = animatableHolder as w.c_2
                val animatableChanged = composer.h(animatable)
                var effectBlock = composer.P()
                if (animatableChanged || effectBlock === emptyValue) {
                    effectBlock = Y.P_2(targetState, animatable, null)
                    composer.m0(effectBlock)
                }
                // Y.P_2(targetState, animatable, null) is passed to k0.s_2.g with the key Unit. It
                // is rebuilt only when h(animatable) reports a change.
                k0.s_2.g(Unit, composer, effectBlock as Function2<Any?, Any?, Any?>)
                val animationState = animatable.c
                val stateChanged = composer.f(animationState)
                var positionProvider = composer.P()
                if (stateChanged || positionProvider === emptyValue) {
                    positionProvider = C3.y_2(animationState, 1)
                    composer.m0(positionProvider)
                }
                val result = modifierFactory.invoke(positionProvider as () -> Any?) as Modifier
                composer.p(false)
                result
            }
            12 -> drawProgressLabel(p1, p2, p3)
            // switchId 13 runs content through k0.s_2.a with a1.k0_2.n.a(layoutDirection) and flag
            // 8, guarded by the 0x11/16 test.
            13 -> {
                val layoutDirection = capturedFirst as w1.m_2
                val content = capturedSecond as s0.c_2
                val composer = p2 as k0.r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    k0.s_2.a(a1.k0_2.n.a(layoutDirection), content, composer, 8)
                } else {
                    composer.V()
                }
                Unit
            }
            14 -> drawCardContent(p1, p2, p3)
            15 -> drawOptionalCard(p1, p2, p3)
            16 -> drawTabbedContent(p1, p2, p3)
            17 -> drawBannerAd(p1, p2, p3)
            18 -> applyTypefaceSpan(p1, p2, p3)
            19 -> drawScaffoldContent(p1, p2, p3)
            // switchId 20 passes onUndelivered, the second capture as is, and p3 cast to U7.i_2 to
            // y8.b_2.a. p1 and p2 are ignored, and Unit is returned.
            20 -> {
                val onUndelivered = capturedFirst as (Any?) -> Unit
                y8.b_2.a(onUndelivered, capturedSecond, p3 as U7.i_2)
                Unit
            }
            21 -> rememberScrollerState(p1, p2, p3)
            22 -> drawColumnContent(p1, p2, p3)
            else -> {
                // Any switchId not matched above builds one box per h9.J_2 title in steps, each
                // with a 6f E.b_2.B inset and a StepIndicator.Step showing the localized title. A
                // step's state compares its index with currentStep.value. With 4 steps and value
                // 2, steps 0 and 1 are COMPLETED, 2 is ACTIVE and 3 is PENDING. A value of 4 or
                // more makes all of them COMPLETED, and a negative value makes all PENDING.
                val steps = capturedFirst as List<*>
                val currentStep = capturedSecond as k0.a0
                val composer = p2 as k0.r
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    steps.forEachIndexed { index, item ->
                        val stepTitle = item as h9.J_2
                        val stepModifier = E.b_2.B(rootModifier, 6f, 0.0f, 2)
                        val boxPolicy = E.p_2.d(y0.c_2.D, false)
                        val compositeKey = composer.T.hashCode()
                        val localMap = composer.l()
                        val materializedModifier = y0.a_2.c(stepModifier, composer)
                        val nodeFactory = Z0.g_2.b
                        composer.f0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        k0.s_2.H(boxPolicy, composer, Z0.g_2.f)
                        k0.s_2.H(localMap, composer, Z0.g_2.e)
                        k0.s_2.y(composer, compositeKey, Z0.g_2.g)
                        k0.s_2.D(composer, Z0.g_2.h)
                        k0.s_2.H(materializedModifier, composer, Z0.g_2.d)
                        StepIndicator.Step(LocalizedText.text(stepTitle, arrayOf<String>(), composer),
                            if (index < (currentStep.value as Number).toInt()) StepState.COMPLETED
                            else if (index == (currentStep.value as Number).toInt()) StepState.ACTIVE
                            else StepState.PENDING, composer, 0)
                        // Each box's f0() is closed inside the loop body before the next title
                        // starts, so the boxes do not nest in one another.
                        composer.p(true)
                    }
                } else {
                    composer.V()
                }
                Unit
            }
        }
    }
}
