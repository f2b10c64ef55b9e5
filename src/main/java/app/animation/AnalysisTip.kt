/*
 * Immutable pair of an icon string and a text; data-class equality compares both.
 */
package app.animation

data class AnalysisTip(val icon: String, val text: String)
