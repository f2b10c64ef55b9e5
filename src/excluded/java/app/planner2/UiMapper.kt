/*
 * Each instance is one small callback, and invoke picks its behaviour from the kind fixed at
 * construction. The kinds read or clear planner input fields, configure JSON builders and a
 * descriptor, render map entries, pass Doubles to number helpers, and compute deletion edits
 * around the cursor. Others map gesture and link data, filter text-processing activities and step
 * a SQL statement. The only state is kind, and p0 must have the type that the chosen branch casts
 * to, or a ClassCastException is thrown.
 */
package app.planner2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import app.callbacks.AxisOffset
import app.callbacks.TextSegments
import app.compose.invoker.ComposerInvoker
import app.db.SqlStatement
import app.format.NumberLabel
import app.format.NumberText
import app.json.JsonStrings
import json.LazySerialDescriptor
import app.json.SerialDescriptorBuilder
import app.semantics.PropertyReceiver
import app.semantics.SemanticKeys
import app.text.PreparedSelection
import app.text.TextEdit
import app.ui2.IdleState
import app.ui2.LoadingState
import app.ui2.SuccessState
import app.ui2.UiState
import app.weather.ElementDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder

/**
 * Kinds outside 0 to 28, negatives included, all fall to the else branch, which expects a
 * SqlStatement.
 */
class UiMapper(private val kind: Int) : ComposerInvoker {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 only read a field, which may be null because kind 2 sets these
                // fields to null when clearing.
                val editPlanInputField = (p0 as TodoPlannerUiModel).editPlanInputField
                return editPlanInputField
            }
            1 -> {
                val addTodoInputField = (p0 as TodoPlannerUiModel).addTodoInputField
                return addTodoInputField
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val state = p0 as UiState<TodoPlannerUiModel>
                // Clears the selection and every input field.
                return when (state) {
                    is LoadingState, IdleState -> state
                    is SuccessState -> {
                        val uiModel = state.uiModel
                        SuccessState(
                            uiModel.copy(
                                selectedItem = null,
                                addPlanInputField = null,
                                addTodoInputField = null,
                                editPlanInputField = null,
                                editTodoInputField = null
                            )
                        )
                    }
                }
            }
            3 -> {
                val json = p0 as JsonBuilder
                // Decoding accepts loosely formatted input and skips properties that the target
                // class does not declare.
                json.isLenient = true
                json.ignoreUnknownKeys = true
                return Unit
            }
            4 -> {
                val json = p0 as JsonBuilder
                json.isLenient = true
                // Defaults are written out, and the output stays compact on one line.
                json.encodeDefaults = true
                json.prettyPrint = false
                return Unit
            }
            5 -> {
                val buildSerialDescriptor = p0 as SerialDescriptorBuilder
                // Registers five named elements in this order, each with a descriptor from
                // ElementDescriptorBuilder that has its own kind.
                buildSerialDescriptor.element("JsonPrimitive", LazySerialDescriptor(ElementDescriptorBuilder(6)), false)
                buildSerialDescriptor.element("JsonNull", LazySerialDescriptor(ElementDescriptorBuilder(7)), false)
                buildSerialDescriptor.element("JsonLiteral", LazySerialDescriptor(ElementDescriptorBuilder(8)), false)
                buildSerialDescriptor.element("JsonObject", LazySerialDescriptor(ElementDescriptorBuilder(9)), false)
                buildSerialDescriptor.element("JsonArray", LazySerialDescriptor(ElementDescriptorBuilder(10)), false)
                return Unit
            }
            6 -> {
                // Renders one object entry as "key":value.
                val (key, value) = p0 as Map.Entry<String, Any?>
                // For key a and value 1 the result is "a":1, because the value is appended through
                // its toString; a null value appends the text null.
                val builder = StringBuilder()
                JsonStrings.appendQuoted(key, builder)
                return builder.append(':').append(value).toString()
            }
            // These kinds do nothing beyond casting to Double and delegating, so a non-Double
            // argument throws.
            7, 8, 9, 10, 11 -> return NumberText.of(p0 as Double)
            12, 13, 14, 15 -> return NumberLabel.of(p0 as Double)
            16 -> {
                return Unit
            }
            17 -> {
                return Unit
            }
            18 -> {
                // Deletes the code point or emoji before the cursor.
                val selection = p0 as PreparedSelection
                val text = selection.annotatedString.text
                val end = selection.selection.end
                val previous: Int
                // At offset 0 there is nothing before the cursor, so previous stays -1 and null is
                // returned instead of an edit.
                if (end > 0) {
                    val finder = TextSegments.breakFinder()
                    // Without a break finder the step back is one code point, so a surrogate pair
                    // is removed whole, but only the last code point of a multi-code-point emoji
                    // is removed.
                    if (finder == null) {
                        previous = Character.offsetByCodePoints(text, end, -1)
                    } else {
                        val start = finder.precedingBreak(text, end - 1)
                        // A negative break falls back to the single code point step.
                        previous = if (start < 0) Character.offsetByCodePoints(text, end, -1) else start
                    }
                } else {
                    previous = -1
                }
                if (previous != -1) {
                    // The first argument counts characters before the cursor and the second counts
                    // characters after it, as in kinds 19 to 23; for end 5 and previous 3 this
                    // removes two characters before the cursor.
                    return TextEdit(selection.selection.end - previous, 0)
                }
                return null
            }
            19 -> {
                // Deletes the code point or emoji after the cursor.
                val selection = p0 as PreparedSelection
                val text = selection.annotatedString.text
                val next = TextSegments.followingBreak(selection.selection.end, text)
                // When followingBreak gives -1, no edit is made; otherwise the span from the
                // cursor to the break goes, so end 4 and next 6 delete two characters.
                if (next != -1) {
                    return TextEdit(0, next - selection.selection.end)
                }
                return null
            }
            20 -> {
                val selection = p0 as PreparedSelection
                val offset = selection.previousWordOffset()
                // A null offset yields null rather than a zero-length edit; otherwise everything
                // from the offset up to the cursor is deleted.
                if (offset != null) {
                    return TextEdit(selection.selection.end - offset, 0)
                }
                return null
            }
            21 -> {
                val selection = p0 as PreparedSelection
                val offset = selection.nextWordOffset()
                if (offset != null) {
                    return TextEdit(0, offset - selection.selection.end)
                }
                return null
            }
            22 -> {
                val selection = p0 as PreparedSelection
                // Line deletion works like word deletion: kind 22 deletes back to the line start
                // and kind 23 deletes forward to the line end, and each returns null when its
                // offset is null.
                val offset = selection.lineStartOffset()
                if (offset != null) {
                    return TextEdit(selection.selection.end - offset, 0)
                }
                return null
            }
            23 -> {
                val selection = p0 as PreparedSelection
                val offset = selection.lineEndOffset()
                if (offset != null) {
                    return TextEdit(0, offset - selection.selection.end)
                }
                return null
            }
            24 -> {
                val returnValue = p0 as List<*>
                // Index 0 must be a Float offset and index 1 a Boolean, where true selects
                // vertical.
                return AxisOffset(
                    if (returnValue[1] as Boolean) Orientation.Vertical else Orientation.Horizontal, returnValue[0] as Float)
            }
            25 -> {
                // A styled link gets an extra range carrying its base style.
                val range = p0 as AnnotatedString.Range<*>
                val item = range.item
                if (item is LinkAnnotation) {
                    val link = item.styles
                    // A link is split only when at least one of its four styles is set; non-link
                    // items and links without styles are returned alone.
                    if (link != null && (link.style != null || link.focusedStyle != null || link.hoveredStyle != null || link.pressedStyle != null)) {
                        // When only the focused, hovered or pressed style is set, an empty
                        // SpanStyle fills in, so the extra range still spans the link.
                        val style = (range.item as LinkAnnotation).styles?.style ?: SpanStyle()
                        return listOf(range, AnnotatedString.Range(style, range.start, range.end))
                    }
                }
                return listOf(range)
            }
            26 -> {
                (p0 as PropertyReceiver).set(SemanticKeys.marker, Unit)
                return Unit
            }
            27 -> {
                // Text-processing activities of other apps are kept only if they can be launched.
                val context = p0 as Context
                val activities = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0)
                val result = ArrayList<ResolveInfo>(activities.size)
                for (index in activities.indices) {
                    val info = activities[index]
                    // Entries from this app's own package skip the checks; others must be
                    // exported, and any permission they declare must be granted to this app.
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        if (permission != null && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            continue
                        }
                    }
                    result.add(info)
                }
                return result
            }
            28 -> {
                val returnValue = p0 as SqlStatement
                // Advances one row and returns whether a row was available.
                return returnValue.next()
            }
            else -> {
                val returnValue = p0 as SqlStatement
                // Reads column 0 of every remaining row as a Long and narrows it with toInt, so
                // values beyond the Int range wrap; with no rows the list is empty.
                return buildList {
                    while (returnValue.next()) {
                        add(returnValue.getLong(0).toInt())
                    }
                }
            }
        }
    }

}
