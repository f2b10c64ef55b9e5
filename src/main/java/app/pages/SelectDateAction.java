/*
 * Date tap handler: reports the captured date to onDateSelected, then selects and scrolls to
 * whatever sits at index in the state's current list. Near either end it rebuilds the list around
 * that date and scrolls to where it now lies.
 */
package app.pages;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.LocalDate;

public final class SelectDateAction implements Function0 {
    public final int index;
    public final Function1 onDateSelected;
    public final LocalDate date;
    public final CalendarState state;

    public SelectDateAction(Function1 onDateSelected, LocalDate date, CalendarState state, int index) {
        this.onDateSelected = onDateSelected;
        this.date = date;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke() {

        onDateSelected.invoke(date);
        List dates = state.getDates();
        // getOrNull gives null for an index past either end, in which case nothing is selected or
        // scrolled.
        LocalDate newSelectedDate = (LocalDate) CollectionsKt.getOrNull(dates, index);
        if (newSelectedDate != null) {
            state.setSelectedDate(newSelectedDate);
            state.scrollBy(index);
            // Close to either end: rebuild the dates around the selection
            if (index <= 3 || index >= state.getDates().size() - 3) {
                state.refreshDates(newSelectedDate);
                state.scrollBy(state.getDates().indexOf(newSelectedDate));
            }
        }
        return Unit.INSTANCE;
    }
}
