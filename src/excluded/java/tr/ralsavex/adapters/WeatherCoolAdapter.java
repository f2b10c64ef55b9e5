/*
 * Shows one page of a day's forecast in three-hour slots: the weather description, temperature,
 * wind with a rotated arrow glyph, pressure and humidity for hours 0 to 21, plus midnight of the
 * next day. The adapter has a single page, so `instantiateItem` inflates the layout, loads the
 * icon font and binds every slot view into fields. `updateViewPager` must come after that: it
 * blanks all slots, stores the day offset and list, and calls `showForecast`. `showForecast`
 * parses each entry's time, formats its values and writes them into the slot whose hour matches.
 * `showUpdateButton` lets the user ask the presenter for fresh data while a loading indicator
 * runs.
 */
package tr.ralsavex.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;

import com.wang.avi.AVLoadingIndicatorView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import tr.ralsavex.R;
import tr.ralsavex.activity.main.presenter.MainPresenterImpl;
import tr.ralsavex.datastorage.UserPreferences;
import tr.ralsavex.retrofit.services.weatherinfo.model.WeatherDescriptionModel;
import tr.ralsavex.retrofit.services.weatherinfo.model.WeatherInfoModel;

/**
 * Pager adapter whose one page's views live in fields, so only the most recently inflated page is
 * updated by later calls.
 */
public class WeatherCoolAdapter extends PagerAdapter {

    /**
     * Used to inflate the page, read string resources and load the font asset.
     */
    private Context context;
    /**
     * Forecast entries from the last accepted update; `showForecast` walks all of them each time.
     */
    private List<WeatherInfoModel> forecastList;
    /**
     * Receives refresh requests from the update button.
     */
    private MainPresenterImpl presenter;
    /**
     * Number of days after today whose entries fill the 0 to 21 slots; set only by a valid
     * `updateViewPager` call.
     */
    private int dayOffset;

    /**
     * Root of the most recently inflated page; `bindViews` looks up every slot view under it.
     */
    private View itemView;
    /**
     * Slot views. An unnumbered name is the hour-0 slot, and a suffix gives the slot's hour. The
     * "hour" views hold the description and temperature for slots 3 to 24, while `weatherIcon`
     * holds them for hour 0.
     */
    private AppCompatTextView windIcon, windIcon3, windIcon6, windIcon9, windIcon12, windIcon15, windIcon18, windIcon21, windIcon24,
            humidityIcon, humidityIcon3, humidityIcon6, humidityIcon9, humidityIcon12, humidityIcon15, humidityIcon18, humidityIcon21, humidityIcon24,
            pressureIcon, pressureIcon3, pressureIcon6, pressureIcon9, pressureIcon12, pressureIcon15, pressureIcon18, pressureIcon21, pressureIcon24,
            weatherIcon, hour3, hour6, hour9, hour12, hour15, hour18, hour21, hour24,
            wind, wind3, wind6, wind9, wind12, wind15, wind18, wind21, wind24,
            temp, temp3, temp6, temp9, temp12, temp15, temp18, temp21, temp24,
            pressure, pressure3, pressure6, pressure9, pressure12, pressure15, pressure18, pressure21, pressure24,
            humidity, humidity3, humidity6, humidity9, humidity12, humidity15, humidity18, humidity21, humidity24;

    /**
     * Hidden on click, and shown by `showUpdateButton`.
     */
    private ImageView refreshButton;
    private AVLoadingIndicatorView loadingIndicator;
    /**
     * Icon font loaded in `instantiateItem` and applied by `bindViews`, so it must be created
     * before binding.
     */
    private Typeface typeface;

    /**
     * Resource strings read once in the constructor. `describeWeather` picks among the weather
     * texts, and the label texts are written next to each filled slot.
     */
    private String windIconText, pressureLabelText, humidityLabelText,
            sunnyText, clearNightText, rainyText, snowyText, cloudyText, foggyText, drizzleText, thunderText;


    /**
     * Reads all labels up front, so building a page and showing the forecast do no resource
     * lookups for them.
     */
    public WeatherCoolAdapter(Context context, MainPresenterImpl presenter) {
        this.presenter = presenter;
        this.context = context;

        /* Get the weather icon labels */
        pressureLabelText = context.getString(R.string.wi_barometer);
        humidityLabelText = context.getString(R.string.wi_humidity);
        thunderText = context.getString(R.string.weather_thunder);
        drizzleText = context.getString(R.string.weather_drizzle);
        foggyText = context.getString(R.string.weather_foggy);
        cloudyText = context.getString(R.string.weather_cloudy);
        snowyText = context.getString(R.string.weather_snowy);
        rainyText = context.getString(R.string.weather_rainy);
        clearNightText = context.getString(R.string.weather_clear_night);
        sunnyText = context.getString(R.string.weather_sunny);

        windIconText = context.getResources().getString(R.string.wind_icon);
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false, because the pager needs the view added explicitly
        // below and returned as the page key.
        itemView = LayoutInflater.from(context).inflate(R.layout.fragment_weather_new2, container, false);
        itemView.setTag("abuzer");

        // Must be loaded before `bindViews`, which applies this typeface to the icon and hour
        // views as it binds them.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/weather.ttf");

        // Replaces every slot field with views from the new page. A page built earlier stops
        // receiving updates once this runs.
        bindViews();

        // The returned view doubles as the page key that `isViewFromObject` compares by identity.
        container.addView(itemView);
        return itemView;
    }


    /**
     * Null-checked so it is harmless before any page has been bound.
     */
    private void hideLoading() {
        if (loadingIndicator != null)
            loadingIndicator.setVisibility(View.GONE);
    }

    /**
     * Binds each slot field by id and sets the icon font on the icon and hour views. The wind,
     * temp, pressure and humidity value views keep the layout's font. Every later method that
     * touches a slot field depends on this having run.
     */
    private void bindViews() {
        weatherIcon = itemView.findViewById(R.id.weatherIcon);

        hour3 = itemView.findViewById(R.id.hour3);
        hour6 = itemView.findViewById(R.id.hour6);
        hour9 = itemView.findViewById(R.id.hour9);
        hour12 = itemView.findViewById(R.id.hou12);
        hour15 = itemView.findViewById(R.id.hour15);
        hour18 = itemView.findViewById(R.id.hou18);
        hour21 = itemView.findViewById(R.id.hou21);
        hour24 = itemView.findViewById(R.id.hou24);

        windIcon = itemView.findViewById(R.id.windIcon);
        windIcon3 = itemView.findViewById(R.id.windIcon3);
        windIcon6 = itemView.findViewById(R.id.windIcon6);
        windIcon9 = itemView.findViewById(R.id.windIcon9);
        windIcon12 = itemView.findViewById(R.id.windIcon12);
        windIcon15 = itemView.findViewById(R.id.windIcon15);
        windIcon18 = itemView.findViewById(R.id.windIcon18);
        windIcon21 = itemView.findViewById(R.id.windIcon21);
        windIcon24 = itemView.findViewById(R.id.windIcon24);

        wind = itemView.findViewById(R.id.wind);
        wind3 = itemView.findViewById(R.id.wind3);
        wind6 = itemView.findViewById(R.id.wind6);
        wind9 = itemView.findViewById(R.id.wind9);
        wind12 = itemView.findViewById(R.id.wind12);
        wind15 = itemView.findViewById(R.id.wind15);
        wind18 = itemView.findViewById(R.id.wind18);
        wind21 = itemView.findViewById(R.id.wind21);
        wind24 = itemView.findViewById(R.id.wind24);

        pressureIcon = itemView.findViewById(R.id.pressureIcon);
        pressureIcon3 = itemView.findViewById(R.id.pressureIcon3);
        pressureIcon6 = itemView.findViewById(R.id.pressureIcon6);
        pressureIcon9 = itemView.findViewById(R.id.pressureIcon9);
        pressureIcon12 = itemView.findViewById(R.id.pressureIcon12);
        pressureIcon15 = itemView.findViewById(R.id.pressureIcon15);
        pressureIcon18 = itemView.findViewById(R.id.pressureIcon18);
        pressureIcon21 = itemView.findViewById(R.id.pressureIcon21);
        pressureIcon24 = itemView.findViewById(R.id.pressureIcon24);

        pressure = itemView.findViewById(R.id.pressure);
        pressure3 = itemView.findViewById(R.id.pressure3);
        pressure6 = itemView.findViewById(R.id.pressure6);
        pressure9 = itemView.findViewById(R.id.pressure9);
        pressure12 = itemView.findViewById(R.id.pressure12);
        pressure15 = itemView.findViewById(R.id.pressure15);
        pressure18 = itemView.findViewById(R.id.pressure18);
        pressure21 = itemView.findViewById(R.id.pressure21);
        pressure24 = itemView.findViewById(R.id.pressure24);

        humidityIcon = itemView.findViewById(R.id.humidityIcon);
        humidityIcon3 = itemView.findViewById(R.id.humidityIcon3);
        humidityIcon6 = itemView.findViewById(R.id.humidityIcon6);
        humidityIcon9 = itemView.findViewById(R.id.humidityIcon9);
        humidityIcon12 = itemView.findViewById(R.id.humidityIcon12);
        humidityIcon15 = itemView.findViewById(R.id.humidityIcon15);
        humidityIcon18 = itemView.findViewById(R.id.humidityIcon18);
        humidityIcon21 = itemView.findViewById(R.id.humidityIcon21);
        humidityIcon24 = itemView.findViewById(R.id.humidityIcon24);

        humidity = itemView.findViewById(R.id.humidity);
        humidity3 = itemView.findViewById(R.id.humidity3);
        humidity6 = itemView.findViewById(R.id.humidity6);
        humidity9 = itemView.findViewById(R.id.humidity9);
        humidity12 = itemView.findViewById(R.id.humidity12);
        humidity15 = itemView.findViewById(R.id.humidity15);
        humidity18 = itemView.findViewById(R.id.humidity18);
        humidity21 = itemView.findViewById(R.id.humidity21);
        humidity24 = itemView.findViewById(R.id.humidity24);


        // Icon views get the font because their text comes from the icon-glyph strings read in the
        // constructor.
        windIcon.setTypeface(typeface);
        windIcon3.setTypeface(typeface);
        windIcon6.setTypeface(typeface);
        windIcon9.setTypeface(typeface);
        windIcon12.setTypeface(typeface);
        windIcon15.setTypeface(typeface);
        windIcon18.setTypeface(typeface);
        windIcon21.setTypeface(typeface);
        windIcon24.setTypeface(typeface);

        pressureIcon.setTypeface(typeface);
        pressureIcon3.setTypeface(typeface);
        pressureIcon6.setTypeface(typeface);
        pressureIcon9.setTypeface(typeface);
        pressureIcon12.setTypeface(typeface);
        pressureIcon15.setTypeface(typeface);
        pressureIcon18.setTypeface(typeface);
        pressureIcon21.setTypeface(typeface);
        pressureIcon24.setTypeface(typeface);

        humidityIcon.setTypeface(typeface);
        humidityIcon3.setTypeface(typeface);
        humidityIcon6.setTypeface(typeface);
        humidityIcon9.setTypeface(typeface);
        humidityIcon12.setTypeface(typeface);
        humidityIcon15.setTypeface(typeface);
        humidityIcon18.setTypeface(typeface);
        humidityIcon21.setTypeface(typeface);
        humidityIcon24.setTypeface(typeface);

        weatherIcon.setTypeface(typeface);

        // The description views also use the icon font, since the weather texts shown there are
        // set in them.
        hour3.setTypeface(typeface);
        hour6.setTypeface(typeface);
        hour9.setTypeface(typeface);
        hour12.setTypeface(typeface);
        hour15.setTypeface(typeface);
        hour18.setTypeface(typeface);
        hour21.setTypeface(typeface);
        hour24.setTypeface(typeface);


        temp = itemView.findViewById(R.id.temp);
        temp3 = itemView.findViewById(R.id.temp3);
        temp6 = itemView.findViewById(R.id.temp6);
        temp9 = itemView.findViewById(R.id.temp9);
        temp12 = itemView.findViewById(R.id.temp12);
        temp15 = itemView.findViewById(R.id.temp15);
        temp18 = itemView.findViewById(R.id.temp18);
        temp21 = itemView.findViewById(R.id.temp21);
        temp24 = itemView.findViewById(R.id.temp24);

        // These two may be absent from the layout. `showLoading` and `hideLoading` null-check the
        // indicator, but `showUpdateButton` does not check the button.
        loadingIndicator = itemView.findViewById(R.id.avi);
        refreshButton = itemView.findViewById(R.id.refresh);
    }

    /**
     * Blanks every slot so that slots the next forecast does not fill show nothing instead of the
     * previous data. The refresh button and loading indicator are left as they are.
     */
    private void clearViews() {
        weatherIcon.setText("");

        hour3.setText("");
        hour6.setText("");
        hour9.setText("");
        hour12.setText("");
        hour15.setText("");
        hour18.setText("");
        hour21.setText("");
        hour24.setText("");

        windIcon.setText("");
        windIcon3.setText("");
        windIcon6.setText("");
        windIcon9.setText("");
        windIcon12.setText("");
        windIcon15.setText("");
        windIcon18.setText("");
        windIcon21.setText("");
        windIcon24.setText("");

        wind.setText("");
        wind3.setText("");
        wind6.setText("");
        wind9.setText("");
        wind12.setText("");
        wind15.setText("");
        wind18.setText("");
        wind21.setText("");
        wind24.setText("");

        temp.setText("");
        temp3.setText("");
        temp6.setText("");
        temp9.setText("");
        temp12.setText("");
        temp15.setText("");
        temp18.setText("");
        temp21.setText("");
        temp24.setText("");

        pressureIcon.setText("");
        pressureIcon3.setText("");
        pressureIcon6.setText("");
        pressureIcon9.setText("");
        pressureIcon12.setText("");
        pressureIcon15.setText("");
        pressureIcon18.setText("");
        pressureIcon21.setText("");
        pressureIcon24.setText("");

        pressure.setText("");
        pressure3.setText("");
        pressure6.setText("");
        pressure9.setText("");
        pressure12.setText("");
        pressure15.setText("");
        pressure18.setText("");
        pressure21.setText("");
        pressure24.setText("");

        humidityIcon.setText("");
        humidityIcon3.setText("");
        humidityIcon6.setText("");
        humidityIcon9.setText("");
        humidityIcon12.setText("");
        humidityIcon15.setText("");
        humidityIcon18.setText("");
        humidityIcon21.setText("");
        humidityIcon24.setText("");

        humidity.setText("");
        humidity3.setText("");
        humidity6.setText("");
        humidity9.setText("");
        humidity12.setText("");
        humidity15.setText("");
        humidity18.setText("");
        humidity21.setText("");
        humidity24.setText("");
    }


    /**
     * Maps a numeric weather class id and an hour of day to a display text. Ids that fall in no
     * group below give an empty string. The group checks run after the exact-id switch and can
     * override it.
     */
    private String describeWeather(int classId, int hour) {
        String weatherIcon = "";
        // Integer division keeps the hundreds digit, e.g. 502 / 100 = 5 and 781 / 100 = 7.
        int tensPlace = classId / 100;
        switch (classId) {
            case 800:
                // Hours 7 through 18 count as day, e.g. hour 6 gives the night text and hour 18
                // the sunny text.
                if (hour > 6 && hour <= 18) weatherIcon = sunnyText;
                else weatherIcon = clearNightText;
                break;
            case 801:
            case 802:
            case 803:
            case 804:
                weatherIcon = cloudyText;
                break;
        }
        // Whole groups by hundreds: e.g. 211 gives thunder, 301 drizzle and 741 fog. None of these
        // groups overlap the 800 cases above.
        switch (tensPlace) {
            case 2:
                weatherIcon = thunderText;
                break;
            case 3:
                weatherIcon = drizzleText;
                break;
            case 7:
                weatherIcon = foggyText;
                break;
        }
        // 5xx ids give rain, e.g. 500, and 6xx ids give snow, e.g. 601.
        if (tensPlace == 5)
            weatherIcon = rainyText;
        if (tensPlace == 6)
            weatherIcon = snowyText;

        return weatherIcon;
    }


    /**
     * Points the wind glyph of the slot at `hour` for a wind direction in degrees. Hours outside
     * 0, 3, ..., 24 leave every slot untouched.
     */
    private void rotateWindArrow(int hour, float degree) {
        RotateAnimation rotateAnimation;

        // The direction is mirrored and turned a quarter, then wrapped once. E.g. 45 gives 315 +
        // 90 = 405, then 45. 270 gives 90 + 90 = 180. 0 gives 450, then 90.
        float angle = 360 - degree;
        angle += 90;
        if (angle >= 360)
            angle -= 360;


        if (angle > 180) {
            rotateAnimation = new RotateAnimation(360, angle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            rotateAnimation = new RotateAnimation(0, angle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }

        rotateAnimation.setDuration(1000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);

        // The slot shows the arrow glyph and takes the computed angle as a static rotation, so
        // repeated calls set the angle rather than adding to it.
        switch (hour) {
            case 0:
                windIcon.setText(windIconText);
                windIcon.setRotation(angle);
                break;
            case 3:
                windIcon3.setText(windIconText);
                windIcon3.setRotation(angle);
                break;
            case 6:
                windIcon6.setText(windIconText);
                windIcon6.setRotation(angle);
                break;
            case 9:
                windIcon9.setText(windIconText);
                windIcon9.setRotation(angle);
                break;
            case 12:
                windIcon12.setText(windIconText);
                windIcon12.setRotation(angle);
                break;
            case 15:
                windIcon15.setText(windIconText);
                windIcon15.setRotation(angle);
                break;
            case 18:
                windIcon18.setText(windIconText);
                windIcon18.setRotation(angle);
                break;
            case 21:
                windIcon21.setText(windIconText);
                windIcon21.setRotation(angle);
                break;
            case 24:
                windIcon24.setText(windIconText);
                windIcon24.setRotation(angle);
                break;
        }
    }


    /**
     * Null-checked for the same reason as `hideLoading`.
     */
    private void showLoading() {
        if (loadingIndicator != null)
            loadingIndicator.setVisibility(View.VISIBLE);
    }


    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device locale. If parsing fails, the stack trace is
     * printed and the current time is returned, so such an entry is placed by today's date and the
     * present hour.
     */
    private Calendar parseDate(String dateString) {
        Calendar updatedTime = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date myDate = formatter.parse(dateString);
            updatedTime.setTime(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return updatedTime;
    }

    /**
     * Tells whether `date` falls on the calendar day `days` after `today`, ignoring the time of
     * day. The clone keeps the caller's calendar unchanged. Checking YEAR as well as DAY_OF_YEAR
     * matters across a year end, e.g. adding 1 to the last day of a year gives day 1 of the next
     * year.
     */
    private boolean isDaysAfter(Calendar today, int days, Calendar date) {
        Calendar target = (Calendar) today.clone();
        target.add(Calendar.DAY_OF_YEAR, days);
        return target.get(Calendar.YEAR) == date.get(Calendar.YEAR)
                && target.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR);
    }


    /**
     * Fills slots from every entry in `forecastList`, which `updateViewPager` guarantees is
     * non-null and non-empty. Each entry's first weather info element must be a
     * `WeatherDescriptionModel`, or the cast fails.
     */
    private void showForecast() {
        for (int i = 0; i < forecastList.size(); i++) {

            Calendar weatherDateTime = parseDate(forecastList.get(i).getWeatherDate());
            // The parsed hour, 0 to 23, both selects the slot and decides day or night in
            // `describeWeather`.
            int hour = weatherDateTime.get(Calendar.HOUR_OF_DAY);

            int weatherDescId = ((WeatherDescriptionModel) forecastList.get(i).getWeatherInfoList().get(0)).getWeatherDescId();
            String weatherDesc = describeWeather(weatherDescId, hour);
            // The stored unit preference "metric", in any case, selects Celsius and any other
            // value Fahrenheit. The same choice selects m/s or mph for wind below.
            String unit = UserPreferences.getInstance().readUser().getTempUnitPref().equalsIgnoreCase("metric") ? "℃" : "°F";
            // Rounded to a whole number, e.g. 21.6 with metric gives "22℃".
            String temp = Math.round(forecastList.get(i).getWeatherTemperatures().getTemp().doubleValue()) + unit;
            SpannableString tempSpan = new SpannableString(temp);
            // Only the copy that goes under the description is shrunk to 65%. The temp slot view
            // gets the plain string.
            tempSpan.setSpan(new RelativeSizeSpan(0.65f), 0, temp.length(), 0);
            CharSequence description = TextUtils.concat(weatherDesc, "\n", tempSpan);

            // "Now" is taken anew for each entry and is the reference for the day match below.
            Calendar calendar = Calendar.getInstance();

            unit = UserPreferences.getInstance().readUser().getTempUnitPref().equalsIgnoreCase("metric") ? " m/s" : " mph";
            SpannableString unitSpan = new SpannableString(unit);
            unitSpan.setSpan(new RelativeSizeSpan(0.7f), 0, unitSpan.length(), 0);
            // The speed is rounded and followed by the unit at 70% size, e.g. 3.4 in metric reads
            // "3 m/s".
            CharSequence wind = TextUtils.concat("" + (int) Math.round(forecastList.get(i).getWindModel().getSpeed().doubleValue()), "", unitSpan);
            // The direction is rounded before rotation, e.g. 44.6 becomes 45.
            Float windDegree = (float) Math.round(forecastList.get(i).getWindModel().getDegree().doubleValue());
            // E.g. a pressure of 1012.7 gives "1013 hPa" and a humidity of 64.4 gives "64%".
            String pressure = Math.round(forecastList.get(i).getWeatherTemperatures().getPressure().doubleValue()) + " hPa";
            String humidity = Math.round(forecastList.get(i).getWeatherTemperatures().getHumidity().doubleValue()) + "%";

            // Only entries on the date dayOffset days after today fill the 0 to 21
            // slots; with today as day 100 and dayOffset 1, only day-101 entries count. Hours that
            // are not a multiple of 3 match no case and are dropped, and a later entry with the
            // same hour overwrites an earlier one.
            if (isDaysAfter(calendar, dayOffset, weatherDateTime)) {
                // Each case writes the same eight pieces into its slot. The labels are set only
                // here, so an empty slot shows no labels at all.
                switch (hour) {
                    case 0:
                        weatherIcon.setText(description);
                        this.wind.setText(wind);
                        this.temp.setText(temp);
                        rotateWindArrow(hour, windDegree);
                        pressureIcon.setText(pressureLabelText);
                        this.pressure.setText(pressure);
                        humidityIcon.setText(humidityLabelText);
                        this.humidity.setText(humidity);
                        break;
                    case 3:
                        hour3.setText(description);
                        wind3.setText(wind);
                        temp3.setText(temp);
                        rotateWindArrow(hour, windDegree);
                        pressureIcon3.setText(pressureLabelText);
                        pressure3.setText(pressure);
                        humidityIcon3.setText(humidityLabelText);
                        humidity3.setText(humidity);
                        break;
                    case 6:
                        hour6.setText(description);
                        wind6.setText(wind);
                        temp6.setText(temp);
                        rotateWindArrow(hour, windDegree);
                        pressureIcon6.setText(pressureLabelText);
                        pressure6.setText(pressure);
                        humidityIcon6.setText(humidityLabelText);
                        humidity6.setText(humidity);
                        break;
                    case 9:
                        hour9.setText(description);
                        wind9.setText(wind);
                        temp9.setText(temp);
                        rotateWindArrow(hour, windDegree);
                        pressureIcon9.setText(pressureLabelText);
                        pressure9.setText(pressure);
                        humidityIcon9.setText(humidityLabelText);
                        humidity9.setText(humidity);
                        break;
                    case 12:
                        hour12.setText(description);
                        wind12.setText(wind);
                        temp12.setText(temp);
                        rotateWindArrow(hour, windDegree);
                        pressureIcon12.setText(pressureLabelText);
                        pressure12.setText(pressure);
                        humidityIcon12.setText(humidityLabelText);
                        humidity12.setText(humidity);
                        break;
                    case 15:
                        hour15.setText(description);
                        wind15.setText(wind);
                        temp15.setText(temp);
                        rotateWindArrow(hour, windDegree);
                        pressureIcon15.setText(pressureLabelText);
                        pressure15.setText(pressure);
                        humidityIcon15.setText(humidityLabelText);
                        humidity15.setText(humidity);
                        break;
                    case 18:
                        hour18.setText(description);
                        wind18.setText(wind);
                        temp18.setText(temp);
                        rotateWindArrow(hour, windDegree);
                        pressureIcon18.setText(pressureLabelText);
                        pressure18.setText(pressure);
                        humidityIcon18.setText(humidityLabelText);
                        humidity18.setText(humidity);
                        break;
                    case 21:
                        hour21.setText(description);
                        wind21.setText(wind);
                        temp21.setText(temp);
                        rotateWindArrow(hour, windDegree);
                        pressureIcon21.setText(pressureLabelText);
                        pressure21.setText(pressure);
                        humidityIcon21.setText(humidityLabelText);
                        humidity21.setText(humidity);
                        break;
                }
            } else if (hour == 0 && isDaysAfter(calendar, dayOffset + 1, weatherDateTime)) {
                hour24.setText(description);
                wind24.setText(wind);
                temp24.setText(temp);
                // Passes 24 rather than `hour`, which is 0 here, so the arrow lands in the 24 slot
                // instead of the hour-0 slot.
                rotateWindArrow(24, windDegree);
                pressureIcon24.setText(pressureLabelText);
                pressure24.setText(pressure);
                humidityIcon24.setText(humidityLabelText);
                humidity24.setText(humidity);
            }
        }

        // Called once after all entries, even when no entry matched, so the spinner stops either
        // way.
        hideLoading();
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
                            @NonNull Object object) {
        // The object is the view returned by `instantiateItem`, so it can be removed directly.
        container.removeView((View) object);
    }

    /**
     * Every call reports the page as changed, so the pager recreates it on each data-set change
     * notification and rebinds the slot fields.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes it possible to reload the PagerAdapter
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View v, @NonNull Object o) {
        // Identity test, matching `instantiateItem`, which returns the page view itself as its
        // key.
        return v == o;
    }

    @Override
    public int getCount() {
        // Exactly one page. Its contents are switched by `updateViewPager` rather than by paging.
        return 1;
    }

    /**
     * Expects a bound page, since `refreshButton` is used without a null check. A click asks the
     * presenter for new data, shows the spinner and hides the button again. A later
     * `updateViewPager` then fills the slots and `showForecast` hides the spinner.
     */
    public void showUpdateButton() {
        hideLoading();
        refreshButton.setVisibility(View.VISIBLE);
        // A new listener replaces any earlier one on each call, so repeated calls do not stack
        // click actions.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.updateWeatherData();
                showLoading();
                refreshButton.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Slots are cleared first and require a bound page. A negative offset, a null list or an empty
     * list leaves the page blank, keeps the previous offset and list, and does not hide the
     * loading indicator.
     */
    public void updateViewPager(int dayOffset, List<WeatherInfoModel> forecastList) {
        clearViews();
        if (dayOffset >= 0 && forecastList != null && forecastList.size() != 0) {
            // Stored before `showForecast`, which reads both fields instead of taking parameters.
            this.dayOffset = dayOffset;
            this.forecastList = forecastList;
            showForecast();
        }
    }
}
