/*
 * Exposes the kotlinx-datetime system clock as a constant that SystemClock reads.
 */
package app.time;

import kotlinx.datetime.Clock;

public abstract class ClockHolder {
    public static final Clock CLOCK = Clock.System.INSTANCE;
}
