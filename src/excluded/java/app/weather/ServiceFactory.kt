/*
 * Returns, on each invoke(), a value chosen by the lambdaId fixed at construction, so one
 * Function0 class serves many distinct no-argument callbacks. Some ids pass kotlinx
 * String.serializer() or app serializers to builder calls, others read fields of shared objects,
 * return constants or null, or throw. The instance holds no state besides lambdaId, so each call
 * evaluates its branch again and nothing is cached between calls.
 */
package app.weather

import android.content.Context

import app.remote.RemoteEntrySerializer
import app.remote.RemoteRecordSerializer

import com.selnodex.kmp.SelnodexContextInitializer

import kotlin.jvm.functions.Function0

import kotlinx.serialization.builtins.serializer

import tr.ralsavex.foundation.managers.analytics.AnyValueSerializer

/** Parameterless factory whose produced value is selected by [lambdaId]. */
class ServiceFactory(val lambdaId: Int) : Function0<Any?>{

    // The argument is not used; such an instance always produces case 15.
    constructor(config: R3.i_2) : this(15)

    override fun invoke(): Any? {
        // Any id outside 0 to 28, including negative ones, falls to the else branch and delegates
        // to SelnodexContextInitializer.c().
        return when (lambdaId) {
            0 -> K8.d_2(WeatherListItemSerializer, 0)
            1 -> K8.d_2(RemoteEntrySerializer, 0)
            2 -> K8.d_2(RemoteRecordSerializer, 0)
            // Cases 3, 4 and 5 evaluate the identical expression, as do cases 13 and 14.
            3 -> K8.F_2(String.serializer(), AnyValueSerializer, 1)
            4 -> K8.F_2(String.serializer(), AnyValueSerializer, 1)
            5 -> K8.F_2(String.serializer(), AnyValueSerializer, 1)
            6 -> L8.F_2.b
            7 -> L8.y_2.b
            8 -> L8.v_2.b
            9 -> L8.C_2.b
            10 -> L8.h_2.b
            11 -> G0.a0(G0.D_2.c(1308617531))
            // Ids 12, 17 and 20 return null, so a caller of invoke() must accept a null result.
            12 -> null
            13 -> w1.j_2(0L)
            14 -> w1.j_2(0L)
            15 -> P7.z_2.a
            16 -> true
            17 -> null
            18 -> {
                // The dispatcher is read before the provider check, and the provider must be set
                // before this id is invoked, or IllegalStateException is thrown before anything is
                // built.
                val dispatcher = t8.J_2.a
                val provider = E3.d_2.E
                    ?: throw IllegalStateException("ContextProvider has not been initialized")
                val context: Context = provider.D
                H6.d_2(E3.d_2(context, 2), dispatcher)
            }
            19 -> A8.d_2.F
            20 -> null
            21 -> Y.t0_2.b
            22 -> K8.F_2(String.serializer(), String.serializer(), 1)
            23 -> {
                val fillColor = G0.v_2.f
                val edgeColor = G0.v_2.b
                // The two values read from G0.v_2 fill seven of the twelve arguments; the other
                // five come from constants passed through G0.D_2.d.
                Z.S_2(
                    G0.D_2.d(4284612846L),
                    G0.D_2.d(4281794739L),
                    G0.D_2.d(4278442694L),
                    G0.D_2.d(4278290310L),
                    fillColor,
                    fillColor,
                    G0.D_2.d(4289724448L),
                    fillColor,
                    edgeColor,
                    edgeColor,
                    edgeColor,
                    fillColor
                )
            }
            24 -> Z.X_2.a
            25 -> w1.f_2(0)
            26 -> Z.h0_2()
            // Ids 27 and 28 never return a value; invoking either always throws.
            27 -> throw NullPointerException()
            28 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            else -> SelnodexContextInitializer.c()
        }
    }

}
