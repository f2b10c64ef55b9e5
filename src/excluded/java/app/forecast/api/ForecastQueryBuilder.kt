package app.forecast.api

import app.ads.i_2
import s7.c_2
import w7.B_2
import w7.C_2

@Suppress("MaxLineLength")
internal class ForecastQueryBuilder(
    val api: ForecastApi,
    val extremes: String?,
    val heights: String?,
    val latitude: Double,
    val longitude: Double,
    val key: String?,
    val days: Int,
    val step: Int,
    val date: String?,
    val requestBuilder: c_2,
) : Function2<B_2, B_2, Unit> {
    /**
     * Sets the base path, then adds every query parameter to requestBuilder, not to urlBuilder.
     */
    override fun invoke(
        urlBuilder: B_2,
        builder: B_2,
    ) {
        // baseUrl is joined with no separator, so it must end in a slash to give a path like
        // ".../v3".
        C_2.b(urlBuilder, api.baseUrl + "v3")

        // Query parameters are added to the enclosing request builder
        if (extremes != null) {
            i_2.h(requestBuilder, "extremes", extremes)
        }
        // Null optional parameters are left out entirely rather than sent empty.
        if (heights != null) {
            i_2.h(requestBuilder, "heights", heights)
        }
        i_2.h(requestBuilder, "lat", latitude.toString())
        i_2.h(requestBuilder, "lon", longitude.toString())
        if (key != null) {
            i_2.h(requestBuilder, "key", key)
        }
        // days and step are always sent, even when zero.
        i_2.h(requestBuilder, "days", days.toString())
        i_2.h(requestBuilder, "step", step.toString())
        if (date != null) {
            i_2.h(requestBuilder, "date", date)
        }
    }
}
