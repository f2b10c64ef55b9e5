/*
 * A longitude and latitude pair for serialization. The constructor takes a bitmask of the decoded
 * fields and builds the object only when both are set. Equality and hashing go through
 * Double.compare and Double.hashCode, so NaN equals NaN, while 0.0 and -0.0 differ.
 */
package app.weather;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Coordinates {
	public final double longitude;
	public final double latitude;

	public Coordinates(int seenFields, double longitude, double latitude) {
		// Bits 0 and 1 mark longitude and latitude as read; both are required.
		if (3 != (seenFields & 3)) {
			// For example, seenFields 1 gives 1 & 3 = 1, so latitude counts as missing.
			PluginExceptionsKt.throwMissingFieldException(seenFields, 3, CoordinatesSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.longitude = longitude;
		this.latitude = latitude;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof Coordinates))
			return false;
		final var coords = (Coordinates) obj;
		if (Double.compare(longitude, coords.longitude) != 0)
			return false;
		return Double.compare(latitude, coords.latitude) == 0;
	}

	@Override
	public int hashCode() {
		var result = Double.hashCode(longitude);
		result = 31 * result + Double.hashCode(latitude);
		return result;
	}

	@Override
	public String toString() {
		return "Coordinates(longitude=" + longitude + ", latitude=" + latitude + ")";
	}

	public static final CoordinatesCompanion Companion = new CoordinatesCompanion();
}
