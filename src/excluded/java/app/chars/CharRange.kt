package app.chars

public class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive) {
    /**
     * Checks whether the range is empty.
     */
    public fun isEmpty(): Boolean = this.first > this.last

    /**
     * All empty ranges are equal whatever their bounds, so hashCode gives them all -1.
     */
    override fun equals(other: Any?): Boolean =
        other is CharRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first.code + last.code)


    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Char. */
        public val EMPTY: CharRange = CharRange(1.toChar(), 0.toChar())
    }
}
