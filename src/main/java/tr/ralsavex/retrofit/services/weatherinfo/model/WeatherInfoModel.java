package tr.ralsavex.retrofit.services.weatherinfo.model;

import com.google.gson.annotations.SerializedName;

/**
 * One 3-hour forecast entry; its time is "yyyy-MM-dd HH:mm:ss".
 */
public class WeatherInfoModel {
    @SerializedName("dt_txt")
    private String weatherDate;

    public String getWeatherDate() {
        return weatherDate;
    }
}
