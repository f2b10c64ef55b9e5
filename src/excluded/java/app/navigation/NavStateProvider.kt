/*
 * Derives one value from a single state holder, with kind choosing the derivation. The options are
 * a filtered entry list, a rewrapped F0.b_2, a numeric read as a Float or as a positive test, a
 * direct cast, or whether the current entry belongs to a top-level route.
 */
package app.navigation

import routes.TopLevelRoute
import routes.TopLevelRoutes

class NavStateProvider(
    @JvmField val source: k0.d1_2<*>,
    @JvmField val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (source.value as List<*>)
                .filter { entry -> (entry as B3.j_2).E.D == "composable" }
            1 -> F0.b_2((source.value as F0.b_2).a)
            2 -> {
                Y.Q_2.a
                F0.b_2((source.value as F0.b_2).a)
            }
            3 -> (source.value as Number).toFloat()
            4 -> (source.value as Number).toFloat()
            5 -> (source.value as Number).toFloat()
            6 -> (source.value as Number).toFloat()
            7 -> (source.value as Number).toFloat()
            8 -> (source.value as Number).toFloat()
            // Kinds 9 and 10 return true only for strictly positive values, so 0 and negatives
            // give false.
            9 -> (source.value as Number).toFloat() > 0f
            10 -> (source.value as Number).toFloat() > 0f
            11 -> source.value as W9.c_2
            else -> {
                val entry = source.value as B3.j_2?
                // True when the current destination belongs to one of the top-level routes
                entry?.E?.let { destination ->
                    (TopLevelRoutes.items as Iterable<*>).any { item ->
                        B3.x_2.H
                        // Each route's class is mapped through I5.g_2.J and F3.d_2.b and compared
                        // with destination.E.b. A null entry or destination gives false.
                        F3.d_2.b(I5.g_2.J((item as TopLevelRoute).route::class)) == destination.E.b
                    }
                } ?: false
            }
        }
    }
}
