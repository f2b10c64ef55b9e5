/*
 * Singleton model that fetches a forecast over Retrofit and groups its three-hourly entries into
 * at most seven day lists before handing them to the listener. getWeatherData enqueues the call,
 * and the callback uses parseDate on the first entry to find how far into its day the forecast
 * starts. A response without a body goes to onError, and a transport failure goes to onFailure,
 * both with an empty message.
 */
package tr.ralsavex.activity.main.model;

import com.google.android.gms.maps.model.LatLng;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import tr.ralsavex.activity.base.BaseClass;
import tr.ralsavex.retrofit.api.ApiClient;
import tr.ralsavex.retrofit.services.weatherinfo.api.WeatherServiceInterface;
import tr.ralsavex.retrofit.services.weatherinfo.model.WeatherInfoModel;
import tr.ralsavex.retrofit.services.weatherinfo.model.WeatherServiceResponseModel;

public class MainModelImpl extends BaseClass implements MainModel {


    /**
     * Private so that instances come only from getInstance().
     */
    private MainModelImpl() {
        super();
    }

    /**
     * Parses the service's "yyyy-MM-dd HH:mm:ss" text in the default locale. On a parse error the
     * stack trace is printed and the calendar keeps the current time.
     */
    private Calendar parseDate(String date) {
        Calendar calendar = Calendar.getInstance();
        java.text.DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            calendar.setTime(dateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }


    private static MainModelImpl instance;

    /**
     * Creates the single instance on the first call and returns that same object afterwards.
     */
    public static MainModelImpl getInstance() {
        if (instance == null) {
            instance = new MainModelImpl();
        }
        return instance;
    }


    @Override
    public Calendar getCurrentDate() {
        Calendar date = Calendar.getInstance();
        return date;
    }

    @Override
    public void getWeatherData(LatLng latLng, String units, final WeatherDataListener weatherDataListener) {


        // enqueue runs the callbacks asynchronously, so this method returns before the listener is
        // called.
        Retrofit client = ApiClient.getClient(5000);

        WeatherServiceInterface weatherServiceInterface = client.create(WeatherServiceInterface.class);

        Call<WeatherServiceResponseModel> weatherServiceResponseModelCall = weatherServiceInterface.getWeatherForecast("YOUR_WEATHER_API_KEY", latLng.latitude, latLng.longitude, units);

        weatherServiceResponseModelCall.enqueue(new Callback<WeatherServiceResponseModel>() {
            @Override
            public void onResponse(Call<WeatherServiceResponseModel> call, Response<WeatherServiceResponseModel> response) {
                if (response.body() != null) {
                    // The first entry's hour sets offset just below: a first entry at 15:00 gives
                    // 15 / 3 = 5, so day 0 holds only the rest of that day.
                    List<WeatherInfoModel> allForecast = response.body().getWeatherList();


                    // Forecast entries are 3 hours apart, 8 per day
                    int offset = parseDate(allForecast.get(0).getWeatherDate()).get(Calendar.HOUR_OF_DAY) / 3;
                    List<List<WeatherInfoModel>> dayDividedList = new ArrayList<>();
                    int index = 0;
                    // There are seven groups at most. Day 0 starts at index 0 and day i at 8 * i -
                    // offset, so with offset 5, day 1 starts at index 3 and day 2 at index 11.
                    for (int i = 0; i < 7; i++) {
                        List<WeatherInfoModel> weatherInfoModels = new ArrayList<>();

                        if (i == 0) {
                            index = 0;
                        } else {
                            index = (8 * i) - offset;
                        }

                        int size;

                        if (i == 0) {
                            size = 8 - offset;
                        } else {
                            size = (8 * (i + 1) - offset);
                        }

                        // The inner loop stops at the end of the list, so later days may be short
                        // or empty.
                        for (int j = index; j <= size; j++) {
                            if (j >= allForecast.size()) {
                                break;
                            }
                            weatherInfoModels.add(allForecast.get(j));
                        }

                        // Empty groups are skipped, so fewer than seven lists come back when the
                        // forecast is short.
                        if (weatherInfoModels.size() != 0) {
                            dayDividedList.add(weatherInfoModels);
                        }
                    }
                    // The whole response body goes to the listener along with the grouped lists.
                    weatherDataListener.onWeatherInfoReceived(response.body(), dayDividedList);
                } else {
                    // A response with no body, such as one with an unsuccessful HTTP status, is
                    // reported through onError with an empty message.
                    weatherDataListener.onError("");
                }
            }

            @Override
            public void onFailure(Call<WeatherServiceResponseModel> call, Throwable t) {
                // Network and conversion failures reach onFailure, again with an empty message.
                weatherDataListener.onFailure("");
            }
        });
    }


}
