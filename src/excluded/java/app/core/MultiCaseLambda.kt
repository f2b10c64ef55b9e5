/*
 * Packs many small one-argument functions into one function object, with the case number given at
 * construction choosing which one runs. invoke casts its argument to what that case expects, so a
 * wrong type throws ClassCastException. The cases halve a float, answer input filters, pick a
 * display mode, unwrap contexts, walk navigation destinations and set JSON and option flags.
 * Others read three database tables into lists, hide a graphics layer and derive screen states.
 * Any case number outside 0 to 28, negatives included, runs the map-entry branch.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.platform.LocalContext
import app.animation.TransitionScope
import app.collections.CaseInsensitiveKey
import app.collections.MapEntry
import app.converters.Converters
import app.db.DbConnection
import app.dbutil.Columns
import app.graph.Destinations
import app.graphics.LayerScope
import app.graphics.LayerScopeImpl
import app.input.InputEvent
import app.json.JsonSettings
import app.lifecycle.ViewModelExtras
import app.navigation.BackStackEntry
import app.navigation.Destination
import app.navigation.DestinationGraph
import app.navigation.NavViewModel
import app.navigation.OptionsBuilder
import app.runtime.CompositionScope
import app.runtime.RuntimeFunctions
import app.screens.HandleViewModel
import app.screens.NestedDestination
import app.screens.ScreenDestination
import app.ui.ScreenUiState
import tr.ralsavex.data.local.db.dto.AnalyticsEventDTO
import tr.ralsavex.data.local.db.dto.MapDTO
import tr.ralsavex.data.local.db.dto.PlanDTO

class MultiCaseLambda(val caseToExecute: Int) : (Any?) -> Any? {
    /**
     * The second argument is ignored; both constructors yield the same object.
     */
    constructor(caseToExecute: Int, unused: Any?) : this(caseToExecute)

    override operator fun invoke(obj: Any?): Any? {
        when (caseToExecute) {
            // Halves the value, so 3.0 gives 1.5.
            0 -> return (obj as Float) / 2.0f

            1 -> {
                // Accepts every event, null included; the cast only checks the type.
                obj as InputEvent?
                return true
            }

            2 -> {
                obj as Int
                // The integer is ignored and the result is always NaN.
                return Float.NaN
            }

            // Always true, whatever the argument, which is not even cast.
            3 -> return true

            4 -> {
                // Reads the current context from the composition to ask the package manager about
                // device features.
                val composer = obj as CompositionScope
                val context = RuntimeFunctions.readLocal(composer, LocalContext) as Context
                // Television devices get their own mode
                return if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                    DefaultMode.instance
                } else {
                    TelevisionMode.instance
                }
            }

            5 -> {
                obj as InputEvent?
                return true
            }

            6 -> {
                // Rejects only a non-null event whose type is 2; null and any other type give
                // true.
                val event = obj as InputEvent?
                return !(event != null && event.type == 2)
            }

            7 -> {
                // Ignores the float and returns Unit.
                obj as Float
                return Unit
            }

            8 -> {
                val context = obj as Context
                // Unwraps one level only: a wrapper gives its base context, which may itself be a
                // wrapper, and any other context gives null.
                return if (context is ContextWrapper) context.baseContext else null
            }

            9 -> {
                // Same one-level unwrap as case 8.
                val context = obj as Context
                return if (context is ContextWrapper) context.baseContext else null
            }

            10 -> {
                obj as ViewModelExtras
                // Each call builds a new NavViewModel; the extras are not read.
                return NavViewModel()
            }

            11 -> {
                val context = obj as Context
                // Gives the same result as cases 8 and 9, in two steps.
                val wrapper = if (context is ContextWrapper) context else null
                return if (wrapper != null) wrapper.baseContext else null
            }

            12 -> {
                val context = obj as Context
                // Only an Activity itself is returned; a wrapper around one gives null, as nothing
                // is unwrapped here.
                return if (context is Activity) context else null
            }

            13 -> return (obj as Destination).parent
            14 -> {
                val destination = obj as Destination
                var found: Any? = null
                // Only a graph has a start node; any other destination gives null.
                if (destination is DestinationGraph) {
                    val nodes = destination.nodes
                    found = nodes.find(nodes.startId)
                }
                return found
            }

            15 -> {
                (obj as OptionsBuilder).enabled = true
                return Unit
            }

            16 -> return HandleViewModel(androidx.lifecycle.a0.b(obj as ViewModelExtras?))
            17 -> return (obj as BackStackEntry).key
            18 -> {
                val destination =
                    ((obj as TransitionScope).target() as BackStackEntry).destination as ScreenDestination
                val iterator = Destinations.hierarchy(destination).iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next() as Destination
                    if (next is ScreenDestination) {
                        continue
                    }
                    if (next is NestedDestination) {
                        continue
                    }
                }
                return null
            }

            19 -> {
                val settings = obj as JsonSettings
                // Lenient decoding skips unknown keys, tolerates malformed input and coerces
                // invalid values to defaults; encoding writes defaults and leaves out null fields.
                settings.ignoreUnknownKeys = true
                settings.isLenient = true
                settings.coerceInputValues = true
                settings.encodeDefaults = true
                settings.explicitNulls = false
                return Unit
            }

            20 -> {
                val connection = obj as DbConnection
                val statement = connection.prepare("SELECT * FROM analytics_events ORDER BY timestamp DESC LIMIT ?")
                // At most the 500 newest events, bound to the single placeholder, are read.
                val limit = 500L
                return try {
                    statement.bindLong(1, limit)
                    // Column positions are looked up by name once, before stepping through rows.
                    val eventIdIndex = Columns.indexOf(statement, "event_id")
                    val eventNameIndex = Columns.indexOf(statement, "event_name")
                    val eventTypeIndex = Columns.indexOf(statement, "event_type")
                    val propertiesIndex = Columns.indexOf(statement, "properties")
                    val timestampIndex = Columns.indexOf(statement, "timestamp")
                    val sessionIdIndex = Columns.indexOf(statement, "session_id")
                    val list = ArrayList<AnalyticsEventDTO>()
                    while (statement.step()) {
                        val eventId = statement.getLong(eventIdIndex)
                        val eventName = statement.getText(eventNameIndex)
                        val eventType = statement.getText(eventTypeIndex)
                        // A NULL properties column is passed to the converter as null; a null map
                        // from it ends the read with IllegalStateException.
                        val properties = Converters.toMap(
                            if (statement.isNull(propertiesIndex)) null else statement.getText(propertiesIndex)
                        )
                        if (properties == null) {
                            throw IllegalStateException("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.Any>', but it was NULL.")
                        }
                        val timestamp = statement.getLong(timestampIndex)
                        val sessionId = statement.getText(sessionIdIndex)
                        list.add(AnalyticsEventDTO(eventId, eventName, eventType, properties, timestamp, sessionId))
                    }
                    list
                } finally {
                    // Closing in finally releases the statement on success and on any thrown
                    // error, including the null check above.
                    statement.close()
                }
            }

            21 -> {
                val connection = obj as DbConnection
                // Pins come newest first by creation date.
                val statement = connection.prepare("SELECT * from pin_items ORDER BY pin_create_date DESC")
                return try {
                    val createDateIndex = Columns.indexOf(statement, "pin_create_date")
                    val idIndex = Columns.indexOf(statement, "pin_id")
                    val titleIndex = Columns.indexOf(statement, "pin_title")
                    val detailIndex = Columns.indexOf(statement, "pin_detail")
                    val latitudeIndex = Columns.indexOf(statement, "pin_latitude")
                    val longitudeIndex = Columns.indexOf(statement, "pin_longitude")
                    val snapshotIndex = Columns.indexOf(statement, "pin_snapshot")
                    val list = ArrayList<MapDTO>()
                    while (statement.step()) {
                        val createDate = statement.getLong(createDateIndex)
                        val id = statement.getText(idIndex)
                        // Title, detail and snapshot may be NULL and stay null; the other columns
                        // are read directly.
                        val title = if (statement.isNull(titleIndex)) null else statement.getText(titleIndex)
                        val detail = if (statement.isNull(detailIndex)) null else statement.getText(detailIndex)
                        val latitude = statement.getDouble(latitudeIndex)
                        val longitude = statement.getDouble(longitudeIndex)
                        val snapshot = if (statement.isNull(snapshotIndex)) null else statement.getText(snapshotIndex)
                        list.add(MapDTO(createDate, id, title, detail, latitude, longitude, snapshot))
                    }
                    list
                } finally {
                    statement.close()
                }
            }

            22 -> {
                val connection = obj as DbConnection
                val statement = connection.prepare("SELECT * from todo_items ORDER BY plan_create_date DESC")
                try {
                    val titleIndex = Columns.indexOf(statement, "plan_title")
                    val idIndex = Columns.indexOf(statement, "plan_id")
                    val dueDateIndex = Columns.indexOf(statement, "plan_due_date")
                    val createDateIndex = Columns.indexOf(statement, "plan_create_date")
                    val todoListIndex = Columns.indexOf(statement, "plan_todo_list")
                    val list = ArrayList<PlanDTO>()
                    while (statement.step()) {
                        val title = if (statement.isNull(titleIndex)) null else statement.getText(titleIndex)
                        val id = statement.getText(idIndex)
                        val dueDate = statement.getLong(dueDateIndex)
                        val createDate = statement.getLong(createDateIndex)
                        // A null list from the converter throws, so one such row fails the whole
                        // read and no list is returned.
                        val todoList = Converters.toTodoList(
                            if (statement.isNull(todoListIndex)) null else statement.getText(todoListIndex)
                        )
                        if (todoList == null) {
                            throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<tr.ralsavex.`data`.local.db.dto.TodoDTO>', but it was NULL.")
                        }
                        list.add(PlanDTO(title, id, dueDate, createDate, todoList))
                    }
                    return list
                } finally {
                    statement.close()
                }
            }

            23 -> {
                val layerScope = obj as LayerScope
                (layerScope as LayerScopeImpl).setAlpha(0.0f)
                return Unit
            }

            // Cases 24 to 28 copy the state and differ only in the two flag arguments and the
            // trailing number; 24 sets the first flag true and 28 the second.
            24 -> return ScreenUiState.copyWith(obj as ScreenUiState, null, null, null, null, null, true, false, 0, null, false, 991)
            25 -> return ScreenUiState.copyWith(obj as ScreenUiState, null, null, null, null, null, false, false, 0, null, false, 991)
            26 -> return ScreenUiState.copyWith(obj as ScreenUiState, null, null, null, null, null, false, false, 0, null, false, 831)
            27 -> {
                val state = obj as ScreenUiState
                val empty = emptyList<Nothing>()
                // Passes empty lists for the four list arguments and false for both flags.
                return ScreenUiState.copyWith(state, empty, empty, empty, empty, null, false, false, 0, null, false, 1008)
            }

            28 -> return ScreenUiState.copyWith(obj as ScreenUiState, null, null, null, null, null, false, true, 0, null, false, 959)
            else -> {
                // Rebuilds the entry with the key's plain text in place of the case-insensitive
                // key, keeping the value.
                val entry = obj as Map.Entry<*, *>
                return MapEntry((entry.key as CaseInsensitiveKey).text, entry.value)
            }
        }
    }
}
