package app.util

/**
 * The rank of [score] among the [days] days from the day it belongs to (offset 0): 1 plus the
 * number of the following days whose [dayScore] is higher.
 */
suspend fun scanDays(score: Int, days: Int, dayScore: suspend (Int) -> Int): Int {
    var rank = 1
    for (offset in 1 until days) {
        if (dayScore(offset) > score) rank++
    }
    return rank
}
