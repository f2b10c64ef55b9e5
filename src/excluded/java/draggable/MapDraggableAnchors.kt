package draggable

import kotlin.math.abs

/**
 * Anchors of an anchored draggable, stored as a map from each value to its [Float] offset.
 */
class MapDraggableAnchors<T>(private val anchors: Map<T, Float>) {

    /**
     * Calculates the closest anchor to the given position, or null if
     * the anchor collection is empty.
     */
    fun closestAnchor(position: Float): T? {
        // On equal distance, the first anchor in map iteration order wins.
        return anchors.minByOrNull { abs(position - it.value) }?.key
    }

    /**
     * Returns the closest anchor that lies in the search direction from [position]
     * (at or above it when [searchUpwards] is true, at or below it otherwise), or null
     * if the anchor collection is empty. If no anchor lies in that direction, the first
     * anchor is returned.
     */
    fun closestAnchorDirectional(position: Float, searchUpwards: Boolean): T? {
        return anchors.minByOrNull {
            val distance = if (searchUpwards) it.value - position else position - it.value
            // Anchors on the wrong side get infinite distance. If all are on the wrong side they
            // tie, and the first one is returned. With anchors at 0 and 100, position 40 and
            // searching upwards, 100 is chosen.
            if (distance < 0f) Float.POSITIVE_INFINITY else distance
        }?.key
    }

    /**
     * Returns the maximum anchor positional value, or NaN if there are no anchors.
     */
    fun maxAnchor(): Float = anchors.values.maxOrNull() ?: Float.NaN

    /**
     * Return the position in the collection for an anchor value.
     * @param value The value of the anchor.
     *
     * @return the anchor positional value for a given value, or NaN if there is no anchor for the value given.
     */
    fun positionOf(value: T) = anchors[value] ?: Float.NaN

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors<*>) return false
        return anchors == other.anchors
    }

    /**
     * Equal maps give equal hashes, which keeps this consistent with equals.
     */
    override fun hashCode(): Int = anchors.hashCode() * 31

    override fun toString(): String = "MapDraggableAnchors($anchors)"
}
