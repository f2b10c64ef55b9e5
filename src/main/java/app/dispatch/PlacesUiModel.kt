/*
 * Holds one place's id and two labels, and gives it value equality over all three strings.
 */
package app.dispatch

/**
 * UI model for places being displayed on the UI
 */
class PlacesUiModel(val placeId: String, val upperLabel: String, val lowerLabel: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlacesUiModel) return false

        if (placeId != other.placeId) return false
        if (upperLabel != other.upperLabel) return false
        if (lowerLabel != other.lowerLabel) return false

        return true
    }

    /**
     * Computes 31 * (31 * h(placeId) + h(upperLabel)) + h(lowerLabel), where h is the string hash
     * and Int overflow wraps. For "a", "b" and "c" this gives 31 * (31 * 97 + 98) + 99 = 96354.
     */
    override fun hashCode(): Int {
        var result = placeId.hashCode()
        result = 31 * result + upperLabel.hashCode()
        result = 31 * result + lowerLabel.hashCode()
        return result
    }

    override fun toString(): String =
        "PlacesUiModel(placeId=$placeId, upperLabel=$upperLabel, lowerLabel=$lowerLabel)"
}
