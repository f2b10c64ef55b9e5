package ranking

/**
 * The rank of today's [score] among [days] days from today (today is offset 0): 1 plus the number
 * of the following days whose score, from [scoreOf], is higher. 1 means no day is better.
 */
inline fun rankAmongDays(score: Int, days: Int, scoreOf: (dayOffset: Int) -> Int): Int {
    var rank = 1
    for (dayOffset in 1 until days) {
        if (scoreOf(dayOffset) > score) rank++
    }
    return rank
}
