package tr.ralsavex.activity.main.view;

import com.google.android.gms.maps.model.LatLng;

import java.util.Calendar;
import java.util.List;

import app.astronomy.MoonCycles;
import tr.ralsavex.activity.main.model.SelmebexResult;
import tr.ralsavex.retrofit.services.weatherinfo.model.WeatherInfoModel;

/**
 * Main screen operations the presenter drives.
 */
public interface MainActivityView {
    void setButtonClickListeners();

    /**
     * starts a request for location settings activation
     */
    void showLocationSettingsActivation();

    /**
     * starts Google maps activity to select a location
     */
    void startMapsActivity();

    void showLocationLoader();

    void hideLocationLoader();

    /**
     * selDate is the date the picker opens on.
     */
    void showDatePicker(Calendar selDate);

    void showDate(Calendar date);

    void showDailyPercentage(int percent);

    void showMoonPhase(MoonCycles moonCycles);

    void showWeatherUpdateButton();

    /**
     * update RST data of the selected day
     */
    void updateRSTData(SelmebexResult result);

    /**
     * update weather information of the selected day
     *
     * @param selectedCalendar selected date
     * @param weatherInfo      weather information according to RST times
     */
    void updateWeatherFragment(Calendar selectedCalendar, List<List<WeatherInfoModel>> weatherInfo);

    void uiInitialization();

    void dismissDialog();

    /**
     * show "info" dialog
     *
     * @param message "info" message content
     */
    void showInfoDialog(String message);

    void showProAlertDialog(String message);

    void showToastMessage(String message);

    void showDialog();

    /**
     * dateFrame holds the bar values; isUpdated tells whether this redraws an existing graph.
     */
    void showBarGraph(float[] dateFrame, boolean isUpdated);

    /**
     * id is a view resource id; visibility is a View visibility constant.
     */
    void setVisibility(int id, int visibility);

    /**
     * Shows the resolved name together with the coordinates it belongs to.
     */
    void showLocationName(String message, LatLng location);
}
