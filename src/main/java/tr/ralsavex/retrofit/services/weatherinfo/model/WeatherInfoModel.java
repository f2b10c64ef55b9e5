/*
 * Gson fills the private fields by reflection from the JSON keys named in SerializedName. Callers
 * read them only through the getters, since there are no setters.
 */
package tr.ralsavex.retrofit.services.weatherinfo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One 3-hour forecast entry: its time ("yyyy-MM-dd HH:mm:ss"), conditions, temperature, pressure,
 * humidity and wind.
 */
public class WeatherInfoModel {
    /**
     * The time stays as text. A caller that needs it as a date has to parse it itself.
     */
    @SerializedName("dt_txt")
    private String weatherDate;

    /**
     * A key missing from the reply leaves its field null, so each getter can return null.
     */
    @SerializedName("weather")
    private List<WeatherDescriptionModel> weatherInfoList;
    @SerializedName("main")
    private WeatherTemperatureModel weatherTemperatures;
    @SerializedName("wind")
    private WindModel windModel;

    public String getWeatherDate() {
        return weatherDate;
    }

    public List<WeatherDescriptionModel> getWeatherInfoList() {
        return weatherInfoList;
    }

    public WeatherTemperatureModel getWeatherTemperatures() {
        return weatherTemperatures;
    }

    public WindModel getWindModel() {
        return windModel;
    }
}
