package tr.ralsavex.retrofit.services.weatherinfo.model;

import com.google.gson.annotations.SerializedName;

/**
 * One condition of a forecast entry, by the weather service's condition id.
 */
public class WeatherDescriptionModel {
    @SerializedName("id")
    private int weatherDescId;

    public int getWeatherDescId() {
        return weatherDescId;
    }
}
