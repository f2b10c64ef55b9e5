/*
 * Extension that rounds a Double to the given decimal places, with ties going to even through
 * Math.rint.
 */
package tr.ralsavex.model.pricing

fun Double.round(decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    return Math.rint(this * multiplier) / multiplier
}
