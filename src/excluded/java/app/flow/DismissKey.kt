package app.flow

class DismissKey(
    @JvmField val tag: String,
    @JvmField val mode: DismissMode,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as DismissKey

        // mode is compared by identity, so only the very same DismissMode object matches.
        return tag == other.tag && mode === other.mode
    }

    override fun hashCode(): Int {
        // The tag hash is combined with a constant false flag before the mode is added.
        val result = q4.s_2.d(tag.hashCode() * 961, false, 31)
        return mode.hashCode() + result
    }
}
