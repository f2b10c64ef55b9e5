/*
 * A GuidingCardState holding closesInSeconds, totalDurationSeconds and isMajor. It is compared and
 * hashed by exactly those three values and printed with all of them.
 */
package app.calendar.ui;

public final class Live extends GuidingCardState {
    public final int closesInSeconds;
    public final int totalDurationSeconds;
    public final boolean isMajor;

    /**
     * The third argument, totalDuration, is stored in totalDurationSeconds; isMajor sits between
     * the two ints.
     */
    public Live(int closesInSeconds, boolean isMajor, int totalDuration) {
        this.closesInSeconds = closesInSeconds;
        this.totalDurationSeconds = totalDuration;
        this.isMajor = isMajor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A LiveSlow with identical values is not equal, since neither final class is an instance
        // of the other.
        if (!(other instanceof Live)) {
            return false;
        }
        Live live = (Live) other;
        return this.closesInSeconds == live.closesInSeconds && this.totalDurationSeconds == live.totalDurationSeconds && this.isMajor == live.isMajor;
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.closesInSeconds);
        int hash2 = Integer.hashCode(this.totalDurationSeconds);
        int hash3 = Boolean.hashCode(this.isMajor);
        // Uses the same formula as LiveSlow, so such a pair collides. Closes 30, total 60, major
        // gives (30*31+60)*31+1231 = 31921 for both.
        return (((hash * 31) + hash2) * 31) + hash3;
    }

    @Override
    public String toString() {
        return "Live(closesInSeconds=" + this.closesInSeconds + ", totalDurationSeconds=" + this.totalDurationSeconds + ", isMajor=" + this.isMajor + ")";
    }
}
