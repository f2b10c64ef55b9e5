/*
 * Immutable pair of interpolated easing distance and slope, as returned by EasingTable.fling.
 */
package animation;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof FlingResult)) {
            return false;
        }
        // Float.compare, not ==, so NaN fields still compare equal and 0.0f differs from -0.0f.
        if(Float.compare(this.distanceCoefficient, ((FlingResult)other).distanceCoefficient) != 0) {
            return false;
        }
        return Float.compare(this.velocityCoefficient, ((FlingResult)other).velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        // 31 × distance hash plus velocity hash; Float.hashCode agrees with Float.compare's
        // equality, so equal results hash alike.
        return Float.hashCode(this.velocityCoefficient) + Float.hashCode(this.distanceCoefficient) * 0x1F;
    }

    @Override
    public final String toString() {
        return q4.s_2.k(new StringBuilder("FlingResult(distanceCoefficient=").append(this.distanceCoefficient).append(", velocityCoefficient="),
                this.velocityCoefficient, ')');
    }
}
