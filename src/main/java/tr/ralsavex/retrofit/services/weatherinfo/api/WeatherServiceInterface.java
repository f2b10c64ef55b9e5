/*
 * Declares the forecast request as a Retrofit call. The relative path forecast is resolved against
 * the base URL of the Retrofit instance that creates this interface.
 */
package tr.ralsavex.retrofit.services.weatherinfo.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import tr.ralsavex.retrofit.services.weatherinfo.model.WeatherServiceResponseModel;

/**
 * The weather service's 3-hour forecast for a place, in the units asked for.
 */
public interface WeatherServiceInterface {

    /**
     * The four arguments become the query string. For example, appid=k, lat=41.01, lon=28.97 and
     * units=u give forecast?appid=k&lat=41.01&lon=28.97&units=u.
     */
    @GET("forecast")
    Call<WeatherServiceResponseModel> getWeatherForecast(@Query("appid") String appId,
                                                         @Query("lat") double latitude,
                                                         @Query("lon") double longitude,
                                                         @Query("units") String units);
}
