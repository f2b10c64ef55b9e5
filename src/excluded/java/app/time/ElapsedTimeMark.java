/*
 * One method that returns, as a long, the time elapsed since this mark.
 */
package app.time;

public interface ElapsedTimeMark {
    long elapsedNow_UwyO8pc();
}
