/*
 * Adapts a stored Function0 to a one-argument call: kind picks the type p1 is cast to, which
 * throws ClassCastException on a mismatch, and what happens to block's result. Kinds 1 and 6
 * return that result, kind 3 turns it into a Float for p1's b method, and the fallback treats p1
 * as a Context and builds a MapView from the GoogleMapOptions that block returns.
 */
package app.invite

import G0.V_2

import a1.Z0_2

import android.content.Context

import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView

import t6.S_2

class MultiFunction1(
    val kind: Int,
    val block: Function0<*>
) : f8.k_2 {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                p1 as Boolean
                block.invoke()
                Unit
            }
            1 -> {
                p1 as w1.c_2
                block.invoke() as F0.b_2
            }
            2 -> {
                p1 as F0.b_2
                block.invoke()
                Unit
            }
            3 -> {
                p1 as G0.E_2
                val alpha = (block.invoke() as Number).toFloat()
                (p1 as V_2).b(alpha)
                Unit
            }
            4 -> {
                p1 as Throwable
                block.invoke()
                Unit
            }
            5 -> {
                p1 as F0.b_2
                block.invoke()
                Unit
            }
            6 -> {
                p1 as Float
                (block.invoke() as Number).toFloat()
            }
            else -> {
                val context = p1 as Context
                val mapView = MapView(context, block.invoke() as GoogleMapOptions)

                val mapViewComponentCallbacks = t6.o_2(mapView)
                // They are registered on the passed context itself, and the tag keeps a reference
                // to them on the view.
                context.registerComponentCallbacks(mapViewComponentCallbacks)

                // The same lifecycle observer is stored in the tag and drives the attach listener.
                val lifecycleObserver = androidx.lifecycle.h_2(mapView)
                mapView.tag = S_2(mapViewComponentCallbacks, lifecycleObserver)

                mapView.addOnAttachStateChangeListener(Z0_2(lifecycleObserver))
                mapView
            }
        }
    }
}
