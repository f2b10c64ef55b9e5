package tr.ralsavex.retrofit.services.weatherinfo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The weather service's forecast reply: its 3-hour entries in time order.
 */
public class WeatherServiceResponseModel {
    @SerializedName("list")
    private List<WeatherInfoModel> weatherList;

    public List<WeatherInfoModel> getWeatherList() {
        return weatherList;
    }
}
