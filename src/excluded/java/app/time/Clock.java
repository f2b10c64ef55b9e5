/*
 * One method, now(), returning the current moment as a TideConfig.
 */
package app.time;

public interface Clock {
    TideConfig now();
}
