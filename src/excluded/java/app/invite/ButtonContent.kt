/*
 * Renders text as composable content, with kind choosing the variant: kinds 0, 4 and the fallback
 * emit it directly through Z4_2.d, kind 1 surrounds that call with column and composer setup, and
 * kinds 2 and 3 cast rowScope to j5_2 and hand a TooltipText to h5_2.a. Each branch reads flags as
 * an Int and passes its low bits to composer.S first; when that returns false the branch calls
 * composer.V() instead. Only kinds 2 and 3 read rowScope.
 */
package app.invite

import E.B0_2

import app.selmebex.TooltipText

import app.flow.Z4_2
import app.flow.h5_2
import app.flow.j5_2
import app.flow.s5_2
import app.flow.t5

import k1.S_2

class ButtonContent(
    val text: String,
    val kind: Int,
) : f8.o_2 {

    override fun invoke(rowScope: Any?, composer: Any?, flags: Any?): Any {
        when (kind) {
            0 -> {
                val `$changed` = flags as Int
                // The second argument is true unless the 0x11 bits of the flags equal exactly 16:
                // flags 16 gives false, while 0 or 17 give true; bit 1 goes in as the first
                // argument.
                if ((composer as k0.r).S(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                    val colors = (composer.j(t5.a) as s5_2)
                    // Kinds 1, 4 and the fallback pass colors.m in this slot, but this branch
                    // passes a value built from colors.h and o1.k_2.I.
                    val ts = S_2.a(colors.h, 0L, 0L, o1.k_2.I, null, 0L, 0L, null, null, 16777211)
                    Z4_2.d(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ts, composer, 0, 0, 131070)
                } else composer.V()
            }

            1 -> {
                val `$changed` = flags as Int
                if ((composer as k0.r).S(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                    val column = B0_2.a(
                        E.h_2.h(4),
                        y0.c_2.N,
                        composer,
                        54
                    )
                    // pc, the locals map and materialized are each handed to the k0.s_2 calls
                    // below, each call with its own Z0.g_2 slot.
                    val pc = composer.T.hashCode()
                    val localPersistentCompositionLocalMap = composer.l()
                    val materialized = y0.a_2.c(y0.p_2.a, composer)

                    val factory = Z0.g_2.b
                    // The text emitted below sits between this call and composer.p(true) at the
                    // end of the branch; the composer.S property picks whether factory goes to
                    // composer.k or composer.p0() runs.
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }

                    k0.s_2.H(column, composer, Z0.g_2.f)
                    k0.s_2.H(localPersistentCompositionLocalMap, composer, Z0.g_2.e)
                    k0.s_2.y(composer, pc, Z0.g_2.g)
                    k0.s_2.D(composer, Z0.g_2.h)
                    k0.s_2.H(materialized, composer, Z0.g_2.d)

                    val colors = (composer.j(t5.a) as s5_2)
                    Z4_2.d(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, colors.m, composer, 0, 0, 131070)

                    composer.p(true)
                } else composer.V()
            }

            2 -> {
                val buttonScope = rowScope as j5_2
                val `$changed` = flags as Int

                // The 6 bits are filled in only when both are clear: with flags 0, bit 8 is clear,
                // so composer.f(buttonScope) is asked, and true ORs in 4 while false ORs in 2;
                // with bit 8 set, composer.h is asked instead.
                val changed1 =
                    if ((`$changed` and 6) == 0) `$changed` or (if (if ((`$changed` and 8) == 0) (composer as k0.r).f(buttonScope) else (composer as k0.r).h(buttonScope)) 4 else 2) else `$changed`
                if ((composer as k0.r).S(changed1 and 1, (changed1 and 0x13) != 18)) {
                    h5_2.a(
                        buttonScope, null, 0f, null, 0L, 0L, 0f, 0f, s0.d_2.d(1905952188, TooltipText(text, 3), composer), composer,
                        changed1 and 0xe or 0x30000000
                    )
                } else composer.V()
            }

            3 -> {
                val buttonScope = rowScope as j5_2
                val `$changed` = flags as Int
                val changed1 =
                    if ((`$changed` and 6) == 0) `$changed` or (if (if ((`$changed` and 8) == 0) (composer as k0.r).f(buttonScope) else (composer as k0.r).h(buttonScope)) 4 else 2) else `$changed`
                if ((composer as k0.r).S(changed1 and 1, (changed1 and 0x13) != 18)) {
                    h5_2.a(
                        buttonScope, null, 0f, null, 0L, 0L, 0f, 0f, s0.d_2.d(435848468, TooltipText(text, 4), composer), composer,
                        changed1 and 0xe or 0x30000000
                    )
                } else composer.V()
            }

            4 -> {
                val `$changed` = flags as Int
                if ((composer as k0.r).S(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                    val colors = (composer.j(t5.a) as s5_2)
                    Z4_2.d(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, colors.m, composer, 0, 0, 131070)
                } else composer.V()
            }

            else -> {
                val `$changed` = flags as Int
                if ((composer as k0.r).S(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                    val colors = (composer.j(t5.a) as s5_2)
                    // Differs from kind 4 by also passing G0.v_2.f and v1.k_2(3), with 384 and
                    // 130042 where kind 4 passes 0 and 131070.
                    Z4_2.d(text, null, G0.v_2.f, 0L, null, null, 0L, null, v1.k_2(3), 0L, 0, false, 0, 0, null, colors.m, composer, 384, 0, 130042)
                } else composer.V()
            }
        }
        return Unit
    }
}
