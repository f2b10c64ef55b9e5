/*
 * Wraps a long and a flag, splitting the long in base ten once at construction.
 */
package app.time;

public final class DurationValue {
    public static final DurationValue INFINITE = new DurationValue(4611686018427387903L, true);

    public final long rawValue;
    public final boolean isCompact;
    public final long wholePart;
    public final long fractionPart;

    static {
        new DurationValue(Long.MAX_VALUE, false);
    }

    public DurationValue(long rawValue, boolean isCompact) {
        this.rawValue = rawValue;
        this.isCompact = isCompact;
        // 37 gives 3 and 7; -37 gives -3 and -7, since Java division truncates toward zero.
        this.wholePart = rawValue / 10;
        this.fractionPart = rawValue % 10;
    }
}
