/*
 * Pairs sun and moon cycle data into one value for the UI.
 */
package app.calendar.ui

import app.astronomy.MoonCycles
import app.astronomy.SunCycles

data class CycleTimesUiModel(
    val sunCycles: SunCycles,
    val moonCycles: MoonCycles
)
