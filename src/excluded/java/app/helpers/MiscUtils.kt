/*
 * Groups stateless static helpers: integer case mappings, hash-combining steps, StringBuilder
 * concatenations, thin wrappers that forward their arguments to other objects, and argument
 * checks. The object holds no fields, so each method works only on its parameters. Several of the
 * StringBuilder helpers append to a builder the caller passes in, which changes that builder.
 */
package app.helpers

import android.os.Bundle
import kotlin.jvm.internal.Intrinsics
import k1.S_2
import r2.o_2
import r2.p_2
import k0.C_2
import k0.s0_2
import T5.I1_2
import R2.G_2
import Z0.e_2
import G0.v_2
import R0.c_2
import k0.r

object MiscUtils {
    /**
     * Maps 1 to 5 onto 0 to 4 and 6 onto 99; any other value, 0 included, throws
     * NullPointerException.
     */
    @JvmStatic
    fun mapOrdinal(v: Int): Int =
        when (v) {
            1 -> 0
            2 -> 1
            3 -> 2
            4 -> 3
            5 -> 4
            6 -> 99
            else -> throw NullPointerException()
        }

    // Hash-combining step: (base + hash) * multiplier
    @JvmStatic
    fun combineStringHash(base: Int, mult: Int, prop: String): Int =
        (base + prop.hashCode()) * mult

    /**
     * For base 17, multiplier 31 and a list whose hashCode is 5, the result is (17 + 5) * 31 =
     * 682; Int arithmetic wraps silently on overflow.
     */
    @JvmStatic
    fun combineListHash(base: Int, mult: Int, prop: List<*>): Int =
        (base + prop.hashCode()) * mult

    @JvmStatic
    fun combineObjectHash(base: Int, mult: Int, prop: S_2): Int =
        (base + prop.hashCode()) * mult

    // String building helpers
    @JvmStatic
    fun appendCharSuffix(suffix: Char, prefix: String, str: String): String =
        StringBuilder(prefix).append(str).append(suffix).toString()

    /**
     * Appends to the caller's builder and returns its whole contents, so text already in it is
     * kept. For example, "id=" with 42 and "s" gives "id=42s".
     */
    @JvmStatic
    fun appendLongAndString(longVal: Long, constSuffix: String, sb: StringBuilder): String {
        sb.append(longVal).append(constSuffix); return sb.toString()
    }

    /**
     * The long goes before the suffix, so ("t", "ms", 5) gives "t5ms".
     */
    @JvmStatic
    fun concatStringLong(str: String, suffix: String, longVal: Long): String =
        StringBuilder(str).append(longVal).append(suffix).toString()

    @JvmStatic
    fun concatThreeStrings(a: String, b: String, c: String): String =
        StringBuilder(a).append(b).append(c).toString()

    @JvmStatic
    fun concatFourStrings(a: String, b: String, c: String, d: String): String =
        StringBuilder(a).append(b).append(c).append(d).toString()

    @JvmStatic
    fun concatFiveStrings(a: String, b: String, c: String, d: String, e: String): String =
        StringBuilder(a).append(b).append(c).append(d).append(e).toString()

    /**
     * Like appendLongAndString, this changes the builder it is given and returns everything it
     * holds.
     */
    @JvmStatic
    fun appendIntAndString(sb: StringBuilder, intVal: Int, suffix: String): String {
        sb.append(intVal).append(suffix); return sb.toString()
    }

    @JvmStatic
    fun appendFourStrings(sb: StringBuilder, a: String, b: String, c: String, d: String): String {
        sb.append(a).append(b).append(c).append(d); return sb.toString()
    }

    @JvmStatic
    fun invokeWithLong(longVal: Long, target: C_2): s0_2 =
        target.a(v_2(longVal))

    @JvmStatic
    fun checkFiveValues(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
        c_2.a(first); c_2.a(second); c_2.a(third); c_2.a(fourth); c_2.a(fifth)
    }

    @JvmStatic
    fun invokeWithTemplate(startGroup: Int, composer: r, key: Int, composable: e_2) {
        composer.m0(startGroup); composer.b(key, composable)
    }

    @JvmStatic
    fun invokeAndEnd(startGroup: Int, content: s0.c_2, composer: r, endKey: Boolean) {
        content.invoke(composer, startGroup); composer.p(endKey)
    }

    @JvmStatic
    fun flushAndDispose(applier: I1_2) {
        applier.b().X(); applier.g0()
    }

    /**
     * Returns normally only for null; any non-null argument throws ClassCastException.
     */
    @JvmStatic
    fun throwIfNotNull(obj: Any?) {
        if (obj != null) throw ClassCastException()
    }

    /**
     * Returns nothing; the caller reads the result from sb, which now ends with intA, strA, intB,
     * strB in that order.
     */
    @JvmStatic
    fun appendIntStringPair(sb: StringBuilder, intA: Int, strA: String, intB: Int, strB: String) {
        sb.append(intA).append(strA).append(intB).append(strB)
    }

    @JvmStatic
    fun appendTwoPairs(sb: StringBuilder, a: String, b: String, c: String, d: String) {
        sb.append(a).append(b).append(c).append(d)
    }

    @JvmStatic
    fun registerCallback(lambda: o_2, callbackSet: G_2) {
        callbackSet.d(p_2(lambda))
    }

    // Null-checks the bundle and a value by their parameter names, then looks up the key
    @JvmStatic
    fun bundleContainsKey(bundle: Bundle?, bundleName: String, value: String?, valueName: String, key: String?): Boolean {
        // Each check fails when its value is null, naming it with the string given. key itself may
        // be null and goes straight to Bundle.containsKey.
        Intrinsics.checkNotNullParameter(bundle, bundleName)
        Intrinsics.checkNotNullParameter(value, valueName)
        return bundle!!.containsKey(key)
    }

    /**
     * Unknown values return the four-letter string "null", not a null reference.
     */
    @JvmStatic
    fun mapConstantToName(v: Int): String =
        when (v) {
            1 -> "TLS"
            2 -> "PLAINTEXT"
            else -> "null"
        }

    @JvmStatic
    fun mapConstantToName2(v: Int): String =
        when (v) {
            1 -> "INBOUND"
            2 -> "OUTBOUND"
            else -> "null"
        }
}
