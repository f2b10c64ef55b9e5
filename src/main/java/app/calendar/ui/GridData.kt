/*
 * Describes one text cell of TimesGrid; the shorter constructor centers the cell horizontally.
 */
package app.calendar.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle

data class GridData(
	val data: String,
	val style: TextStyle,
	val horizontalAlignment: Alignment.Horizontal
) {

	constructor(
		data: String,
		style: TextStyle,
) : this(data, style, Alignment.CenterHorizontally)
}
