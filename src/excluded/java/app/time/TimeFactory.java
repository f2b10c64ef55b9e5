/*
 * Builds a TideConfig from epoch milliseconds, or from seconds plus nanoseconds. Whole seconds are
 * carried out of the nanos, and anything past either bound is clamped to TideConfig.MIN or MAX
 * instead of failing.
 */
package app.time;

public final class TimeFactory {
    public static TideConfig fromEpochMillis(long millis) {
        // floorDiv and floorMod keep the nanos non-negative: -1 ms gives -1 s and 999,000,000 ns.
        long seconds = Math.floorDiv(millis, 1000L);
        int nanos = (int) (Math.floorMod(millis, 1000L) * 1000000L);
        if (seconds < -31557014167219200L) {
            return TideConfig.MIN;
        }
        if (seconds > 31556889864403199L) {
            return TideConfig.MAX;
        }
        return fromEpochSecondsAndNanos(seconds, nanos);
    }

    public static TideConfig fromEpochSecondsAndNanos(long seconds, long nanos) {
        // Nanos may be any long: 5 s with -1 ns carries -1, giving 4 s and 999,999,999 ns.
        long secondsDelta = Math.floorDiv(nanos, 1000000000L);
        long totalSeconds = seconds + secondsDelta;
        // Addition overflowed: clamp to the bound in the direction of the input
        if ((seconds ^ totalSeconds) < 0 && (secondsDelta ^ seconds) >= 0) {
            if (seconds > 0) {
                return TideConfig.MAX;
            }
            return TideConfig.MIN;
        }
        if (totalSeconds < -31557014167219200L) {
            return TideConfig.MIN;
        }
        if (totalSeconds > 31556889864403199L) {
            return TideConfig.MAX;
        }
        long remainder = Math.floorMod(nanos, 1000000000L);
        int nanoOfSecond = (int) remainder;
        return new TideConfig(totalSeconds, nanoOfSecond);
    }
}
