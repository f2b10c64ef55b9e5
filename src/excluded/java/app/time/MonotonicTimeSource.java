/*
 * Reports nanoseconds since class initialization from System.nanoTime, which is only meaningful as
 * a difference, never as wall time.
 */
package app.time;

public abstract class MonotonicTimeSource implements Priority {
    public static final int ZERO_INDEX = 0;
    public static final long startNanos = System.nanoTime();

    public static long elapsedNanos() {
        long now = System.nanoTime();
        long j = startNanos;
        return now - j;
    }
}
