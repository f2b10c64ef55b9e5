package app.chars

/**
 * An [Iterator] over a sequence of values of type [Char].
 */
internal class CharProgressionIterator(first: Char, last: Char, private val step: Int) : Iterator<Char> {
    private val last: Char = last
    /**
     * The progression is empty when first already lies past last in the step's direction.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next: Int = if (hasNext) first.code else last.code

    override fun hasNext(): Boolean = hasNext

    /**
     * Returns the next character in the sequence.
     */
    override fun next(): Char {
        val value = next
        // Iteration stops exactly at last, and another call after that throws. 'a'..'c' with step
        // 1 yields a, b, c.
        if (value == last.code) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
