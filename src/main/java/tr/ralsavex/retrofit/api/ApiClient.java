/*
 * Builds a Retrofit client for the weather service: Gson turns the JSON replies into the model
 * classes, and one timeout covers both connecting and reading.
 */
package tr.ralsavex.retrofit.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import tr.ralsavex.util.Urls;

/**
 * Builds the old version's weather client (Gson bodies) over the weather service's base URL.
 */
public class ApiClient {

    /**
     * Each call builds a new OkHttp client and Retrofit instance. A timeout of 0 means no timeout
     * in OkHttp.
     */
    public static Retrofit getClient(int timeoutMillis) {
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(Urls.WEATHER_FORECAST_OPENWEATHERMAP)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
