/*
 * One method, markNow(), that returns an ElapsedTimeMark for the present.
 */
package app.time;

public interface TimeSource {
    ElapsedTimeMark markNow();
}
