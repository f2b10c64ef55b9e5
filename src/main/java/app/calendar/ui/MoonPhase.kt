package app.calendar.ui

import org.jetbrains.compose.resources.StringResource

/**
 * The moon's phase on a day, as [app.astronomy.MoonCycles] finds it: one of the eight objects in
 * app.astronomy, each with its name ([nameRes]).
 */
abstract class MoonPhase {
    abstract val nameRes: StringResource
}
