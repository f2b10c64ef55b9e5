package tr.ralsavex.retrofit.services.weatherinfo.model;

import com.google.gson.annotations.SerializedName;

/**
 * Wind of a forecast entry: speed (in the units asked for) and direction in degrees.
 */
public class WindModel {
    @SerializedName("speed")
    private Double speed;
    @SerializedName("deg")
    private Double degree;

    public Double getSpeed() {
        return speed;
    }

    public Double getDegree() {
        return degree;
    }
}
