/*
 * A time mark that is Comparable and can subtract another mark to give a long.
 */
package app.time;

public interface ComparableTimeMark extends ElapsedTimeMark, Comparable {
    long minus_UwyO8pc(ComparableTimeMark other);
}
