/*
 * A singleton Clock whose now() forwards every call to ClockHolder.CLOCK.
 */
package app.time;

public final class SystemClock implements Clock {
    public static final SystemClock INSTANCE = new SystemClock();

    @Override
    public TideConfig now() {
        Clock resolved = ClockHolder.CLOCK;
        return resolved.now();
    }
}
