/*
 * Forwards seven captured values to ForecastScreenKt.WeatherSection whenever the Function2 is
 * invoked, so the caller can run the call later with a composer. The constructor only stores the
 * values. invoke adds the composer and the fixed flag value k0.s_2.L(24577).
 */
package selmebex.ui;

import androidx.compose.ui.Modifier;

import app.time.TimeFormat;

import app.ui2.UiState;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.datetime.LocalDate;

public final class CalendarComposable implements Function2 {
    public final boolean $isSelected;
    public final List $selmebexTimeProvider;
    public final UiState $timeProvider;
    public final LocalDate $today;
    public final Modifier $tODayProvider;
    public final TimeFormat $viewModel;
    public final Function0 $weatherProvider;

    public CalendarComposable(List list, LocalDate localDate, boolean z, UiState uiState, Modifier modifier, Function0 function0, TimeFormat timeFormat, int i) {
        this.$selmebexTimeProvider = list;
        this.$today = localDate;
        this.$isSelected = z;
        this.$timeProvider = uiState;
        this.$tODayProvider = modifier;
        this.$weatherProvider = function0;
        this.$viewModel = timeFormat;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k0.m_2 composer = (k0.m_2) obj;
        ((Integer) obj2).getClass();
        // The argument order must match WeatherSection's parameters: the list, today's date, the
        // selection flag, the UiState, the Modifier, the callback and the TimeFormat.
        ForecastScreenKt.WeatherSection(this.$selmebexTimeProvider, this.$today, this.$isSelected, this.$timeProvider, this.$tODayProvider, this.$weatherProvider, this.$viewModel, composer, k0.s_2.L(24577));
        return Unit.INSTANCE;
    }
}
