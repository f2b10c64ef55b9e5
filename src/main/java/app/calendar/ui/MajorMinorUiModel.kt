/*
 * Carries the two ready-made text blocks that TimesPanel shows side by side.
 */
package app.calendar.ui

data class MajorMinorUiModel(val majorTimesText: String, val minorTimesText: String)
