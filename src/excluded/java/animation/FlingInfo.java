/*
 * Immutable value holding a fling's starting velocity, distance and duration, compared field by
 * field.
 */
package animation;

import com.google.android.gms.internal.measurement.E1_2;

public final class FlingInfo {
    public final long duration;
    public final float initialVelocity;
    public final float distance;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof FlingInfo)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f apart, unlike ==.
        if(Float.compare(this.initialVelocity, ((FlingInfo)other).initialVelocity) != 0) {
            return false;
        }
        // Duration is compared only once both floats match.
        return Float.compare(this.distance, ((FlingInfo)other).distance) == 0 ? this.duration == ((FlingInfo)other).duration : false;
    }

    @Override
    public final int hashCode() {
        // Starts from the velocity hash times 31, passes distance, that value and 31 to q4.s_2.b,
        // then adds the duration hash.
        return Long.hashCode(this.duration) + q4.s_2.b(this.distance, Float.hashCode(this.initialVelocity) * 0x1F, 0x1F);
    }

    @Override
    public final String toString() {
        return E1_2.m(new StringBuilder("FlingInfo(initialVelocity=").append(this.initialVelocity).append(", distance=").append(this.distance)
                .append(", duration="), this.duration, ')');
    }
}
