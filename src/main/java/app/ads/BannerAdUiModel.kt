package app.ads

/**
 * A banner to show: its ad unit ids, tried in order by showAdBanner.
 */
data class BannerAdUiModel(val adIds: List<String>)
