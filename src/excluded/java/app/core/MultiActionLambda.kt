/*
 * Implements a one-argument callback whose behavior is picked by caseIndex, which is fixed when
 * one of the three constructors runs. Two constructors pin the index to 0 or 1, and the general
 * one takes it as its last parameter. invoke reads the three captured values and the argument,
 * casts them to the types the selected case expects, and runs that case, so values of the wrong
 * type for an index fail only when invoke reaches that cast. The cases cover scroll and animation
 * deltas, HTTP request setup, form and screen state updates, date limits, text field drawing, key
 * commands with undo and redo, menu building, lifecycle registration and layout placement. Several
 * cases return Unit, while others return a new state, a Boolean, or an object holding what they
 * registered, for the caller to keep.
 */
package app.core

import A.B2_2
import A.G1_2
import A.N_2
import A.Q_2
import A.U1_2
import A.X0_2
import A.m1_2
import A.t1
import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import api.AutocompleteRequest
import places.remote.PlacesApi
import form.FormState
import form.FormViewModel
import app.flow.D2_2
import app.flow.G4
import app.flow.H4
import app.flow.Q2_2
import app.flow.f4_2
import app.flow.n5_2
import app.flow.v3
import input.InputFieldState
import kotlin.jvm.internal.Ref
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import model.Option
import model.OptionGroup
import result.RequestFailure
import result.RequestResult
import source.ItemSource
import state.Failure
import state.Loading
import state.Success
import app.ui2.UiState
import time.Dates
import ui.ErrorDialog
import ui.ScreenUiState

/**
 * One callback object that runs one of many small actions, chosen by [caseIndex],
 * on up to three captured values and the invocation argument.
 */
class MultiActionLambda : f8.k_2 {
    /**
     * Chooses the branch of invoke. Values 0 through 28 each have their own branch, and every
     * other value, for example 29 or -1, falls through to the lifecycle-observer branch at the
     * end. It is set once in a constructor and never reassigned.
     */
    val caseIndex: Int
    /**
     * What firstArg, secondArg and thirdArg hold depends on caseIndex. Each case casts them again
     * on every call, so they must have the types that case expects.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    constructor(node: N_2, extra: B2_2, animationJob: t8.c0, scrollScope: U1_2) {
        // Stores the node, the job and the scroll scope in the slots that case 0 reads as first,
        // second and third.
        caseIndex = 0
        firstArg = node
        secondArg = animationJob
        thirdArg = scrollScope
    }

    /**
     * The parameter names fit only some cases. For other indices the same three slots hold
     * whatever that case casts them to, in the order first, second, third, with the index passed
     * last.
     */
    constructor(viewModel: Any?, interactionSource: Any?, coroutineScope: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.firstArg = viewModel
        this.secondArg = interactionSource
        this.thirdArg = coroutineScope
    }

    /**
     * Case 1 writes into both FloatRef holders on every frame. Because the holders are shared
     * references, the code that built this callback can read the last value and velocity after the
     * animation ends.
     */
    constructor(lastValue: Ref.FloatRef, scroller: t1, velocity: Ref.FloatRef, extra: Q_2) {
        caseIndex = 1
        firstArg = lastValue
        secondArg = scroller
        thirdArg = velocity
    }

    /**
     * The argument's type depends on the case: a Float delta in case 0, an animation scope in case
     * 1, a request builder in cases 6 and 7, and a UI state in cases 3, 9 and 10. A mismatch fails
     * at the cast inside that case.
     */
    override fun invoke(argument: Any?): Any? {
        // Kept in a local so that cases 9 and 10 can compare the incoming state with Loading by
        // equality.
        val loading = Loading
        val unit = Unit
        val first = firstArg
        val second = secondArg
        val third = thirdArg
        when (caseIndex) {
            0 -> {
                val node = first as N_2
                val animationJob = second as t8.c0
                val scrollScope = third as U1_2
                val delta = argument as Float
                // node.T decides the sign of the delta. With delta 10 and T false, adjustedDelta
                // is -10, and the consumed amount is multiplied by the same direction below to
                // bring it back to the caller's sign.
                val direction: Float = if (node.T) 1.0f else -1.0f
                val adjustedDelta = direction * delta
                val logic = node.S
                // The adjusted delta passes through logic.h and then logic.e before it reaches the
                // scroll scope. The value that comes back goes through logic.e and then logic.g
                // before it is compared with the delta.
                val scrollDelta = logic.e(logic.h(adjustedDelta))
                val scrollLogic = scrollScope.a
                // scrollLogic.c receives scrollLogic.k, the converted delta and the constant 1,
                // and its return value is treated as the amount actually consumed.
                val consumed = logic.g(logic.e(scrollLogic.c(scrollLogic.k, scrollDelta, 1))) * direction
                // Absolute values are compared so the check works for both signs. Delta 10 with 4
                // consumed calls animationJob.g with a message ending "(4.0 < 10.0)", while
                // consuming 10 or more leaves the job untouched.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    animationJob.g(t8.y_2.a("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")", null))
                }
                return unit
            }
            1 -> {
                val lastValue = first as Ref.FloatRef
                val scroller = second as t1
                val velocity = third as Ref.FloatRef
                val animationScope = argument as w.k_2
                // The animation reports absolute positions, so the delta is the change since the
                // last frame. A lastValue of 100 and a current value of 130 give delta 30.
                val delta = (animationScope.e.value as Number).toFloat() - lastValue.element
                // scroller.a returns how much of the delta it took.
                val consumed = scroller.a(delta)
                // lastValue moves to the current value whether or not the scroller took
                // everything. The next frame's delta is therefore measured from this frame, and
                // untaken distance is not carried over.
                lastValue.element = (animationScope.e.value as Number).toFloat()
                // The velocity is copied on every frame, so the holder ends with the last value
                // that animationScope.b() reported.
                velocity.element = (animationScope.b() as Number).toFloat()
                // Only a leftover above 0.5 leads to animationScope.a(). Delta 30 with 29 consumed
                // leaves 1 and calls it, while 29.6 consumed leaves 0.4 and does not.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationScope.a()
                }
                return unit
            }
            // The entry is added to the list before C3.o_2 is built, so the returned object is
            // created with entries that already contain it.
            2 -> {
                val entries = first as w0.p_2
                val entry = second as B3.j_2
                val owner = third as C3.s_2
                entries.add(entry)
                return C3.o_2(owner, entry, entries, 0)
            }
            3 -> {
                // The cast to RequestFailure below throws for any other RequestResult, so this
                // case must only be created with a failed result.
                val requestResult = first as RequestResult
                val fallbackMessage = second as String
                val details = third as String
                val uiState = argument as ScreenUiState
                // A null exception message falls back to the captured fallback text. The details
                // string is passed through as the dialog's second value.
                val message: String? = (requestResult as RequestFailure).exception.message
                // Only errorDialog is named in copy, so the other values of the incoming screen
                // state go into the returned one.
                return uiState.copy(errorDialog = ErrorDialog(message ?: fallbackMessage, details))
            }
            4 -> {
                val onDateSelected = first as f8.k_2
                val onDateRejected = second as Function0<*>
                val maxDaysState = third as k0.a0
                val date = argument as LocalDate
                // A null limit accepts any date. Otherwise the date must not be later than today
                // plus maxDays days.
                val maxDays = maxDaysState.value as Int?
                val allowed: Boolean
                if (maxDays != null) {
                    val daysAhead: Int = maxDays
                    val today = Dates.today()
                    // compareTo > 0 means strictly after the limit, so the limit day itself is
                    // accepted. With maxDays 5, a date five days ahead is allowed and one six days
                    // ahead is rejected. With maxDays 0, only today and earlier dates pass.
                    if (date.compareTo(today.plus(daysAhead, DateTimeUnit.DAY)) > 0) {
                        allowed = false
                    } else {
                        allowed = true
                    }
                } else {
                    allowed = true
                }
                // Exactly one of the two callbacks runs on each call, and the same Boolean is
                // returned so the caller can also act on the decision.
                if (allowed) {
                    onDateSelected.invoke(date)
                } else {
                    onDateRejected.invoke()
                }
                return allowed
            }
            5 -> {
                val lifecycle = first as androidx.lifecycle.t_2
                val scope = second as CoroutineScope
                val animatable = third as w.c_2
                // The observer captures the coroutine scope and the animatable, with 0 as its
                // middle argument.
                val observer = Fa.T_2(scope, 0, animatable)
                // The observer is registered before the return value is built, so the returned
                // Aa.m_2 holds the lifecycle together with an observer that is already attached.
                lifecycle.a(observer)
                return Aa.m_2(lifecycle, 4, observer)
            }
            6 -> {
                val api = first as PlacesApi
                val placeId = second as String
                val apiKey = third as String
                val request = argument as s7.c_2
                val httpMethods = w7.u_2.b
                // The method is set to GET through l.a_2.t before the URL and the headers are
                // filled in.
                request.b = l.a_2.t("GET")
                val url = request.a
                // No separator is inserted between baseUrl and "places/", so baseUrl must end with
                // a slash. The place id is converted with String.valueOf and passed through
                // w7.b_2.f with 3 before it is appended.
                w7.C_2.b(url, api.baseUrl + "places/" + w7.b_2.f(3, java.lang.String.valueOf(placeId)))
                val headers = request.c
                // The key is sent in a header rather than in the URL, with one d call for each
                // header name.
                headers.d("X-Goog-Api-Key", apiKey)
                // The field mask header carries only "location", so that is the one field
                // requested for the place.
                headers.d("X-Goog-FieldMask", "location")
                return unit
            }
            7 -> {
                val body = first as AutocompleteRequest?
                val api = second as PlacesApi
                val apiKey = third as String
                val request = argument as s7.c_2
                val httpMethods = w7.u_2.b
                // Uses POST with "places:autocomplete" appended directly to baseUrl, so the
                // trailing-slash rule from case 6 applies here too.
                request.b = l.a_2.t("POST")
                val url = request.a
                w7.C_2.b(url, api.baseUrl + "places:autocomplete")
                // With no body, request.d gets z7.b_2.a in its place. Both branches then record
                // the AutocompleteRequest class, and the KType when typeOf succeeds, through the
                // same I7.a_2 call.
                if (body == null) {
                    request.d = z7.b_2.a
                    val bodyClass = AutocompleteRequest::class
                    var bodyType: KType? = null
                    try {
                        bodyType = typeOf<AutocompleteRequest>()
                    } catch (e: Throwable) {
                        // the full type is optional; the class alone is enough
                    }
                    request.a(I7.a_2(bodyClass, bodyType))
                } else {
                    request.d = body
                    val bodyClass = AutocompleteRequest::class
                    var bodyType: KType? = null
                    try {
                        bodyType = typeOf<AutocompleteRequest>()
                    } catch (e: Throwable) {
                        // the full type is optional; the class alone is enough
                    }
                    request.a(I7.a_2(bodyClass, bodyType))
                }
                val headers = request.c
                headers.d("X-Goog-Api-Key", apiKey)
                // The body is declared as JSON, and the key header is the same one case 6 sends.
                headers.d("Content-Type", "application/json")
                return unit
            }
            8 -> {
                val onToggle = first as f8.o_2
                val option = second as Option
                val group = third as OptionGroup
                val checked = argument as Boolean
                // Only the option's id is forwarded, not the option itself. It goes with the
                // captured group and the new checked state taken from the Boolean argument.
                onToggle.invoke(option.id, group, checked)
                return unit
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val updateForm = first as Function2<Any?, Any?, Any?>
                val fieldOf = second as f8.k_2
                val text = third as String
                var uiState = argument as UiState
                // Failure and Loading are returned unchanged, so text typed while the form is
                // loading or failed does not reach the state.
                if (uiState !is Failure && uiState != loading) {
                    if (uiState !is Success) {
                        // Any UiState other than Failure, Loading or Success makes this throw
                        // A2.U_2(0).
                        throw A2.U_2(0)
                    }
                    val formState = uiState.data as FormState
                    // fieldOf picks the input field this text belongs to, and a null result makes
                    // updateForm receive null instead of an updated field. isEmpty is derived from
                    // the same text: "" gives true and "a" gives false.
                    val field = fieldOf.invoke(formState) as InputFieldState?
                    val updated = updateForm.invoke(formState, if (field != null) field.copy(text = text, isEmpty = text.length == 0) else null) as FormState
                    // A new Success wrapping the updated form is returned, and the old state
                    // object is left as it was.
                    uiState = Success(updated)
                }
                return uiState
            }
            10 -> {
                val viewModel = first as FormViewModel
                val option = second as Option
                val field = third as InputFieldState
                var uiState = argument as UiState
                // selectedOption is written before the state check, so it changes even when the
                // state is Failure or Loading and the form itself is not updated.
                viewModel.selectedOption = option
                if (uiState !is Failure && uiState != loading) {
                    if (uiState !is Success) {
                        throw A2.U_2(0)
                    }
                    // Only inputField is replaced in the copied FormState.
                    val updated = (uiState.data as FormState).copy(inputField = field)
                    uiState = Success(updated)
                }
                return uiState
            }
            11 -> {
                val onValueChange = first as f8.k_2
                val valueState = second as k0.a0
                val lastTextState = third as k0.a0
                val newValue = argument as p1.w_2
                // valueState takes every new value, including values whose string is the same as
                // before.
                valueState.value = newValue
                // The string at newValue.a.E is compared with the last stored string. A null
                // stored string differs from any string, so in that case the callback runs.
                val unchanged = (lastTextState.value as String?) == newValue.a.E
                val annotatedText = newValue.a
                // The stored string is updated before the callback runs. If the callback leads to
                // another call with the same text, that call finds the text unchanged and does not
                // notify again.
                lastTextState.value = annotatedText.E
                if (!unchanged) {
                    onValueChange.invoke(annotatedText.E)
                }
                return unit
            }
            12 -> {
                val textState = first as N.W_2
                val textValue = second as p1.w_2
                val offsetMapping = third as p1.p_2
                val drawScope = argument as I0.e_2
                // When there is no layout result, nothing is drawn and Unit is returned.
                val layoutResult = textState.d()
                if (layoutResult != null) {
                    val canvas = drawScope.l0().E()
                    // Three ranges compete for the highlight, checked in this order: textState.A's
                    // range, then textState.B's range, then textValue.b. Only the first one for
                    // which k1.Q_2.c returns false is drawn.
                    val selection = (textState.A.value as k1.Q_2).a
                    val deletionPreview = (textState.B.value as k1.Q_2).a
                    val textLayout = layoutResult.a
                    val layoutInput = textLayout.a
                    val paragraph = textLayout.b
                    val highlightPaint = textState.y
                    val highlightColor = textState.z
                    if (!k1.Q_2.c(selection)) {
                        highlightPaint.e(highlightColor)
                        // Both ends go through offsetMapping.v before they are used on the layout,
                        // and nothing is drawn when they map to the same offset.
                        val start = offsetMapping.v(k1.Q_2.f(selection))
                        val end = offsetMapping.v(k1.Q_2.e(selection))
                        if (start != end) {
                            canvas.f(textLayout.h(start, end), highlightPaint)
                        }
                    } else if (!k1.Q_2.c(deletionPreview)) {
                        // This highlight takes its color from the text color rather than from
                        // highlightColor.
                        val textColor = layoutInput.b.b()
                        var color: G0.v_2? = G0.v_2(textColor)
                        // A text color equal to 16L is treated as absent, and G0.v_2.b is used in
                        // its place.
                        if (textColor == 16L) {
                            color = null
                        }
                        val resolvedColor: Long = if (color != null) color.a_3 else G0.v_2.b
                        // The paint keeps the resolved color but with its G0.v_2.e part multiplied
                        // by 0.2, so a part of 1.0 becomes 0.2.
                        highlightPaint.e(G0.v_2.c(G0.v_2.e(resolvedColor) * 0.2f, resolvedColor))
                        val start = offsetMapping.v(k1.Q_2.f(deletionPreview))
                        val end = offsetMapping.v(k1.Q_2.e(deletionPreview))
                        if (start != end) {
                            canvas.f(textLayout.h(start, end), highlightPaint)
                        }
                    } else if (!k1.Q_2.c(textValue.b)) {
                        highlightPaint.e(highlightColor)
                        val range = textValue.b
                        val start = offsetMapping.v(k1.Q_2.f(range))
                        val end = offsetMapping.v(k1.Q_2.e(range))
                        if (start != end) {
                            canvas.f(textLayout.h(start, end), highlightPaint)
                        }
                    }
                    val layoutSize = textLayout.c
                    // textLayout.c packs two ints: the high 32 bits are compared with paragraph.d
                    // and the low 32 bits with paragraph.e. Clipping is needed when either int is
                    // smaller or paragraph.c is true, unless layoutInput.f is 3. For example, a
                    // high int of 100 against a paragraph.d of 120 sets clipped to 1.
                    val clipped = if (((layoutSize shr 32).toInt() < paragraph.d || paragraph.c || (layoutSize and 0xffffffffL).toInt() < paragraph.e) && layoutInput.f != 3) 1 else 0
                    if (clipped != 0) {
                        // The clip rectangle runs from 0L to the layout size. Each int is
                        // converted to a float and repacked into the same high and low halves.
                        val clipRect = m8.D_2.j(0L, (java.lang.Float.floatToRawIntBits((layoutSize shr 32).toInt().toFloat()).toLong() shl 32) or (java.lang.Float.floatToRawIntBits((layoutSize and 0xffffffffL).toInt().toFloat()).toLong() and 0xffffffffL))
                        // canvas.d() is called only when clipping, and the finally block calls
                        // canvas.t() under the same condition. The two calls therefore stay paired
                        // even when drawing the paragraph throws.
                        canvas.d()
                        G0.t_2.e(canvas, clipRect)
                    }
                    val spanStyle = layoutInput.b.a
                    val decorationOverride = spanStyle.m
                    val foreground = spanStyle.a
                    // Null style fields fall back to defaults: v1.l_2.b for the decoration,
                    // G0.X_2.d for the shadow and I0.h_2.a for the draw style.
                    val decoration = decorationOverride ?: v1.l_2.b
                    val shadowOverride = spanStyle.n
                    val shadow = shadowOverride ?: G0.X_2.d
                    val drawStyleOverride = spanStyle.p
                    val drawStyle = drawStyleOverride ?: I0.h_2.a
                    try {
                        val brush: G0.r? = foreground.c()
                        val unspecified = v1.n_2.a
                        // When the foreground yields a brush, the paragraph is drawn with it and
                        // with foreground.a(), or 1.0 for an unspecified foreground. Otherwise it
                        // is drawn with a plain color, which is G0.v_2.b for an unspecified
                        // foreground.
                        if (brush != null) {
                            paragraph.j(canvas, brush, if (foreground != unspecified) foreground.a() else 1.0f, shadow, decoration, drawStyle)
                        } else {
                            val color: Long
                            if (foreground != unspecified) {
                                color = foreground.b()
                            } else {
                                color = G0.v_2.b
                            }
                            k1.p_2.i(paragraph, canvas, color, shadow, decoration, drawStyle, 32)
                        }
                    } finally {
                        if (clipped != 0) {
                            canvas.t()
                        }
                    }
                    return unit
                }
                return unit
            }
            13 -> {
                // previousMatched carries state over from the call for the previous range. The
                // results therefore depend on the ranges being passed in order and on the holder's
                // starting value.
                val previousMatched = first as Ref.BooleanRef
                val original = second as k1.e_2
                val replacementStyle = third as k1.I_2?
                val range = argument as k1.e_2
                val mapped: k1.e_2
                if (previousMatched.element) {
                    val item = range.a
                    val end = range.c
                    val start = range.b
                    // A range is replaced only when the range before it equaled original and this
                    // range holds a k1.I_2 with exactly original's start and end. Any other range
                    // is returned as is.
                    mapped = if (item is k1.I_2 && start == original.b && end == original.c) {
                        // The replacement is the captured style, or a k1.I_2 built from fixed
                        // default arguments when that is null. The start and end stay the same.
                        k1.e_2(
                            replacementStyle ?: k1.I_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535),
                            start, end
                        )
                    } else {
                        range
                    }
                } else {
                    mapped = range
                }
                // The flag is updated after mapping, so it describes this range for the next call.
                // Given original followed by a range R with the same bounds and a k1.I_2 item,
                // original comes back unchanged and R is replaced.
                previousMatched.element = original == range
                return mapped
            }
            14 -> {
                val processor = first as k.s_2
                val onValueChange = second as f8.k_2
                val sessionRef = third as Ref.ObjectRef<*>
                val commands = argument as List<*>
                // The session is read from the holder on every call, so a session stored after
                // this callback was created is still used, and a null one is skipped.
                val session = sessionRef.element as p1.A_2?
                val newValue = processor.j(commands)
                // The session is told about the new value before onValueChange runs, and
                // onValueChange runs on every call.
                if (session != null) {
                    session.a(null, newValue)
                }
                onValueChange.invoke(newValue)
                return unit
            }
            15 -> {
                val command = first as N.N_2
                val keyInput = second as N.m0_2
                val consumed = third as Ref.BooleanRef
                val selection = argument as Y.V_2
                // command.ordinal selects the action. Ordinals 12 and 48 do nothing, and any
                // ordinal not listed throws A2.U_2(0).
                when (command.ordinal) {
                    0 -> {
                        // This and the other moves by character or to the text ends first clear
                        // selection.e.a. When the text is empty, the cursor is left where it is.
                        selection.e.a = null
                        if (selection.g.E.length > 0) {
                            // When k1.Q_2.c holds for the range, selection.i() moves the cursor.
                            // Otherwise selection.f() picks an end of the range to place the
                            // cursor on: the start when it is true and the end when it is false.
                            // Case 1 makes the opposite choices and uses selection.m().
                            if (k1.Q_2.c(selection.f)) {
                                selection.i()
                            } else if (selection.f()) {
                                val selectionStart = k1.Q_2.f(selection.f)
                                selection.q(selectionStart, selectionStart)
                            } else {
                                val selectionEnd = k1.Q_2.e(selection.f)
                                selection.q(selectionEnd, selectionEnd)
                            }
                        }
                    }
                    1 -> {
                        selection.e.a = null
                        if (selection.g.E.length > 0) {
                            if (k1.Q_2.c(selection.f)) {
                                selection.m()
                            } else if (selection.f()) {
                                val selectionEnd = k1.Q_2.e(selection.f)
                                selection.q(selectionEnd, selectionEnd)
                            } else {
                                val selectionStart = k1.Q_2.f(selection.f)
                                selection.q(selectionStart, selectionStart)
                            }
                        }
                    }
                    2 -> {
                        val columnState = selection.e
                        columnState.a = null
                        if (selection.g.E.length > 0) {
                            // selection.d() and selection.e() return nullable numbers, and the
                            // cursor moves only when a number comes back. Case 3 swaps which of
                            // the two is used for each value of selection.f().
                            if (selection.f()) {
                                columnState.a = null
                                if (selection.g.E.length > 0) {
                                    val number = selection.d()
                                    if (number != null) {
                                        val offset = number.toInt()
                                        selection.q(offset, offset)
                                    }
                                }
                            } else {
                                columnState.a = null
                                if (selection.g.E.length > 0) {
                                    val number = selection.e()
                                    if (number != null) {
                                        val offset = number.toInt()
                                        selection.q(offset, offset)
                                    }
                                }
                            }
                        }
                    }
                    3 -> {
                        val columnState = selection.e
                        columnState.a = null
                        if (selection.g.E.length > 0) {
                            if (selection.f()) {
                                columnState.a = null
                                if (selection.g.E.length > 0) {
                                    val number = selection.e()
                                    if (number != null) {
                                        val offset = number.toInt()
                                        selection.q(offset, offset)
                                    }
                                }
                            } else {
                                columnState.a = null
                                if (selection.g.E.length > 0) {
                                    val number = selection.d()
                                    if (number != null) {
                                        val offset = number.toInt()
                                        selection.q(offset, offset)
                                    }
                                }
                            }
                        }
                    }
                    // Cases 4 to 7 call a single method on selection, without clearing
                    // selection.e.a and without a length check.
                    4 -> selection.j()
                    5 -> selection.l()
                    6 -> selection.o()
                    7 -> selection.n()
                    // Cases 8 and 9 choose between selection.o() and selection.n() by
                    // selection.f(), in opposite ways, after the usual clear and empty-text check.
                    8 -> {
                        selection.e.a = null
                        if (selection.g.E.length > 0) {
                            if (selection.f()) {
                                selection.o()
                            } else {
                                selection.n()
                            }
                        }
                    }
                    9 -> {
                        selection.e.a = null
                        if (selection.g.E.length > 0) {
                            if (selection.f()) {
                                selection.n()
                            } else {
                                selection.o()
                            }
                        }
                    }
                    10 -> {
                        // Line moves need the layout in selection.c, and without it the cursor
                        // stays where it is. Case 10 passes -1 and case 11 passes 1 to
                        // selection.g, and the returned offset is given to q as both arguments.
                        if (selection.g.E.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val lineOffset = selection.g(layout, -1)
                                selection.q(lineOffset, lineOffset)
                            }
                        }
                    }
                    11 -> {
                        if (selection.g.E.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val lineOffset = selection.g(layout, 1)
                                selection.q(lineOffset, lineOffset)
                            }
                        }
                    }
                    12, 48 -> {
                    }
                    13 -> {
                        // Cases 13 and 14 do the same with selection.i and selection.h, and
                        // neither clears selection.e.a first.
                        if (selection.g.E.length > 0) {
                            val fieldLayout = selection.i
                            if (fieldLayout != null) {
                                val pageOffset = selection.h(fieldLayout, -1)
                                selection.q(pageOffset, pageOffset)
                            }
                        }
                    }
                    14 -> {
                        if (selection.g.E.length > 0) {
                            val fieldLayout = selection.i
                            if (fieldLayout != null) {
                                val pageOffset = selection.h(fieldLayout, 1)
                                selection.q(pageOffset, pageOffset)
                            }
                        }
                    }
                    // Case 15 moves to offset 0 and case 16 to the text length, so for the text
                    // "abc" case 16 calls q(3, 3).
                    15 -> {
                        selection.e.a = null
                        if (selection.g.E.length > 0) {
                            selection.q(0, 0)
                        }
                    }
                    16 -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.E.length > 0) {
                            val length = text.E.length
                            selection.q(length, length)
                        }
                    }
                    // Cases 17 to 19 act on keyInput.b rather than on the selection.
                    17 -> keyInput.b.d(false)
                    18 -> keyInput.b.p()
                    19 -> keyInput.b.f()
                    20 -> {
                        // Cases 20 to 25 pass Ja.x_2 of 18 through 23 to selection.a. The returned
                        // edits are applied through keyInput.a only when they are not null.
                        val edits = selection.a(Ja.x_2(18))
                        if (edits != null) {
                            keyInput.a(edits)
                        }
                    }
                    21 -> {
                        val edits = selection.a(Ja.x_2(19))
                        if (edits != null) {
                            keyInput.a(edits)
                        }
                    }
                    22 -> {
                        val edits = selection.a(Ja.x_2(20))
                        if (edits != null) {
                            keyInput.a(edits)
                        }
                    }
                    23 -> {
                        val edits = selection.a(Ja.x_2(21))
                        if (edits != null) {
                            keyInput.a(edits)
                        }
                    }
                    24 -> {
                        val edits = selection.a(Ja.x_2(22))
                        if (edits != null) {
                            keyInput.a(edits)
                        }
                    }
                    25 -> {
                        val edits = selection.a(Ja.x_2(23))
                        if (edits != null) {
                            keyInput.a(edits)
                        }
                    }
                    26 -> {
                        // Case 26 spans the whole text with q(0, length), so "abc" gives q(0, 3).
                        selection.e.a = null
                        val text = selection.g
                        if (text.E.length > 0) {
                            selection.q(0, text.E.length)
                        }
                    }
                    // Cases 27 to 42 repeat earlier moves and then call selection.p(). 27 and 28
                    // call the methods that 0 and 1 use in their k1.Q_2.c branch, but without any
                    // check. 29 to 32 repeat 10, 11, 13 and 14; 33 and 34 repeat 15 and 16; 35 and
                    // 36 repeat 3 and 2; 37 to 40 repeat 4 to 7; and 41 and 42 repeat 8 and 9.
                    27 -> {
                        selection.i()
                        selection.p()
                    }
                    28 -> {
                        selection.m()
                        selection.p()
                    }
                    29 -> {
                        if (selection.g.E.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val lineOffset = selection.g(layout, -1)
                                selection.q(lineOffset, lineOffset)
                            }
                        }
                        // selection.p() runs even when the text is empty or the layout is missing,
                        // so it does not depend on whether the cursor moved.
                        selection.p()
                    }
                    30 -> {
                        if (selection.g.E.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val lineOffset = selection.g(layout, 1)
                                selection.q(lineOffset, lineOffset)
                            }
                        }
                        selection.p()
                    }
                    31 -> {
                        if (selection.g.E.length > 0) {
                            val fieldLayout = selection.i
                            if (fieldLayout != null) {
                                val pageOffset = selection.h(fieldLayout, -1)
                                selection.q(pageOffset, pageOffset)
                            }
                        }
                        selection.p()
                    }
                    32 -> {
                        if (selection.g.E.length > 0) {
                            val fieldLayout = selection.i
                            if (fieldLayout != null) {
                                val pageOffset = selection.h(fieldLayout, 1)
                                selection.q(pageOffset, pageOffset)
                            }
                        }
                        selection.p()
                    }
                    33 -> {
                        selection.e.a = null
                        if (selection.g.E.length > 0) {
                            selection.q(0, 0)
                        }
                        selection.p()
                    }
                    34 -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.E.length > 0) {
                            val length = text.E.length
                            selection.q(length, length)
                        }
                        selection.p()
                    }
                    35 -> {
                        val columnState = selection.e
                        columnState.a = null
                        if (selection.g.E.length > 0) {
                            if (selection.f()) {
                                columnState.a = null
                                if (selection.g.E.length > 0) {
                                    val number = selection.e()
                                    if (number != null) {
                                        val offset = number.toInt()
                                        selection.q(offset, offset)
                                    }
                                }
                            } else {
                                columnState.a = null
                                if (selection.g.E.length > 0) {
                                    val number = selection.d()
                                    if (number != null) {
                                        val offset = number.toInt()
                                        selection.q(offset, offset)
                                    }
                                }
                            }
                        }
                        selection.p()
                    }
                    36 -> {
                        val columnState = selection.e
                        columnState.a = null
                        if (selection.g.E.length > 0) {
                            if (selection.f()) {
                                columnState.a = null
                                if (selection.g.E.length > 0) {
                                    val number = selection.d()
                                    if (number != null) {
                                        val offset = number.toInt()
                                        selection.q(offset, offset)
                                    }
                                }
                            } else {
                                columnState.a = null
                                if (selection.g.E.length > 0) {
                                    val number = selection.e()
                                    if (number != null) {
                                        val offset = number.toInt()
                                        selection.q(offset, offset)
                                    }
                                }
                            }
                        }
                        selection.p()
                    }
                    37 -> {
                        selection.j()
                        selection.p()
                    }
                    38 -> {
                        selection.l()
                        selection.p()
                    }
                    39 -> {
                        selection.o()
                        selection.p()
                    }
                    40 -> {
                        selection.n()
                        selection.p()
                    }
                    41 -> {
                        selection.e.a = null
                        if (selection.g.E.length > 0) {
                            if (selection.f()) {
                                selection.o()
                            } else {
                                selection.n()
                            }
                        }
                        selection.p()
                    }
                    42 -> {
                        selection.e.a = null
                        if (selection.g.E.length > 0) {
                            if (selection.f()) {
                                selection.n()
                            } else {
                                selection.o()
                            }
                        }
                        selection.p()
                    }
                    43 -> {
                        // Case 43 places the cursor on the end held in the low 32 bits of
                        // selection.f. A range whose low int is 7 gives q(7, 7).
                        selection.e.a = null
                        if (selection.g.E.length > 0) {
                            val range = selection.f
                            val end = (range and 0xffffffffL).toInt()
                            selection.q(end, end)
                        }
                    }
                    44 -> {
                        // Case 44 inserts a newline through keyInput.a only when keyInput.e is
                        // false. When it is true, the key goes to the keyboard actions for
                        // keyInput.l instead, and consumed records what that call returns.
                        if (!keyInput.e) {
                            keyInput.a(m8.D_2.M(p1.a_2("\n", 1)))
                        } else {
                            val keyboardActions = keyInput.a.x
                            val imeAction = keyInput.l
                            consumed.element = keyboardActions.E.r.b(imeAction)
                        }
                    }
                    45 -> {
                        if (!keyInput.e) {
                            // Case 45 inserts a tab under the same condition. Otherwise consumed
                            // is set to false, so the caller sees the key as not consumed.
                            keyInput.a(m8.D_2.M(p1.a_2("\t", 1)))
                        } else {
                            consumed.element = false
                        }
                    }
                    46 -> {
                        // Undo first records the current value, built from selection.h,
                        // selection.g and selection.f, so that the state being left is saved
                        // before the history steps back.
                        val history = keyInput.h
                        if (history != null) {
                            history.a(p1.w_2.a(selection.h, selection.g, selection.f, 4))
                        }
                        val undoHistory = keyInput.h
                        if (undoHistory != null) {
                            val undoEntry = undoHistory.a
                            var restored: p1.w_2? = null
                            val previous = if (undoEntry != null) undoEntry.E as t7.g_2? else null
                            // The history is a linked chain: undoHistory.a is the newest entry,
                            // its E links to the entry before it, and its F holds its value.
                            // Stepping back needs two entries, so with only one nothing is
                            // restored.
                            if (undoEntry != null && previous != null) {
                                undoHistory.a = previous
                                // undoHistory.c goes down by the length of the removed entry's
                                // text and goes back up on redo. Removing a length-3 entry from a
                                // count of 10 leaves 7.
                                undoHistory.c -= (undoEntry.F as p1.w_2).a.E.length
                                val entryValue = undoEntry.F as p1.w_2
                                val redoEntry = undoHistory.b
                                // The removed value is pushed onto the redo chain in
                                // undoHistory.b, with 8 as the middle argument, so that case 47
                                // can reapply it.
                                undoHistory.b = t7.g_2(redoEntry, 8, entryValue)
                                restored = previous.F as p1.w_2
                            }
                            if (restored != null) {
                                // keyInput.k receives the value now at the head of the chain, not
                                // the value that was removed.
                                keyInput.k.invoke(restored)
                            }
                        }
                    }
                    47 -> {
                        val history = keyInput.h
                        if (history != null) {
                            // Redo pops the head of history.b, pushes its value onto history.a and
                            // adds its text length back to history.c, so a count of 7 with a
                            // length-3 entry returns to 10. With an empty redo chain nothing
                            // happens.
                            val redoEntry = history.b
                            var restored: p1.w_2? = null
                            if (redoEntry != null) {
                                history.b = redoEntry.E as t7.g_2?
                                val entryValue = redoEntry.F as p1.w_2
                                val undoEntry = history.a
                                history.a = t7.g_2(undoEntry, 8, entryValue)
                                val trackedLength = history.c
                                history.c = entryValue.a.E.length + trackedLength
                                restored = redoEntry.F as p1.w_2
                            }
                            if (restored != null) {
                                // The redone value is the one passed to keyInput.k.
                                keyInput.k.invoke(restored)
                            }
                        }
                    }
                    else -> throw A2.U_2(0)
                }
                return unit
            }
            16 -> {
                val menu = first as Q.c_2
                val context = second as Context?
                val session = third as Q.g_2
                val menuScope = argument as z.d_2
                // items is read once and indexed by position, with its size taken before the loop,
                // so the list must not change while the menu is built.
                val items = menu.a
                val size = (items as Collection<*>).size
                for (index in 0 until size) {
                    val item = (items as List<*>)[index] as Q.b_2
                    if (item is Q.d_2) {
                        val menuItem = item
                        val label = G1_2(13, menuItem)
                        // A plain item gets an icon only when item.c is not zero.
                        val icon: s0.c_2? = if (item.c == 0) {
                            null
                        } else {
                            S.j_2(0, menuItem).let { s0.c_2(it, true, -1930700965) }
                        }
                        // Each plain item becomes a menu entry whose click is C3.m_2 built from
                        // the item, 16 and the session.
                        z.d_2.b(menuScope, label, icon, C3.m_2(menuItem, 16, session), 6)
                    } else if (item is Q.h_2) {
                        // Classification items are added only on API 28 and above and only when a
                        // context is present. Otherwise they add nothing.
                        if (Build.VERSION.SDK_INT >= 28) {
                            val classificationItem = item
                            if (context != null) {
                                val actionIndex = classificationItem.c
                                val classification = classificationItem.b
                                // A negative action index stands for the classification itself. It
                                // uses the classification's icon when there is one, and a click
                                // built from the context and the classification.
                                if (actionIndex < 0) {
                                    val label = G1_2(14, classification)
                                    val icon: Drawable? = classification.icon
                                    val iconContent: s0.c_2? = if (icon != null) {
                                        s0.c_2(S.j_2(1, icon), true, -1123224187)
                                    } else {
                                        null
                                    }
                                    z.d_2.b(menuScope, label, iconContent, C3.m_2(context, 17, classification), 6)
                                } else {
                                    // A non-negative index must lie within classification.actions,
                                    // or the array access throws.
                                    val action: RemoteAction = classification.actions[actionIndex]
                                    val primary = if (actionIndex == 0) 1 else 0
                                    val label = G1_2(15, action)
                                    // The action at index 0 always gets an icon, and other actions
                                    // get one only when shouldShowIcon() returns true.
                                    val iconContent: s0.c_2? = if (primary == 0 && !action.shouldShowIcon()) {
                                        null
                                    } else {
                                        s0.c_2(S.j_2(2, action), true, -1261173016)
                                    }
                                    z.d_2.b(menuScope, label, iconContent, X0_2(26, action), 6)
                                }
                            }
                        }
                    } else if (item is Q.f_2) {
                        // Separator items add z.b_2.b to the scope's list, and items of any other
                        // type add nothing.
                        menuScope.a.add(z.b_2.b)
                    }
                }
                return unit
            }
            17 -> {
                val selectionManager = first as A2.b_2
                val adjustment = second as K2.c_2
                val consumed = third as Ref.BooleanRef
                val change = argument as T0.u_2
                val position = change.c
                val fieldState = selectionManager.G as Y.h0_2
                val handled: Int
                val layoutState = fieldState.d
                // The change is handled only when fieldState.k() is true, the text is not empty,
                // and both the layout state and its d() are present.
                if (fieldState.k() && fieldState.n().a.E.length != 0 && layoutState != null && layoutState.d() != null) {
                    // The change position is passed together with false and the captured
                    // adjustment.
                    selectionManager.n(fieldState.n(), position, false, adjustment)
                    handled = 1
                } else {
                    handled = 0
                }
                if (handled != 0) {
                    // change.a() runs and the flag is set only when the change was handled.
                    // Otherwise the flag keeps whatever value it already had.
                    change.a()
                    consumed.element = true
                }
                return unit
            }
            // Cases 18 to 20 and 22 to 28 run in the helpers below, which read the same three
            // fields.
            18 -> return addTextActions(argument)
            19 -> return applyCursorTranslation(argument)
            20 -> return buildLazyRowItems(argument)
            21 -> {
                val scope = first as CoroutineScope
                val sheetState = second as f4_2
                val onFinished = third as Function0<*>
                val target = argument as Float
                // t8.y_2.z starts Q2_2 for the sheet state and target in the scope, with 3 as its
                // last argument. s is then called on the result with D2_2 holding the sheet state
                // and onFinished, so onFinished is not invoked directly here.
                t8.y_2.z(scope, null, Q2_2(sheetState, target, null), 3).s(D2_2(sheetState, onFinished, 0))
                return unit
            }
            22 -> return drawCursorLine(argument)
            23 -> return createWrapper(argument)
            24 -> return observeLifecycle(argument)
            25 -> return launchCollector(argument)
            26 -> return registerSubscriber(argument)
            27 -> return placeHandleLtr(argument)
            28 -> return placeHandleRtl(argument)
            else -> {
                // Any index not handled above, for example 29, arrives here.
                val owner = first as androidx.lifecycle.A_2
                val source = second as l2.e_2
                val callback = third as f8.k_2
                // observerRef starts empty and is given to both the observer and the returned
                // C3.o_2, so both see whatever the observer stores in it.
                val observerRef = Ref.ObjectRef<Any?>()
                val observer = Aa.g_2(source, observerRef, callback, 2)
                // The observer is attached to the owner's lifecycle before the returned object is
                // built.
                owner.lifecycle.a(observer)
                return C3.o_2(owner, observer, observerRef, 3)
            }
        }
    }

    /** Adds cut, copy, paste, select all and (API 26+) autofill between two separators. */
    private fun addTextActions(action: Any?): Any? {
        // The fields must hold the field state, a coroutine scope and a Context, and the argument
        // must be the menu builder.
        val androidInputContext: Y.h0_2 = firstArg as Y.h0_2
        val coroutineScope: CoroutineScope = secondArg as CoroutineScope
        val context: Context = thirdArg as Context
        val menuBuilder: P.a_2 = action as P.a_2
        val menuItems = menuBuilder.a
        val separator = Q.f_2.b
        // The same separator is added before and after the text actions, even when none of the
        // actions qualifies.
        menuItems.a(separator)

        // Cut needs a range for which k1.Q_2.c is false, j() to be true, f not to be a p1.q_2, and
        // h to be set.
        val canCut = !k1.Q_2.c(androidInputContext.n().b) && androidInputContext.j() && androidInputContext.f !is p1.q_2 && androidInputContext.h != null
        val cutCommand = Y.n0_2(androidInputContext, null)
        // Each click object is built before its condition is checked, so it is created even when
        // its entry is not added.
        val cutInvoker = C3.m_2(coroutineScope, cutCommand)
        val cutResources = context.resources
        val cutClick = Y.k0_2(cutInvoker, null, 0)
        if (canCut) {
            val cutLabel = cutResources.getString(android.R.string.cut)
            menuItems.a(Q.d_2(Q.e_2.a, cutLabel, android.R.attr.actionModeCutDrawable, cutClick))
        }

        // Copy uses the cut conditions without the j() requirement.
        val canCopy = !k1.Q_2.c(androidInputContext.n().b) && androidInputContext.f !is p1.q_2 && androidInputContext.h != null
        val copyCommand = Y.o0_2(androidInputContext, null)
        val copyInvoker = C3.m_2(coroutineScope, copyCommand)
        val copyResources = context.resources
        val copyClick = Y.k0_2(copyInvoker, null, 0)
        if (canCopy) {
            val copyLabel = copyResources.getString(android.R.string.copy)
            menuItems.a(Q.d_2(Q.e_2.b, copyLabel, android.R.attr.actionModeCopyDrawable, copyClick))
        }

        // Paste needs j() to be true, the Boolean in x to be true and h to be set. It does not
        // look at the range.
        val isPaste = androidInputContext.j() && (androidInputContext.x.value as Boolean) && androidInputContext.h != null
        val pasteCommand = Y.p0_2(androidInputContext, null)
        val pasteInvoker = C3.m_2(coroutineScope, pasteCommand)
        val pasteResources = context.resources
        val pasteClick = Y.k0_2(pasteInvoker, null, 0)
        if (isPaste) {
            val pasteLabel = pasteResources.getString(android.R.string.paste)
            menuItems.a(Q.d_2(Q.e_2.c, pasteLabel, android.R.attr.actionModePasteDrawable, pasteClick))
        }

        // Select all is offered unless k1.Q_2.d of the range equals the text length. With text of
        // length 5 and Q_2.d returning 5, it is left out.
        val selectAll = k1.Q_2.d(androidInputContext.n().b) != androidInputContext.n().a.E.length
        val selectAllAfter = Y.m0_2(androidInputContext, 0)
        val selectAllCommand = Y.m0_2(androidInputContext, 1)
        val selectAllResources = context.resources
        // Select all is the only entry whose click is given two actions: Y.m0_2 with 1 as the
        // first and Y.m0_2 with 0 as the second.
        val selectAllClick = Y.k0_2(selectAllCommand, selectAllAfter, 0)
        if (selectAll) {
            val selectAllLabel = selectAllResources.getString(android.R.string.selectAll)
            menuItems.a(Q.d_2(Q.e_2.d, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, selectAllClick))
        }

        if (Build.VERSION.SDK_INT >= 26) {
            val autofill = N.g0_2.Autofill
            // Autofill needs API 26 or above, j() to be true, and the opposite range test from cut
            // and copy, with k1.Q_2.c returning true.
            val autofillAvailable = androidInputContext.j() && k1.Q_2.c(androidInputContext.n().b)
            val autofillCommand = Y.m0_2(androidInputContext, 2)
            val autofillResources = context.resources
            val autofillClick = Y.k0_2(autofillCommand, null, 0)
            if (autofillAvailable) {
                // The action code, label resource and drawable come from the Autofill constant
                // rather than from android.R.
                val actionCode = autofill.D
                val contentDescription = autofillResources.getString(autofill.E)
                val drawableId = autofill.F
                menuItems.a(Q.d_2(actionCode, contentDescription, drawableId, autofillClick))
            }
        }

        menuItems.a(separator)
        return Unit
    }

    /**
     * Offsets the captured placeable along one axis by a value read from layerAction.R.
     */
    private fun applyCursorTranslation(action: Any?): Any? {
        val boolean: X0.Q_2 = firstArg as X0.Q_2
        val layerAction: Z.Z_2 = secondArg as Z.Z_2
        val placeableAction: X0.f0_2 = thirdArg as X0.f0_2
        val layoutModifierNodeCoordinator2: X0.e0 = action as X0.e0

        // When boolean.f0() is true, the value is R.h() applied to R's current value. Otherwise it
        // is R.n().
        val value: Float = if (boolean.f0()) {
            val animatedValue = layerAction.R
            val computeValue = animatedValue.h()
            val currentValue = layerAction.R.e.value
            computeValue.c(currentValue)
        } else {
            layerAction.R.n()
        }
        val orientation = layerAction.T
        // Only the axis named by layerAction.T gets the value. With a value of 12, Horizontal
        // passes 12 and 0, and Vertical passes 0 and 12.
        val horizontalOffset = if (orientation == m1_2.Horizontal) value else 0.0f
        val verticalOffset = if (orientation == m1_2.Vertical) value else 0.0f

        // Both offsets pass through h8.a_2.M before X0.e0.j places the captured placeable.
        X0.e0.j(layoutModifierNodeCoordinator2, placeableAction, h8.a_2.M(horizontalOffset), h8.a_2.M(verticalOffset))
        return Unit
    }

    /**
     * Registers the ItemSource's items with the grid scope in a single q call.
     */
    private fun buildLazyRowItems(scope: Any?): Any? {
        val groupBuilder: ItemSource = firstArg as ItemSource
        val itemKeyFunc: f8.k_2 = secondArg as f8.k_2
        val rememberParams: s0.c_2 = thirdArg as s0.c_2
        val lazyGridScopeBase: G.g_2 = scope as G.g_2

        // items() is read once, so the count and every lambda below refer to the same list.
        val list = groupBuilder.items()
        val contentType = U7.f_2(4)
        val size = list.size
        // The key lambda, the data key generator and the content all capture that list. The
        // content also captures the item key function, the source and rememberParams.
        val keyLambda = Ca.G_2(contentType, 4, list)
        val dataKeyGenerator = Ba.g_2(list, 3)
        val content = Ba.h_2(list, itemKeyFunc, groupBuilder, rememberParams)
        // The content is wrapped in s0.c_2 with true and a fixed number before it is passed on.
        val cachedContent = s0.c_2(content, true, 2039820996)
        lazyGridScopeBase.q(size, keyLambda, dataKeyGenerator, cachedContent)
        return Unit
    }

    /** Clips out the area behind the indicator, then draws the content. */
    private fun drawCursorLine(drawScope: Any?): Any? {
        val firstIntrinsic: Function0<*> = firstArg as draggable.L0_2
        val fontProvider: E.v0_2 = secondArg as E.v0_2
        val imageProvider: y0.d_2 = thirdArg as y0.d_2
        val cacheKeyLambda: I0.c_2 = drawScope as I0.c_2

        // The invoked value packs two floats as raw bits in a Long: the high 32 bits give
        // intLBitsR and the low 32 bits give floatLBitsR2.
        val intLBits = (firstIntrinsic.invoke() as F0.e_2).a
        val intLBitsR = java.lang.Float.intBitsToFloat((intLBits shr 32).toInt())

        // When intLBitsR is 0 or less, the content is drawn without this step.
        if (intLBitsR > 0.0f) {
            val value = v3.a
            val drawParams = cacheKeyLambda as Z0.I_2
            val layerBlock = drawParams.i0(value)
            val colorBlock = drawParams.D
            val rtlPlaceableBehaviour = drawParams.i0(fontProvider.b(drawParams.layoutDirection))
            val repaintCallback = drawParams.i0(fontProvider.c(drawParams.layoutDirection))
            // imageProvider.a receives intLBitsR and the first packed float of colorBlock.e()
            // minus both insets from fontProvider. The start inset is then added back to its
            // result.
            val emittedValue = imageProvider.a(
                h8.a_2.M(intLBitsR),
                h8.a_2.M(java.lang.Float.intBitsToFloat((colorBlock.e() shr 32).toInt()) - rtlPlaceableBehaviour - repaintCallback),
                drawParams.layoutDirection
            ) + rtlPlaceableBehaviour

            val lineHalfWidth = intLBitsR / 2.0f
            val dragStart = emittedValue + lineHalfWidth
            // dragStart adds the half width and this line takes it away again, so the area spans
            // from emittedValue - layerBlock to emittedValue + intLBitsR + layerBlock. With
            // emittedValue 100, intLBitsR 40 and layerBlock 4, it runs from 96 to 144.
            val actionStart = dragStart - lineHalfWidth - layerBlock
            // The span is kept between 0 and colorEnd: a start of -3 becomes 0, and an end past
            // colorEnd becomes colorEnd.
            val layerStart = if (actionStart < 0.0f) 0.0f else actionStart

            val lineEnd = dragStart + lineHalfWidth + layerBlock
            val colorEnd = java.lang.Float.intBitsToFloat((colorBlock.e() shr 32).toInt())
            val safeLineEnd = if (lineEnd > colorEnd) colorEnd else lineEnd

            val floatLBitsR2 = java.lang.Float.intBitsToFloat((intLBits and 0xffffffffL).toInt())
            // Vertically the area is centered on zero, from minus half to plus half of
            // floatLBitsR2, so a value of 10 gives -5 to 5.
            val lineEndY = -floatLBitsR2 / 2.0f
            val lineStartY = floatLBitsR2 / 2.0f

            val colorBlockLBitsR = colorBlock.E
            val canvasBase = colorBlockLBitsR.L()
            // The call made before the try is paired with q4.s_2.y in the finally block, which
            // receives canvasBase, so that call still runs when drawing throws.
            colorBlockLBitsR.E().d()
            try {
                ((colorBlockLBitsR.E as A4.g_2).E as K5.e_2).E().p(layerStart, lineEndY, safeLineEnd, lineStartY, 0)
                // The area goes to p with 0 before drawParams.a() draws the content.
                drawParams.a()
            } finally {
                q4.s_2.y(colorBlockLBitsR, canvasBase)
            }
        } else {
            (drawScope as Z0.I_2).a()
        }

        return Unit
    }

    private fun createWrapper(dayOfMonth: Any?): Any? {
        val pickerState: w1.c_2 = firstArg as w1.c_2
        val monthKey: f8.k_2 = secondArg as f8.k_2
        val yearKey: f8.k_2 = thirdArg as f8.k_2
        // Builds a new G4 from the H4 argument and the three captured values, with nothing else
        // done here.
        return G4(dayOfMonth as H4, pickerState, monthKey, yearKey)
    }

    private fun observeLifecycle(action: Any?): Any? {
        val animationEvent: androidx.lifecycle.A_2 = firstArg as androidx.lifecycle.A_2
        val animationController: f8.k_2 = secondArg as f8.k_2
        val registryListener: Function0<*> = thirdArg as Function0<*>

        // The listener wraps the captured controller with 3 and is attached to the owner's
        // lifecycle before the return value is built.
        val animationListener = E3.e_2(3, animationController)
        animationEvent.lifecycle.a(animationListener)
        // The returned C3.o_2 holds registryListener, the owner and the listener, with 1, so the
        // caller keeps all three together.
        return C3.o_2(registryListener, animationEvent, animationListener, 1)
    }

    private fun launchCollector(action: Any?): Any? {
        val exceptionLambda: CoroutineScope = firstArg as CoroutineScope
        val animationState: k0.a0 = secondArg as k0.a0
        val drawableState: n5_2 = thirdArg as n5_2

        val value: E0.A_2 = action as E0.A_2

        // The launched block captures the argument, the animation state and the drawable state,
        // with null as its last argument.
        val lambda = draggable.L_2(value, animationState, drawableState, null)
        // The launch is not waited on, so this returns Unit as soon as the coroutine has been
        // started.
        t8.y_2.z(exceptionLambda, null, lambda, 3)
        return Unit
    }

    private fun registerSubscriber(action: Any?): Any? {
        val text: String = firstArg as String
        val replySubscriberVIew: CoroutineScope = secondArg as CoroutineScope
        val awaitReplyEvent: n5_2 = thirdArg as n5_2

        val callback: h1.z_2 = action as h1.z_2

        // The subscriber wraps the captured scope and the n5_2 with 1. It is sent with the text to
        // the callback under h1.m_2.c.
        val lambdaSubscriber = i0.a_2(replySubscriberVIew, 1, awaitReplyEvent)
        callback.e(h1.m_2.c, h1.a_2(text, lambdaSubscriber))
        return Unit
    }

    private fun placeHandleLtr(actionLeading: Any?): Any? {
        val boolean2: X0.Q_2 = firstArg as X0.Q_2
        val viewAction: i0.b0 = secondArg as i0.b0
        val drawablePlacable: X0.f0_2 = thirdArg as X0.f0_2

        val placementScope: X0.e0 = actionLeading as X0.e0

        // Chooses the value the same way as applyCursorTranslation, but through R.i() and d().
        val value2: Float = if (boolean2.f0()) {
            val animatedValue5 = viewAction.R
            val trailingValue8 = animatedValue5.i()
            trailingValue8.d(viewAction.R.e.value)
        } else {
            viewAction.R.n()
        }

        val orientation = viewAction.T
        val horizontalOffset = if (orientation == m1_2.Horizontal) value2 else 0.0f
        val verticalOffset = if (orientation == m1_2.Vertical) value2 else 0.0f

        // D is true only while h runs and is set back to false afterward. h is given 0.0f as its
        // last argument.
        placementScope.D = true
        placementScope.h(drawablePlacable, h8.a_2.M(horizontalOffset), h8.a_2.M(verticalOffset), 0.0f)
        placementScope.D = false
        return Unit
    }

    private fun placeHandleRtl(action: Any?): Any? {
        val mapMutableGet: X0.Q_2 = firstArg as X0.Q_2
        val actionResult: i0.c0 = secondArg as i0.c0
        val group3: X0.f0_2 = thirdArg as X0.f0_2

        val mapHasKey: X0.e0 = action as X0.e0

        // Chooses the value the same way as placeHandleLtr, but through R.g() and c().
        val hasKeyChild: Float = if (mapMutableGet.f0()) {
            val animatedValue6 = actionResult.R
            val trailingValue9 = animatedValue6.g()
            val newValue5 = actionResult.R.e.value
            trailingValue9.c(newValue5)
        } else {
            actionResult.R.n()
        }

        // Horizontal movement is mirrored in right-to-left layouts
        val value: Float = if (Z0.l_2.v(actionResult).d0 != w1.m_2.Rtl || actionResult.T != m1_2.Horizontal) 1.0f else -1.0f

        val orientation = actionResult.T
        // In a right-to-left horizontal layout a value of 8 is placed at -8. Vertical offsets are
        // never mirrored.
        val horizontalOffset = if (orientation == m1_2.Horizontal) value * hasKeyChild else 0.0f
        val verticalOffset = if (orientation == m1_2.Vertical) hasKeyChild else 0.0f

        mapHasKey.D = true
        mapHasKey.h(group3, h8.a_2.M(horizontalOffset), h8.a_2.M(verticalOffset), 0.0f)
        mapHasKey.D = false
        return Unit
    }
}
