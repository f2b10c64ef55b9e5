package app.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import app.advice.UserType
import app.calendar.ui.BarChartWithTimeLabels
import app.calendar.ui.TideScreensKt
import app.chart.AppendableStringBuilder
import app.flow.FlowKt
import app.inputfield.InputFieldData
import app.inputfield.Pin
import app.inputfield.UtilFrame
import app.location2.ComposableLambdas
import app.location2.LocationSelectionViewModel
import app.location2.PinRowPart
import app.planner2.PlannerViewModel
import app.resources.strings.DetailStrings
import app.resources.strings.ShareStrings
import app.resources.strings.WeatherStrings
import app.sheet.DialogComponents
import app.showcase.ShowcaseSlide
import app.selmebex.WindUiModel
import app.theme.AppColors
import app.theme.ThemeDefaults
import app.ui.buttons.CalendarAction
import app.ui.buttons.CalendarViewModel
import app.ui.buttons.UiComponentsKt
import app.ui2.NavigationBarSupport
import app.ui2.ScreenState
import app.util.StringFormatter
import app.weather.ui.CurrentWeatherUiModel
import app.weather.ui.TideForecastUiModel
import app.flow.Z4_2
import app.flow.s5_2
import app.flow.t5
import selmebex.ui.ForecastScreenKt
import selmebex.ui.SelmebexUiState

/**
 * Merged lambda bodies, one per [kind].
 */
class ComposeBlock(
    val kind: Int,
    val captured: Any?
) : f8.o_2 {

    /**
     * Builds a kind-1 block capturing only the mutex, so invoke runs branch 1 on it. The waiter
     * argument is not stored anywhere.
     */
    constructor(mutex: B8.c_2, waiter: B8.b_2) : this(1, mutex)

	/**
	 * Kind 18. Draws the input field's subtitle as a single text with padding 16f and 4f. The b0
	 * key opened here is closed by p(false) straight away, before any text is emitted.
	 */
	private fun renderSubtitle(first: Any?, second: Any?, third: Any?): Any? {
		val input = captured as InputFieldData
		val composer = second as k0.r
		composer.b0(-573241273)
		composer.p(false)
		val subtitle = input.subtitle
		// A null subtitle still emits a text, just with an empty string, so the padded row keeps
		// its space.
		val text = subtitle ?: ""
		val style = (composer.j(t5.a) as s5_2).l
		val color = (composer.j(h0.c0.a) as h0.b0).w
		Z4_2.d(text, E.b_2.A(y0.p_2.a, 16f, 4f), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
				style, composer, 48, 0, 131064)
		return Unit
	}

	/**
	 * Kind 19. Draws frame.image in a 150f by 100f box, but only when the composer check on S
	 * passes. Otherwise V() is called and nothing is drawn.
	 */
	private fun renderCardIcon(first: Any?, second: Any?, third: Any?): Any? {
		val frame = captured as UtilFrame
		val flags = third as Int
		// changed is false only when bit 0x10 is set and bit 0x01 is clear. For example, flags 16
		// gives false, while flags 17 or 0 gives true. The lowest bit is passed to S on its own.
		val changed = (flags and 0x11) != 16
		val composer = second as k0.r
		if (composer.S(flags and 1, changed)) {
			val modifier = E.G0_2.g(E.G0_2.s(y0.p_2.a, 150f), 100f)
			y.y_2.c(h9.n_2.a(frame.image, composer), null, modifier, null, X0.h_2.a, 0.0f, null, composer, 25016, 104)
		} else {
			composer.V()
		}
		return Unit
	}

	/**
	 * Kind 20. Builds the swipeable pin row from two PinRowPart pieces of the same pin, part 0 and
	 * part 1, under fixed keys, plus two shared lambdas from ComposableLambdas.
	 */
	private fun renderSwipeContent(first: Any?, second: Any?, third: Any?): Any? {
		val pin = captured as Pin
		val flags = third as Int
		val changed = (flags and 0x11) != 16
		val composer = second as k0.r
		if (composer.S(flags and 1, changed)) {
			h0.j2_2.a(
				s0.d_2.d(-1635905035, PinRowPart(pin, 0), composer),
				null,
				s0.d_2.d(3272888, PinRowPart(pin, 1), composer),
				ComposableLambdas.LAMBDA_10, ComposableLambdas.LAMBDA_11, null, 0.0f, 0.0f, composer, 224262
			)
		} else {
			composer.V()
		}
		return Unit
	}

	@Suppress("UNCHECKED_CAST")
	private fun renderTopBar(first: Any?, second: Any?, third: Any?): Any? {
		val viewModel = captured as LocationSelectionViewModel
		val flags = third as Int
		val changed = (flags and 0x11) != 16
		val composer = second as k0.r
		if (composer.S(flags and 1, changed)) {
			// A new method reference is made and stored with m0 only when h reports a different
			// view model or P returns the empty slot. Otherwise the stored reference is reused, so
			// recompositions keep one callback instance.
			val viewModelChanged = composer.h(viewModel)
			var onSearchClick = composer.P()
			if (viewModelChanged || onSearchClick === k0.l_2.a) {
				val reference: () -> Unit = viewModel::processSearchLocationClick
				composer.m0(reference)
				onSearchClick = reference
			}
			h0.t_2.h(onSearchClick as () -> Unit, null, false, null, null, ComposableLambdas.LAMBDA_1, composer, 1572864, 62)
		} else {
			composer.V()
		}
		return Unit
	}

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val emptySlot = k0.l_2.a
        val emptyModifier = y0.p_2.a
        when (kind) {
            0 -> {
                // Kind 0. Takes c from the position passed as the second argument and hands it,
                // with Y.C_2.d, to state.E.a.
                val state = captured as N.Z_2
                val position = second as T0.u_2
                state.E.a(position.c, Y.C_2.d)
                return Unit
            }

            1 -> {
                // Kind 1. The mutex's K field is cleared to null before g(null) is called on it,
                // so that call runs with K already empty.
                val mutex = captured as B8.c_2
                B8.c_2.K.set(mutex, null)
                mutex.g(null)
                return Unit
            }

            2 -> {
                // Kind 2. Only calls d() on the captured semaphore, then returns Unit.
                val semaphore = captured as B8.h_2
                semaphore.d()
                return Unit
            }

            3 -> {
                // Kind 3. A showcase slide: a column padded 16f, holding the title in a bold copy
                // of typography style h, a 4f spacer, then the body text in style k.
                val slide = captured as ShowcaseSlide
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val composer = second as k0.r
                if (composer.S(flags and 1, changed)) {
                    val modifier = E.b_2.z(emptyModifier, 16f)
                    val policy = E.x_2.a(E.h_2.c, y0.c_2.P, composer, 0)
                    val hashCode = composer.T.hashCode()
                    val locals = composer.l()
                    val modifier1 = y0.a_2.c(modifier, composer)
                    val factory = Z0.g_2.b
                    // The S flag chooses k(factory) or p0() before the node's policy, locals,
                    // hash, key updater and modifier are set in that order. The p(true) after the
                    // texts closes this node.
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    k0.s_2.H(policy, composer, Z0.g_2.f)
                    k0.s_2.H(locals, composer, Z0.g_2.e)
                    k0.s_2.y(composer, hashCode, Z0.g_2.g)
                    k0.s_2.D(composer, Z0.g_2.h)
                    k0.s_2.H(modifier1, composer, Z0.g_2.d)
                    val title = slide.title
                    val typography = t5.a
                    val titleStyle = k1.S_2.a((composer.j(typography) as s5_2).h, 0L, 0L, o1.k_2.I, null, 0L, 0L, null, null, 16777211)
                    val colors = h0.c0.a
                    Z4_2.d(title, null, (composer.j(colors) as h0.b0).a, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 0, 0, 131066)
                    E.b_2.g(E.G0_2.g(emptyModifier, 4f), composer)
                    val text = slide.text
                    val textStyle = (composer.j(typography) as s5_2).k
                    Z4_2.d(text, null, (composer.j(colors) as h0.b0).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            textStyle, composer, 0, 0, 131066)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }

            4 -> {
                // Kind 4. The wind-and-pressure widget appears only when both weather and its wind
                // are non-null. Pressure may be null and is passed on as is. The modifier carries
                // the tag string "WindAndPressureWidgetUi".
                val state = captured as SelmebexUiState
                val composer = second as k0.m_2
                val weather = state.weather
                val wind: WindUiModel? = weather?.wind
                if (wind != null) {
                    ForecastScreenKt.windAndPressure(wind, weather?.pressure, a1.H_2.u(emptyModifier, "WindAndPressureWidgetUi"), composer, 384)
                }
                return Unit
            }

            5 -> {
                // Kind 5. Draws the date picker for the captured state. The picker colours take
                // AppColors.datePickerContainer plus the theme's h colour three times and its i
                // colour once.
                val datePickerState = captured as h0.i1_2
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val composer = second as k0.r
                if (composer.S(flags and 1, changed)) {
                    val colors = h0.c0.a
                    val color = (composer.j(colors) as h0.b0).h
                    val color1 = (composer.j(colors) as h0.b0).h
                    val color2 = (composer.j(colors) as h0.b0).h
                    val variantColor = (composer.j(colors) as h0.b0).i
                    val stable = ThemeDefaults.stable
                    h0.h1_2.b(datePickerState, null, null, h0.o0_2.c(AppColors.datePickerContainer, variantColor, color2, color1, color, composer, 31817726),
                            null, null, false, null, composer, 0)
                } else {
                    composer.V()
                }
                return Unit
            }

            6 -> {
                // Kind 6. Passes the list from the first argument and the captured builder to
                // BarChartWithTimeLabels.
                val builder = captured as AppendableStringBuilder
                val data = first as List<*>
                val composer = second as k0.m_2
                val flags = third as Int
                // The flags are shifted left by 3 and masked with 0x70, so only bits 1 to 3
                // survive, moved up into bits 4 to 6. For example, 5 becomes 40, and 40 and 0x70
                // gives 32.
                BarChartWithTimeLabels(null, data, builder, composer, (flags shl 3) and 0x70)
                return Unit
            }

            7 -> {
                // Kind 7. The wind card is an outer column with the title, a divider and a gap.
                // Under it is a row holding the summary card on the left and a weighted column of
                // up to three label and value lines on the right.
                val wind = captured as WindUiModel
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val composer = second as k0.r
                if (composer.S(flags and 1, changed)) {
                    val fillWidth: Modifier = E.G0_2.c
                    val spacing = 8f
                    // spacing 8f is used as the top padding and then as the horizontal padding of
                    // the full-width card.
                    val modifier = E.b_2.B(E.b_2.D(fillWidth, 0.0f, spacing, 0.0f, 0.0f, 13), spacing, 0.0f, 2)
                    val top = E.h_2.c
                    val start = y0.c_2.P
                    val columnPolicy = E.x_2.a(top, start, composer, 0)
                    val hashCode = composer.T.hashCode()
                    val locals = composer.l()
                    val modifier1 = y0.a_2.c(modifier, composer)
                    val factory = Z0.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    val setPolicy = Z0.g_2.f
                    k0.s_2.H(columnPolicy, composer, setPolicy)
                    val setLocals = Z0.g_2.e
                    k0.s_2.H(locals, composer, setLocals)
                    val setHash = Z0.g_2.g
                    k0.s_2.y(composer, hashCode, setHash)
                    val keyUpdater = Z0.g_2.h
                    k0.s_2.D(composer, keyUpdater)
                    val setModifier = Z0.g_2.d
                    k0.s_2.H(modifier1, composer, setModifier)
                    val titleModifier = E.b_2.D(emptyModifier, 0.0f, 0.0f, 0.0f, 2f, 7)
                    composer.b0(1817618817)
                    val title = wind.title
                    // An empty wind title falls back to the resolved ShareStrings.cardTitle text.
                    // The b0 and p(false) pair around this choice wraps the string lookup in its
                    // own group.
                    val titleText = if (title.length == 0) a.a_2.C(ShareStrings.cardTitle.value, composer) else title
                    composer.p(false)
                    val titleStyle = (composer.j(t5.a) as s5_2).n
                    Z4_2.d(titleText, titleModifier, (composer.j(h0.c0.a) as h0.b0).q, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, titleStyle, composer, 48, 0, 131064)
                    DialogComponents.divider(E.G0_2.e(emptyModifier, 1.0f), composer, 6)
                    FlowKt.gap(composer, 6)
                    // Unlike the outer column, the row and the inner column use q4.s_2.w for the
                    // hash and key-updater step, with the same setHash and keyUpdater as the
                    // separate y and D calls above.
                    val rowPolicy = E.B0_2.a(E.h_2.a, y0.c_2.M, composer, 0)
                    val hashCode1 = composer.T.hashCode()
                    val locals1 = composer.l()
                    val modifier2 = y0.a_2.c(fillWidth, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    k0.s_2.H(rowPolicy, composer, setPolicy)
                    k0.s_2.H(locals1, composer, setLocals)
                    q4.s_2.w(hashCode1, composer, setHash, composer, keyUpdater)
                    k0.s_2.H(modifier2, composer, setModifier)
                    TideScreensKt.renderSummaryCard(E.b_2.z(emptyModifier, spacing).c(E.Q0_2()), 0L, 0L, 0L, composer, 0)
                    if (!(1.0f > 0.0)) {
                        F.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The weight of 1.0f with false lets the value column take the row's remaining
                    // width after the padded summary card.
                    val weighted = fillWidth.c(E.m0_2(1.0f, false))
                    val endPolicy = E.x_2.a(E.h_2.f, start, composer, 6)
                    val hashCode2 = composer.T.hashCode()
                    val locals2 = composer.l()
                    val modifier3 = y0.a_2.c(weighted, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    k0.s_2.H(endPolicy, composer, setPolicy)
                    k0.s_2.H(locals2, composer, setLocals)
                    q4.s_2.w(hashCode2, composer, setHash, composer, keyUpdater)
                    k0.s_2.H(modifier3, composer, setModifier)
                    // Each of the three value lines follows the same pattern. An outer group is
                    // always opened and closed, and a line is emitted only when its value is
                    // non-empty. An empty label is swapped for the matching DetailStrings text.
                    composer.b0(1460636194)
                    val primaryValue = wind.primaryValue
                    // An empty primaryValue skips the whole line, label included, even if
                    // primaryLabel is set.
                    if (primaryValue.length > 0) {
                        composer.b0(1460639641)
                        val label = wind.primaryLabel
                        val labelText = if (label.length == 0) a.a_2.C(DetailStrings.primaryLabel.value, composer) else label
                        composer.p(false)
                        ForecastScreenKt.titleSubtitleLabel(labelText, primaryValue, composer, 0)
                    }
                    composer.p(false)
                    composer.b0(1460645570)
                    val secondaryValue = wind.secondaryValue
                    if (secondaryValue.length > 0) {
                        composer.b0(1460649017)
                        val label = wind.secondaryLabel
                        val labelText = if (label.length == 0) a.a_2.C(DetailStrings.secondaryLabel.value, composer) else label
                        composer.p(false)
                        ForecastScreenKt.titleSubtitleLabel(labelText, secondaryValue, composer, 0)
                    }
                    composer.p(false)
                    composer.b0(1460655114)
                    val tertiaryValue = wind.tertiaryValue
                    if (tertiaryValue.length > 0) {
                        composer.b0(1460658685)
                        val label = wind.tertiaryLabel
                        val labelText = if (label.length == 0) a.a_2.C(DetailStrings.tertiaryLabel.value, composer) else label
                        composer.p(false)
                        ForecastScreenKt.titleSubtitleLabel(labelText, tertiaryValue, composer, 0)
                    }
                    composer.p(false)
                    // The three p(true) calls close, in order, the value column, the row and the
                    // outer card column.
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }

            8 -> {
                // Kind 8. Adds one navigation argument to the route held in builder. It is called
                // with the argument's index, name and type.
                val builder = captured as x4.g_2
                val index = first as Int
                val argName = second as String
                val navType = third as B3.L_2
                // Optional arguments and collection types go into the query, the rest into the path
                val ordinal = (if (navType !is B3.e_2 && !(builder.E as G8.b_2).descriptor.j(index)) F3.f_2.PATH
                        else F3.f_2.QUERY).ordinal
                // Ordinal 0 is PATH and ordinal 1 is QUERY. A path argument named id turns a G of
                // "detail" into "detail/" followed by the placeholder from J3.a_2.e. A query
                // argument calls builder.a with "id" and "{id}".
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Unreachable with two enum values, but any further ordinal would throw
                        // here instead of being silently dropped.
                        throw A2.U_2(0)
                    }
                    builder.a(argName, "{" + argName + "}")
                } else {
                    val placeholder = J3.a_2.e('}', "{", argName)
                    builder.G = (builder.G as String) + "/" + placeholder
                }
                return Unit
            }

            9 -> {
                // Kind 9. Shows the label for the user type in typography style h. Only ordinals 0
                // and 1 have labels.
                val userType = captured as UserType
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val composer = second as k0.r
                if (composer.S(flags and 1, changed)) {
                    val label = when (userType.ordinal) {
                        0 -> {
                            composer.b0(-1777179020)
                            a.a_2.C(ShareStrings.firstUserTypeLabel(), composer).also { composer.p(false) }
                        }
                        1 -> {
                            composer.b0(-1777176844)
                            a.a_2.C(ShareStrings.secondUserTypeLabel(), composer).also { composer.p(false) }
                        }
                        else -> {
                            // Any other ordinal closes the group it just opened and then throws
                            // A2.U_2(0), so no label is drawn.
                            composer.b0(-1777180341)
                            composer.p(false)
                            throw A2.U_2(0)
                        }
                    }
                    val style = (composer.j(t5.a) as s5_2).h
                    Z4_2.d(label, null, 0L, 0L, null, null, 0L, null, v1.k_2(3), 0L, 0, false, 0, 0, null, style, composer, 0,
                            0, 130046)
                } else {
                    composer.V()
                }
                return Unit
            }

            10 -> {
                // Kind 10. One tide entry is rendered per forecast entry, in list order. An empty
                // list emits nothing inside the skip check.
                val forecast = captured as TideForecastUiModel
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val composer = second as k0.r
                if (composer.S(flags and 1, changed)) {
                    forecast.entries.forEach { entry -> TideScreensKt.renderTideEntry(entry, true, composer, 384, 2) }
                } else {
                    composer.V()
                }
                return Unit
            }

            11 -> {
                // Kind 11. Remembers the onAddPlanClick reference in the same way as the top-bar
                // branch, keyed on the view model. This branch has no flags skip check, so it
                // emits the button on every call.
                val viewModel = captured as PlannerViewModel
                val composer = second as k0.r
                val viewModelChanged = composer.h(viewModel)
                var onAddPlan = composer.P()
                if (viewModelChanged || onAddPlan === emptySlot) {
                    val reference: () -> Unit = viewModel::onAddPlanClick
                    composer.m0(reference)
                    onAddPlan = reference
                }
                app.flow.O1_2.a(onAddPlan as () -> Unit, null, null, 0L, 0L, null, composer, 12582912)
                return Unit
            }

            12 -> {
                // Kind 12. Returns a modifier whose measure step is a kind-13 block sharing one
                // remembered sizeCache. The cache holds the inputs and the minimum size N.l0_2.b
                // computed from them.
                val style = captured as k1.S_2
                val composer = second as k0.r
                composer.b0(1582736677)
                val density = composer.j(a1.k0_2.h) as w1.c_2
                val fontResolver = composer.j(a1.k0_2.k) as o1.d_2
                val layoutDirection = composer.j(a1.k0_2.n) as w1.m_2
                // The resolved style is remembered and recomputed by k1.H_2.k only when the style
                // or the layout direction's ordinal changes.
                val styleChanged = composer.f(style) or composer.d(layoutDirection.ordinal)
                var resolvedValue = composer.P()
                if (styleChanged || resolvedValue === emptySlot) {
                    resolvedValue = k1.H_2.k(style, layoutDirection)
                    composer.m0(resolvedValue)
                }
                val resolvedStyle = resolvedValue as k1.S_2
                val fontChanged = composer.f(fontResolver) or composer.f(resolvedStyle)
                var typefaceValue = composer.P()
                // The typeface lookup is redone when the font resolver or the resolved style
                // changes. A missing weight uses o1.k_2.F, a missing font style uses 0, and
                // missing synthesis uses 65535.
                if (fontChanged || typefaceValue === emptySlot) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    val weight = spanStyle.c
                    val fontWeight = weight ?: o1.k_2.F
                    val fontStyle = spanStyle.d
                    val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                    val synthesis = spanStyle.e
                    val synthesisValue = if (synthesis != null) synthesis.a else 65535
                    typefaceValue = (fontResolver as o1.f_2).b(fontFamily, fontWeight, fontStyleValue, synthesisValue)
                    composer.m0(typefaceValue)
                }
                val typeface = typefaceValue as k0.d1_2
                var cachedValue = composer.P()
                // The cache object is created only once per slot. Later calls mutate its fields in
                // place, so the kind-13 block made from it sees the current size without being
                // rebuilt.
                if (cachedValue === emptySlot) {
                    val typefaceNow = typeface.value
                    val sizeCache = N.w0_2()
                    cachedValue = sizeCache
                    sizeCache.a = layoutDirection
                    sizeCache.b = density
                    sizeCache.c = fontResolver
                    sizeCache.d = style
                    sizeCache.e = typefaceNow
                    sizeCache.f = N.l0_2.b(style, density, fontResolver)
                    composer.m0(cachedValue)
                }
                val sizeCache = cachedValue as N.w0_2
                val currentTypeface = typeface.value
                // The size is recomputed only when one of the five stored inputs differs,
                // including a typeface value that has finished loading since the last call.
                if (layoutDirection != sizeCache.a || density != sizeCache.b || fontResolver != sizeCache.c
                        || resolvedStyle != sizeCache.d || currentTypeface != sizeCache.e) {
                    sizeCache.a = layoutDirection
                    sizeCache.b = density
                    sizeCache.c = fontResolver
                    sizeCache.d = resolvedStyle
                    sizeCache.e = currentTypeface
                    sizeCache.f = N.l0_2.b(resolvedStyle, density, fontResolver)
                }
                val cacheChanged = composer.h(sizeCache)
                var measureBlock = composer.P()
                if (cacheChanged || measureBlock === emptySlot) {
                    // The measure block is rebuilt only when h reports the cache changed. Since
                    // the cache instance stays the same, the same block is normally reused.
                    measureBlock = ComposeBlock(13, sizeCache)
                    composer.m0(measureBlock)
                }
                val result = X0.y_2.k(emptyModifier, measureBlock as f8.o_2)
                composer.p(false)
                return result
            }

            13 -> {
                // Kind 13. The measure step sizeCache.f packs the width in its high 32 bits and
                // the height in its low 32 bits. For example, (120L shl 32) or 40 gives 120 and
                // 40.
                val sizeCache = captured as N.w0_2
                val scope = first as X0.Q_2
                val measurable = second as X0.N_2
                val constraints = third as w1.a_2
                // Measure with the cached minimum size kept inside the incoming constraints
                val minSize = sizeCache.f
                val packed = constraints.a
                val lowerWidth = w1.a_2.j(packed)
                val packed1 = constraints.a
                // Each half goes to k.c_2.g with that dimension's current min and max. The results
                // are the new minimum width and height, and the maximum width and height are left
                // as 0 with mask 10.
                val placeable = measurable.C(w1.a_2.a(packed, k.c_2.g((minSize shr 32).toInt(), lowerWidth, w1.a_2.h(packed1)), 0,
                        k.c_2.g((minSize and 0xffffffffL).toInt(), w1.a_2.i(packed1), w1.a_2.g(packed1)), 0, 10))
                val width = placeable.D
                val height = placeable.E
                val placement = E.j_2(placeable, 7)
                // The layout takes the measured placeable's own D and E as its size and places it
                // through E.j_2.
                return scope.y(width, height, Q7.r.D, placement)
            }

            14 -> {
                // Kind 14. Applies a selection from start to end, returning true only when a new
                // value is sent.
                val state = captured as W.i_2
                val startOffset = first as Int
                val endOffset = second as Int
                val isOriginal = third as Boolean
                // When isOriginal is false, both offsets are first mapped through state.Y.k.
                // Original offsets are used as given.
                val start = if (isOriginal) startOffset else state.Y.k(startOffset)
                val end = if (isOriginal) endOffset else state.Y.k(endOffset)
                if (!state.W) return false
                val selection = state.U.b
                val rangeConstant = k1.Q_2.c
                // The current selection packs the start in its high 32 bits and the end in its low
                // 32 bits. Asking for the same pair, such as 3 and 7 against (3L shl 32) or 7,
                // changes nothing and returns false.
                if (start == (selection shr 32).toInt() && end == (selection and 0xffffffffL).toInt()) return false
                // Offsets outside the text are rejected after Z is reset. With a 5-character text,
                // the pair 2 and 9 fails because 9 exceeds 5. A reversed pair such as 4 and 1 is
                // still accepted.
                if (minOf(start, end) < 0 || maxOf(start, end) > state.U.a.E.length) {
                    state.Z.apply { t(false); q(N.J_2.None) }
                    return false
                }
                // A collapsed range (start equal to end) or original offsets reset Z to
                // N.J_2.None. Only a real range on mapped offsets sets Z.h(true).
                if (isOriginal || start == end) {
                    state.Z.apply { t(false); q(N.J_2.None) }
                } else {
                    state.Z.h(true)
                }
                // The new value keeps the current text and replaces only the selection, built from
                // start and end by k1.H_2.b, then goes to the V.v callback.
                state.V.v.invoke(p1.w_2(state.U.a, k1.H_2.b(start, end), null))
                return true
            }

            15 -> {
                // Kind 15. Adds a layer to the given modifier, built from a center function and a
                // size updater, sharing one remembered size state created from w1.l_2(0L).
                val manager = captured as Y.h0_2
                val modifier = first as Modifier
                val composer = second as k0.r
                composer.b0(1980580247)
                val density = composer.j(a1.k0_2.h) as w1.c_2
                var sizeValue = composer.P()
                if (sizeValue === emptySlot) {
                    sizeValue = k0.s_2.B(w1.l_2(0L))
                    composer.m0(sizeValue)
                }
                val magnifierSize = sizeValue as k0.a0
                val managerChanged = composer.h(manager)
                var centerValue = composer.P()
                if (managerChanged || centerValue === emptySlot) {
                    // The center function is rebuilt only when the manager changes. The size
                    // updater is rebuilt only when the density changes, and both share the same
                    // magnifierSize state.
                    centerValue = C3.m_2(manager, 22, magnifierSize)
                    composer.m0(centerValue)
                }
                val center = centerValue as Function0<*>
                val densityChanged = composer.f(density)
                var sizeUpdater = composer.P()
                if (densityChanged || sizeUpdater === emptySlot) {
                    sizeUpdater = Y.l0_2(density, magnifierSize, 0)
                    composer.m0(sizeUpdater)
                }
                val onSizeChanged = sizeUpdater as f8.k_2
                val springSpec = Y.Q_2.a
                val result = y0.a_2.a(modifier, Ba.j_2(center, 11, onSizeChanged))
                composer.p(false)
                return result
            }

            16 -> {
                // Kind 16. Runs the captured content with the composer and 0 only when the skip
                // check passes. Otherwise V() is called and content is not invoked.
                val content = captured as Function2<Any?, Any?, Any?>
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val composer = second as k0.r
                if (composer.S(flags and 1, changed)) {
                    content.invoke(composer, 0)
                } else {
                    composer.V()
                }
                return Unit
            }

            17 -> {
                // Kind 17. The calendar button's click is a CalendarAction with mode 1 on the view
                // model, remembered until h reports a different view model.
                val viewModel = captured as CalendarViewModel
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val composer = second as k0.r
                if (composer.S(flags and 1, changed)) {
                    val viewModelChanged = composer.h(viewModel)
                    var onClick = composer.P()
                    if (viewModelChanged || onClick === emptySlot) {
                        onClick = CalendarAction(viewModel, 1)
                        composer.m0(onClick)
                    }
                    h0.t_2.h(onClick as () -> Unit, null, false, null, null, UiComponentsKt.lambda3, composer, 1572864, 62)
                } else {
                    composer.V()
                }
                return Unit
            }

            18 -> return renderSubtitle(first, second, third)

            19 -> return renderCardIcon(first, second, third)

            20 -> return renderSwipeContent(first, second, third)

            21 -> return renderTopBar(first, second, third)

            22 -> {
                // Kind 22. Forwards the Throwable from the first argument to the captured handler
                // and returns Unit.
                val handler = captured as f8.k_2
                val error = first as Throwable
                handler.invoke(error)
                return Unit
            }

            23 -> {
                // Kind 23. Shows the screen state's bottom bar with NavigationBarSupport.defaults.
                val screenState = captured as ScreenState
                val composer = second as k0.m_2
                NavigationBarSupport.show(screenState.bottomBar, NavigationBarSupport.defaults, composer, 0)
                return Unit
            }

            else -> {
                // The current-weather row holds three equal-weight columns (temperature, wind,
                // pressure), separated by 1f by 28f rectangle dividers, inside a full-width row
                // padded 12f and 8f.
                val weather = captured as CurrentWeatherUiModel
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val composer = second as k0.r
                if (composer.S(flags and 1, changed)) {
                    val modifier = E.b_2.A(E.G0_2.e(emptyModifier, 1.0f), 12f, 8f)
                    val rowPolicy = E.B0_2.a(E.h_2.f, y0.c_2.N, composer, 54)
                    val hashCode = composer.T.hashCode()
                    val locals = composer.l()
                    val modifier1 = y0.a_2.c(modifier, composer)
                    val factory = Z0.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    val setPolicy = Z0.g_2.f
                    k0.s_2.H(rowPolicy, composer, setPolicy)
                    val setLocals = Z0.g_2.e
                    k0.s_2.H(locals, composer, setLocals)
                    val setHash = Z0.g_2.g
                    k0.s_2.y(composer, hashCode, setHash)
                    val keyUpdater = Z0.g_2.h
                    k0.s_2.D(composer, keyUpdater)
                    val setModifier = Z0.g_2.d
                    k0.s_2.H(modifier1, composer, setModifier)
                    val centered = y0.c_2.Q
                    val rowScope = E.E0_2.a
                    // Weight 1.0f with fill true gives each of the three columns the same share of
                    // the row's width.
                    val modifier2 = rowScope.a(emptyModifier, 1.0f, true)
                    val top = E.h_2.c
                    val columnPolicy = E.x_2.a(top, centered, composer, 48)
                    val hashCode1 = composer.T.hashCode()
                    val locals1 = composer.l()
                    val modifier3 = y0.a_2.c(modifier2, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    k0.s_2.H(columnPolicy, composer, setPolicy)
                    k0.s_2.H(locals1, composer, setLocals)
                    q4.s_2.w(hashCode1, composer, setHash, composer, keyUpdater)
                    k0.s_2.H(modifier3, composer, setModifier)
                    Z4_2.d("\uD83C\uDF21\uFE0F", null, 0L, ja.f_2.h(14), null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 24582, 0, 262126)
                    val temperature = weather.temperature
                    val pressure = weather.pressure
                    val typography = t5.a
                    val bodyStyle = (composer.j(typography) as s5_2).n
                    val bold = o1.k_2.I
                    val valueStyle = k1.S_2.a(bodyStyle, 0L, 0L, bold, null, 0L, 0L, null, null, 16777211)
                    val cardText = AppColors.cardText
                    Z4_2.d(temperature, null, G0.v_2.c(0.9f, cardText), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            valueStyle, composer, 384, 0, 131066)
                    val temperatureCaption = StringFormatter.resolve(WeatherStrings.temperatureCaption.value, arrayOf<String>(), composer)
                    val captionStyle = k1.S_2.a((composer.j(typography) as s5_2).o, 0L, ja.f_2.h(9), null, null, ja.f_2.g(0.5), 0L, null,
                            null, 16777085)
                    Z4_2.d(temperatureCaption, null, G0.D_2.d(4283062882L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            captionStyle, composer, 384, 0, 131066)
                    composer.p(true)
                    val dividerWidth = 1f
                    val dividerModifier = E.G0_2.s(emptyModifier, dividerWidth)
                    val dividerHeight = 28f
                    val dividerModifier1 = E.G0_2.g(dividerModifier, dividerHeight)
                    val dividerColor = G0.D_2.d(4278207305L)
                    val rectangle = G0.D_2.b
                    E.p_2.a(y.y_2.g(dividerModifier1, dividerColor, rectangle), composer, 6)
                    val modifier4 = rowScope.a(emptyModifier, 1.0f, true)
                    val windPolicy = E.x_2.a(top, centered, composer, 48)
                    val hashCode2 = composer.T.hashCode()
                    val locals2 = composer.l()
                    val modifier5 = y0.a_2.c(modifier4, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    k0.s_2.H(windPolicy, composer, setPolicy)
                    k0.s_2.H(locals2, composer, setLocals)
                    q4.s_2.w(hashCode2, composer, setHash, composer, keyUpdater)
                    k0.s_2.H(modifier5, composer, setModifier)
                    Z4_2.d("\ud83d\udca8", null, 0L, ja.f_2.h(14), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 24582, 0, 262126)
                    // The wind value is read as weather.wind.primaryValue without a null check,
                    // unlike the kind-4 branch, which tests wind first.
                    val windValue = weather.wind.primaryValue
                    val windStyle = k1.S_2.a((composer.j(typography) as s5_2).n, 0L, 0L, bold, null, 0L, 0L, null, null, 16777211)
                    Z4_2.d(windValue, null, G0.v_2.c(0.9f, cardText), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            windStyle, composer, 384, 0, 131066)
                    val windCaption = StringFormatter.resolve(WeatherStrings.windCaption.value, arrayOf<String>(), composer)
                    val windCaptionStyle = k1.S_2.a((composer.j(typography) as s5_2).o, 0L, ja.f_2.h(9), null, null, ja.f_2.g(0.5), 0L, null,
                            null, 16777085)
                    Z4_2.d(windCaption, null, G0.D_2.d(4283062882L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, windCaptionStyle, composer, 384, 0, 131066)
                    composer.p(true)
                    // The group opened here wraps the second divider and the pressure column. It
                    // is closed by the p(false) after the pressure column's own p(true).
                    composer.b0(-724935425)
                    E.p_2.a(y.y_2.g(E.G0_2.g(E.G0_2.s(emptyModifier, dividerWidth), dividerHeight), G0.D_2.d(4278207305L), rectangle), composer, 6)
                    val modifier6 = rowScope.a(emptyModifier, 1.0f, true)
                    val pressurePolicy = E.x_2.a(top, centered, composer, 48)
                    val hashCode3 = composer.T.hashCode()
                    val locals3 = composer.l()
                    val modifier7 = y0.a_2.c(modifier6, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    k0.s_2.H(pressurePolicy, composer, setPolicy)
                    k0.s_2.H(locals3, composer, setLocals)
                    q4.s_2.w(hashCode3, composer, setHash, composer, keyUpdater)
                    k0.s_2.H(modifier7, composer, setModifier)
                    Z4_2.d("\ud83d\udcca", null, 0L, ja.f_2.h(14), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 24582, 0, 262126)
                    // toInt truncates toward zero, so a pressure of 1013.7 is shown as "1013".
                    val pressureText = pressure.value.toInt().toString()
                    val pressureStyle = k1.S_2.a((composer.j(typography) as s5_2).n, 0L, 0L, bold, null, 0L, 0L, null, null, 16777211)
                    Z4_2.d(pressureText, null, G0.v_2.c(0.9f, cardText), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            pressureStyle, composer, 384, 0, 131066)
                    val pressureCaption = StringFormatter.resolve(DetailStrings.pressureCaption.value, arrayOf<String>(), composer)
                    val pressureCaptionStyle = k1.S_2.a((composer.j(typography) as s5_2).o, 0L, ja.f_2.h(9), null, null, ja.f_2.g(0.5), 0L, null,
                            null, 16777085)
                    Z4_2.d(pressureCaption, null, G0.D_2.d(4283062882L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, pressureCaptionStyle, composer, 384, 0, 131066)
                    composer.p(true)
                    // These close the pressure-section group and then the outer row, in that
                    // order.
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }

}
