/*
 * Acts as a one-argument callback with two unrelated behaviours selected by kind. Each constructor
 * maps its named arguments onto the shared generic fields in its own order. Kind 0 receives a
 * transition and returns its animation spec, keeping a z-index map keyed by entry id so that the
 * two entries of a transition get different z values. Kind 1 receives an edited text value and
 * accepts it only when it is all digits and no longer than the date pattern. It then parses and
 * validates the text and reports the resulting date, or null.
 */
package app.navigation

import app.flow.k0_2
import draggable.O_2
import draggable.X_2
import java.util.Locale
import animation.V_2
import animation.W_2
import animation.h0_2

class LocationSearchHandler : Function1<Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val source: Any?
    @JvmField val state: k0.a0<Any?>
    @JvmField val callback: Function1<Any?, Any?>
    @JvmField val scope: Any?
    @JvmField val argument: Any?
    @JvmField val extra: Any?
    @JvmField val valueState: k0.d1_2<*>

    /**
     * For kind 1, source holds the format, scope the calendar model, argument the locale and extra
     * the validator.
     */
    constructor(
        format: X_2,
        errorText: k0.a0<Any?>,
        onDateChange: Function1<Any?, Any?>,
        calendarModel: O_2,
        locale: Locale,
        validator: k0_2,
        textFieldValue: k0.a0<Any?>
    ) {
        kind = 1
        source = format
        state = errorText
        callback = onDateChange
        scope = calendarModel
        argument = locale
        extra = validator
        valueState = textFieldValue
    }

    /**
     * Here the field order differs from the other constructor. Scope holds the navigator state,
     * argument and extra hold the exit and size functions, and state holds a Boolean that is read
     * when the z-index is adjusted.
     */
    constructor(
        zIndices: t.E_2<*>,
        navigatorState: C3.i_2,
        enterTransition: Function1<Any?, Any?>,
        exitTransition: Function1<Any?, Any?>,
        sizeTransform: Function1<Any?, Any?>,
        visibleEntries: k0.d1_2<*>,
        reverseState: k0.a0<Any?>
    ) {
        kind = 0
        source = zIndices
        scope = navigatorState
        callback = enterTransition
        argument = exitTransition
        extra = sizeTransform
        valueState = visibleEntries
        state = reverseState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val zIndices = source as t.E_2<String>
                val navigatorState = scope as C3.i_2
                val exitTransition = argument as Function1<Any?, Any?>
                val sizeTransform = extra as Function1<Any?, Any?>
                val transition = input as v.s_2<*>
                // If transition.b() is not in the visible list, the result is the fixed pair from
                // v.j_2.c and the z-index map is left untouched.
                if ((valueState.value as List<*>).contains(transition.b())) {
                    val initialId = (transition.b() as B3.j_2).I
                    // An id seen for the first time is recorded with z-index 0, so later
                    // transitions start from that value.
                    val index = zIndices.b(initialId)
                    var zIndex: Float
                    if (index >= 0) {
                        zIndex = zIndices.c[index]
                    } else {
                        zIndices.d(initialId, 0.0f)
                        zIndex = 0.0f
                    }
                    // The z-index moves only when the two ids differ. It goes up by 1 when both
                    // navigatorState.c and state hold false, and down by 1 otherwise, so a stored
                    // 0 becomes 1 or -1.
                    if ((transition.c() as B3.j_2).I != (transition.b() as B3.j_2).I) {
                        if (!(navigatorState.c.value as Boolean) && !(state.value as Boolean)) {
                            zIndex += 1.0f
                        } else {
                            zIndex -= 1.0f
                        }
                    }
                    // The result is stored under the id of transition.c(), so successive
                    // transitions keep stacking. When both ids are the same, the value is copied
                    // unchanged.
                    zIndices.d((transition.c() as B3.j_2).I, zIndex)
                    animation.E_2(
                        callback.invoke(transition) as V_2,
                        exitTransition.invoke(transition) as W_2,
                        zIndex,
                        sizeTransform.invoke(transition) as h0_2?
                    )
                } else {
                    v.j_2.c(V_2.b, W_2.b)
                }
            }
            else -> {
                val format = source as X_2
                val calendarModel = scope as O_2
                val locale = argument as Locale
                val validator = extra as k0_2
                val textFieldValue = valueState as k0.a0<Any?>
                val parsed = input as p1.w_2
                val raw = parsed.a.E
                // Input is ignored, and the text field left as it was, if it is longer than
                // format.c or contains any non-digit. With an 8-character pattern, for example, 9
                // digits or any letter are dropped. Empty input passes this check.
                if (raw.length <= format.c.length && raw.all { character -> character.isDigit() }) {
                    textFieldValue.value = parsed
                    val digits = raw.trim()
                    // While the input is shorter than the pattern, the error text is cleared and
                    // null is reported, so partial input never yields a date.
                    if (digits.isEmpty() || digits.length < format.c.length) {
                        state.value = ""
                        callback.invoke(null)
                    } else {
                        // The validator's message becomes the error text. The parsed value's G is
                        // reported only when that message is empty and parsing returned non-null.
                        val selected = calendarModel.j(digits, format.c, locale)
                        state.value = validator.a(selected, locale)
                        callback.invoke(
                            if ((state.value as CharSequence).length == 0 && selected != null) selected.G else null
                        )
                    }
                }
                Unit
            }
        }
    }
}
