package app.forecast.api

import w7.B_2
import w7.u_2

class RequestConfigurator(
    val baseRequest: ForecastApi,
    val apiKey: String,
    val name: String,
    val lat: Double,
    val lon: Double,
    val timezone: String,
    val days: Int,
    val units: Int,
    val language: String,
) :
    (s7.c_2) -> Unit {
    /**
     * Every request is forced to GET. The builder's url is then passed as both arguments to
     * ForecastQueryBuilder, which also receives the builder.
     */
    override fun invoke(builder: s7.c_2) {
        val method = u_2.b
        builder.b = l.a_2.t("GET")
        val url: B_2 = builder.a
        (ForecastQueryBuilder(
            baseRequest,
            apiKey,
            name,
            lat,
            lon,
            timezone,
            days,
            units,
            language,
            builder
        )).invoke(
            url,
            url
        )
    }
}
