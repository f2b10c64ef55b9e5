/*
 * Handles one search event per call: invoke builds a fresh PlaceSelectionCollector through create,
 * stores the event in its eventValue and runs invokeSuspend on that new instance at once.
 * invokeSuspend either calls onDismiss, passes a ShowToast message to onPlaceSelected, or writes a
 * SetLocationResult coordinate as JSON into the saved state of an earlier back stack entry of
 * placeRepository.
 */
package app.dispatch

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import app.location.Coordinate
import kotlin.jvm.functions.Function2
import kotlinx.serialization.json.Json

class PlaceSelectionCollector(
    @JvmField val onDismiss: () -> Unit,
    @JvmField val onPlaceSelected: (String) -> Unit,
    @JvmField val placeRepository: NavHostController,
    completion: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Set only through create. It stays null otherwise, and a null event makes invokeSuspend
     * throw.
     */
    @JvmField
    var eventValue: Any? = null

    fun create(value: Any?, completion: Any?): Any {
        val instance = PlaceSelectionCollector(onDismiss, onPlaceSelected, placeRepository, completion)
        instance.eventValue = value
        return instance
    }

    /**
     * p2 only reaches the new instance's constructor; the receiver's own eventValue is never
     * changed.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val instance = create(p1 as SearchPlaceEvent?, p2) as PlaceSelectionCollector
        instance.invokeSuspend(Unit)
        return Unit
    }

    fun invokeSuspend(result: Any?): Any? {
        val event = eventValue as SearchPlaceEvent?
        // DismissLocation dismisses, ShowToast forwards its message, and SetLocationResult stores the
        // coordinate. Any other event, including null, throws IllegalStateException.
        if (event == DismissLocation) {
            onDismiss.invoke()
        } else if (event !is ShowToast) {
            if (event !is SetLocationResult) {
                throw IllegalStateException("unexpected search event: $event")
            }
            val coord = event.coordinate
            // Skip the current back stack entry and hand the result to the nearest earlier non-graph entry.
            val iterator = placeRepository.currentBackStack.value.reversed().iterator()
            if (iterator.hasNext()) {
                iterator.next()
            }
            val entries = iterator
            var found: Any?
            do {
                // When every remaining entry is a graph, found becomes null and the result is
                // dropped.
                if (!entries.hasNext()) {
                    found = null
                    break
                }
                found = entries.next()
            } while ((found as NavBackStackEntry).destination is NavGraph)
            val entry = found as NavBackStackEntry?
            if (entry != null) {
                val handle = entry.savedStateHandle as SavedStateHandle?
                if (handle != null) {
                    val json = Json.Default
                    // The coordinate is stored as a JSON string under key.result.place_selected,
                    // so a reader must decode it with the same Coordinate serializer.
                    handle.set("key.result.place_selected", json.encodeToString(Coordinate.serializer(), coord))
                }
            }
        } else {
            val message = event.message
            onPlaceSelected.invoke(message)
        }
        return Unit
    }
}
