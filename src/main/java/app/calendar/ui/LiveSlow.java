/*
 * A GuidingCardState mirroring Live field for field: closesInSeconds, totalDurationSeconds and
 * isMajor. Its equality, hash and string form are built from those three values.
 */
package app.calendar.ui;

public final class LiveSlow extends GuidingCardState {
    public final int closesInSeconds;
    public final int totalDurationSeconds;
    public final boolean isMajor;

    /**
     * Argument order is closesInSeconds, isMajor, then totalDuration, which lands in
     * totalDurationSeconds.
     */
    public LiveSlow(int closesInSeconds, boolean isMajor, int totalDuration) {
        this.closesInSeconds = closesInSeconds;
        this.totalDurationSeconds = totalDuration;
        this.isMajor = isMajor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another LiveSlow can match, so a Live with the same three values compares unequal.
        if (!(other instanceof LiveSlow)) {
            return false;
        }
        LiveSlow liveSlow = (LiveSlow) other;
        return this.closesInSeconds == liveSlow.closesInSeconds && this.totalDurationSeconds == liveSlow.totalDurationSeconds && this.isMajor == liveSlow.isMajor;
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.closesInSeconds);
        int hash2 = Integer.hashCode(this.totalDurationSeconds);
        int hash3 = Boolean.hashCode(this.isMajor);
        // Matches Live's formula. For example, closes 10, total 20, not major gives
        // (10*31+20)*31+1237 = 11467 in both classes.
        return (((hash * 31) + hash2) * 31) + hash3;
    }

    @Override
    public String toString() {
        return "LiveSlow(closesInSeconds=" + this.closesInSeconds + ", totalDurationSeconds=" + this.totalDurationSeconds + ", isMajor=" + this.isMajor + ")";
    }
}
