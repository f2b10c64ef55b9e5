package app.animation

import G0.E_2
import G0.V_2
import w.c_2

internal class GraphicsLayerBlock(
    private val alphaSource: c_2,
    private val scaleSource: c_2,
    private val mode: Int
) : (E_2) -> Unit {
    override operator fun invoke(scope: E_2) {
        // Throws ClassCastException if scope is not a V_2.
        val v = scope as V_2
        when (mode) {
            // Modes 1 and 2 pass scale to both k and n; other modes use z.
            1, 2 -> {
                v.b((alphaSource.d() as Number).toFloat())
                v.k((scaleSource.d() as Number).toFloat())
                v.n((scaleSource.d() as Number).toFloat())
            }
            else -> {
                v.b((alphaSource.d() as Number).toFloat())
                v.z((scaleSource.d() as Number).toFloat())
            }
        }
    }
}
