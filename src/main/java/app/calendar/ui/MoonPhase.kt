package app.calendar.ui

/**
 * The moon's phase on a day, as [app.astronomy.MoonCycles] finds it: one of the eight objects in
 * app.astronomy.
 */
abstract class MoonPhase
