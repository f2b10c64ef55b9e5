/*
 * Model contract: the current date, and an asynchronous weather lookup for coordinates and units
 * that reports to a listener.
 */
package tr.ralsavex.activity.main.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.Calendar;

public interface MainModel {

    Calendar getCurrentDate();

    void getWeatherData(LatLng latLng, String units, WeatherDataListener weatherDataListener);
}
