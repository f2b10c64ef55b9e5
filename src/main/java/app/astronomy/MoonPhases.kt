package app.astronomy

import app.calendar.ui.MoonPhase

/** New moon during the day. */
data object NewMoon : MoonPhase()

/** Waxing, under half lit at noon. */
data object WaxingCrescent : MoonPhase()

/** Half lit and waxing during the day. */
data object FirstQuarter : MoonPhase()

/** Waxing, over half lit at noon. */
data object WaxingGibbous : MoonPhase()

/** Full moon during the day. */
data object FullMoon : MoonPhase()

/** Waning, over half lit at noon. */
data object WaningGibbous : MoonPhase()

/** Half lit and waning during the day. */
data object LastQuarter : MoonPhase()

/** Waning, under half lit at noon. */
data object WaningCrescent : MoonPhase()
