/*
 * Holds one titled, described scenario of daily forecast rows for paging.
 */
package app.showcase

import app.selmebex.DailyForecastUiModel

data class ShowcaseSlide(
    val title: String,
    val description: String,
    val items: List<DailyForecastUiModel>
)
