package tr.ralsavex.retrofit.services.weatherinfo.model;

import com.google.gson.annotations.SerializedName;

/**
 * Temperature (in the units asked for), pressure (hPa) and humidity (%) of a forecast entry.
 */
public class WeatherTemperatureModel {
    @SerializedName("temp")
    private Double temp;
    @SerializedName("pressure")
    private Double pressure;
    @SerializedName("humidity")
    private Double humidity;

    public Double getTemp() {
        return temp;
    }

    public Double getPressure() {
        return pressure;
    }

    public Double getHumidity() {
        return humidity;
    }
}
