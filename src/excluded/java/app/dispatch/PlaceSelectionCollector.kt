package app.dispatch

import B3.D_2
import B3.j_2
import B3.z_2
import androidx.lifecycle.SavedStateHandle
import app.location.Coordinate
import app.main.NavHostLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * Each call to invoke runs a fresh copy built by create, so eventValue is never shared between
 * events.
 */
class PlaceSelectionCollector(
    @JvmField val onDismiss: Function0<*>,
    @JvmField val onPlaceSelected: NavHostLambda,
    @JvmField val placeRepository: D_2,
    completion: U7.c_2,
) : W7.i_2(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var eventValue: Any? = null

    override fun create(value: Any?, completion: U7.c_2): U7.c_2 {
        val instance = PlaceSelectionCollector(onDismiss, onPlaceSelected, placeRepository, completion)
        instance.eventValue = value
        return instance
    }

    /**
     * The body runs synchronously through invokeSuspend, and Unit is returned whatever the
     * outcome.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val instance = create(p1 as ContentState?, p2 as U7.c_2) as PlaceSelectionCollector
        instance.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        val event = eventValue as ContentState?
        Z8.g_2.y(result)
        // Empty dismisses, ShowToast forwards its message, and SetLocationResult stores the
        // coordinate. Any other event, including null, throws A2.U_2.
        if (event == ContentState.Empty) {
            onDismiss.invoke()
        } else if (event !is ShowToast) {
            if (event !is SetLocationResult) {
                throw A2.U_2(0)
            }
            val coord = event.coordinate
            // Skip the current back stack entry and hand the result to the nearest earlier non-graph entry.
            val iterator = Q7.l_2.J0(placeRepository.b.f).iterator()
            // With an empty list nothing is skipped and no entry is found, so no result is
            // written.
            if (iterator.hasNext()) {
                iterator.next()
            }
            val entries = (n8.k_2.k(iterator) as n8.a_2).iterator()
            var found: Any?
            do {
                // When every remaining entry has an E of type z_2, found becomes null and the
                // result is dropped.
                if (!entries.hasNext()) {
                    found = null
                    break
                }
                found = entries.next()
            } while ((found as j_2).E is z_2)
            val entry = found as j_2?
            if (entry != null) {
                val handle = entry.L.getValue() as SavedStateHandle?
                if (handle != null) {
                    val json = L8.d_2.d
                    // The reader must use the same key and decode with the Coordinate serializer,
                    // because the value is stored as JSON text.
                    handle.set("key.result.place_selected", json.d(m8.D_2.H(Coordinate.serializer()) as G8.j_2, coord))
                }
            }
        } else {
            val message = event.message
            onPlaceSelected.invoke(message)
        }
        return Unit
    }
}
