/*
 * Immutable value holding startMinutes, endMinutes and isMajor. equals, hashCode and toString are
 * all derived from those three fields, so equal windows hash alike.
 */
package app.calendar.ui;

public final class ActivityWindow {
    public final int startMinutes;
    public final int endMinutes;
    public final boolean isMajor;

    /**
     * The constructor takes isMajor between the two ints. Swapping start and end at a call site
     * still compiles, and equals then treats the result as a different window.
     */
    public ActivityWindow(int startMinutes, boolean isMajor, int endMinutes) {
        this.startMinutes = startMinutes;
        this.endMinutes = endMinutes;
        this.isMajor = isMajor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityWindow)) {
            return false;
        }
        ActivityWindow activityWindow = (ActivityWindow) other;
        return this.startMinutes == activityWindow.startMinutes && this.endMinutes == activityWindow.endMinutes && this.isMajor == activityWindow.isMajor;
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.startMinutes);
        int hash2 = Integer.hashCode(this.endMinutes);
        int hash3 = Boolean.hashCode(this.isMajor);
        // Combines the three hashes with multiplier 31. Start 1, end 2, not major gives
        // (1*31+2)*31+1237 = 2260.
        return (((hash * 31) + hash2) * 31) + hash3;
    }

    @Override
    public String toString() {
        return "ActivityWindow(startMinutes=" + this.startMinutes + ", endMinutes=" + this.endMinutes + ", isMajor=" + this.isMajor + ")";
    }
}
