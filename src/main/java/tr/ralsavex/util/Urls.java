/*
 * Base address of the weather forecast web API.
 */
package tr.ralsavex.util;

public class Urls {
    public static final String WEATHER_FORECAST_OPENWEATHERMAP = "http://api.openweathermap.org/data/2.5/";
}
