/*
 * Packs three captured values and an integer selector into one single-argument function, so one
 * class can serve as several different callbacks. invoke casts the captures and its argument to
 * the types the chosen kind expects: kind 0 passes them all to a Koin setup call, kind 1 registers
 * a holder under a key and returns a CleanupHandle, and any other kind writes derived values onto
 * a layer.
 */
package app.callbacks2

import android.content.Context
import app.advice.UserType
import app.navigation.CleanupHandle
import com.google.android.gms.internal.measurement.E1_2
import G0.E_2
import G0.V_2
import k0.I_2
import k0.d1_2
import org.koin.compose.KoinApplication_androidKt
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.KoinConfiguration
import v0.h_2

class DispatchingLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> KoinApplication_androidKt.a(
            first as Context,
            second as Level,
            third as KoinConfiguration,
            value as KoinApplication,
        )

        1 -> {
            val cache = first as v0.c_2
            val holder = third as h_2
            val scope = value as I_2
            val registries = cache.E
            val key = second
            // A key may only be registered once at a time
            if (registries.b(key)) {
                val message = E1_2.i(key, "Key ", " was used multiple times ")
                // Thrown before cache is touched, so a duplicate key leaves it unchanged.
                throw IllegalArgumentException(message.toString())
            }
            cache.D.remove(key)
            registries.m(key, holder)
            CleanupHandle(cache, key, holder, 5)
        }

        else -> {
            val animated = first as w.c_2
            val userType = second as UserType?
            val holder = third as d1_2
            val layer = value as E_2
            val animatedValue = (animated.d() as Number).toFloat()
            (layer as V_2).b(animatedValue)
            // The offset shrinks as the animated value grows: 0.2 gives (1 - 0.2) * 50 = 40, while
            // 1 gives 0.
            layer.z((1f - (animated.d() as Number).toFloat()) * 50f)
            // With a null userType both k and n get 1f; otherwise both read holder.value, which
            // must be a Number.
            layer.k(if (userType != null) (holder.value as Number).toFloat() else 1f)
            layer.n(if (userType != null) (holder.value as Number).toFloat() else 1f)
            // The function type returns a non-null Any, so this branch yields Unit.
            Unit
        }
    }
}
