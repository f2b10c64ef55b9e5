/*
 * Singleton holder for the length of a day in milliseconds.
 */
package tr.ralsavex.foundation.managers.analytics;

public final class TimeConstants {
    public static final int $stable = 0;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000, so three days is 259,200,000 ms.
     */
    public static final long MILLIS_IN_A_DAY = 86400000L;
    public static final TimeConstants INSTANCE = new TimeConstants();

    private TimeConstants() {
    }
}
