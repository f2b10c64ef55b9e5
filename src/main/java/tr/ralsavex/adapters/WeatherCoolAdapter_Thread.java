/*
 * Shows one page of three-hourly weather for a single day inside a ViewPager, in nine columns
 * running from hour 0 to hour 0 of the next day. updateViewPager stores the day offset and the
 * forecast list, then calls loadHourlyData. loadHourlyData starts a background thread that formats
 * each entry of that day into text and posts it to uiHandler. uiHandler runs on the thread that
 * built the adapter and writes the values into the column for the entry's hour, using views that
 * bindViews looks up when instantiateItem inflates the page. Each load bumps loadGeneration, so
 * messages from an earlier load that are still in flight are dropped.
 */
package tr.ralsavex.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import tr.ralsavex.R;
import tr.ralsavex.datastorage.UserPreferences;
import tr.ralsavex.retrofit.services.weatherinfo.model.WeatherInfoModel;

/**
 * getCount returns 1, so the view fields below always refer to the views of the most recently
 * instantiated page, one set per column.
 */
public class WeatherCoolAdapter_Thread extends PagerAdapter {

    /**
     * The page inflated by the latest instantiateItem call; bindViews reads every view field from
     * it.
     */
    private View pageView;
    private AppCompatTextView temp, temp3, temp6, temp9, temp12, temp15, temp18, temp21, temp24;
    /**
     * Slot of the first list entry within its day: its hour divided by 3, so a first entry at
     * 09:00 gives 3. loadHourlyData uses it to find where each day starts in the list.
     */
    private int timeSlotOffset;
    /**
     * Day shown on the page, counted from today, where 0 is today; updateViewPager sets it before
     * each load.
     */
    private int dayOffset;
    private AppCompatTextView windIcon, windIcon3, windIcon6, windIcon9, windIcon12, windIcon15, windIcon18, windIcon21, windIcon24;
    /**
     * Glyph text put into every wind column; it is drawn with weatherTypeface and turned by
     * rotateWindArrow.
     */
    private String windIconText;
    private AppCompatTextView pressureIcon, pressureIcon3, pressureIcon6, pressureIcon9, pressureIcon12, pressureIcon15, pressureIcon18, pressureIcon21, pressureIcon24;
    private AppCompatTextView pressure, pressure3, pressure6, pressure9, pressure12, pressure15, pressure18, pressure21, pressure24;
    private AppCompatTextView humidityIcon, humidityIcon3, humidityIcon6, humidityIcon9, humidityIcon12, humidityIcon15, humidityIcon18, humidityIcon21, humidityIcon24;
    private AppCompatTextView humidity, humidity3, humidity6, humidity9, humidity12, humidity15, humidity18, humidity21, humidity24;
    private AppCompatTextView windSpeed, windSpeed3, windSpeed6, windSpeed9, windSpeed12, windSpeed15, windSpeed18, windSpeed21, windSpeed24;
    private AppCompatTextView weatherIcon;
    private AppCompatTextView hour3, hour6, hour9, hour12, hour15, hour18, hour21, hour24;
    /**
     * Font loaded from assets that draws the glyph views; it stays null until instantiateItem
     * creates it, and it must be set before bindViews applies it.
     */
    Typeface weatherTypeface;
    /**
     * Read once in the constructor and written beside every pressure and humidity value.
     */
    private String barometerLabel, humidityLabel;
    private String thunderText;
    private String drizzleText;
    private String foggyText;
    private String cloudyText;
    private String snowyText;
    private String rainyText;
    private String clearNightText, sunnyText;
    /**
     * loadHourlyData reads this list by index and treats it as eight entries per day, three hours
     * apart.
     */
    private List<WeatherInfoModel> weatherList;
    /**
     * Counts loads. handleMessage ignores entries from any load but the latest.
     */
    private volatile int loadGeneration;

    /**
     * All localized strings are read here once, so describeWeather and handleMessage only read
     * fields and never query resources.
     */
    public WeatherCoolAdapter_Thread(Context context) {
        this.context = context;

        barometerLabel = context.getString(R.string.wi_barometer);
        humidityLabel = context.getString(R.string.wi_humidity);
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

    /**
     * Created with the no-argument constructor, so messages are handled on the looper of the
     * thread that constructs the adapter; the view updates in handleMessage depend on that being
     * the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // arg1 carries the generation that was current when the sending thread started, so a
            // load replaced by a newer updateViewPager call stops reaching the views here.
            if (msg.arg1 != loadGeneration) return;
            // arg2 is the day offset captured when the load began; this local hides the field of
            // the same name.
            int dayOffset = msg.arg2;
            // The positions in this array must match the array built in loadHourlyData, because
            // each cast below depends on that order.
            Object[] entry = (Object[]) msg.obj;
            Calendar currentDay = (Calendar) entry[0];
            Calendar forecastDay = (Calendar) entry[1];
            int forecastHour = (Integer) entry[2];
            CharSequence iconAndTemp = (CharSequence) entry[3];
            CharSequence windSpeedValue = (CharSequence) entry[4];
            String tempValue = (String) entry[5];
            Float windDegree = (Float) entry[6];
            String pressureValue = (String) entry[7];
            String humidityValue = (String) entry[8];
            // An entry on the shown day goes to the column for its hour. An entry at hour 0 of the
            // following day goes to the 24 column. Hours that are not a multiple of 3 match no
            // case and are ignored. The comparison uses the calendar date of currentDay shifted by
            // dayOffset days.
            if (isDaysAfter(currentDay, dayOffset, forecastDay))
                switch (forecastHour) {
                    // Hour 0 of the shown day fills the first column, which uses weatherIcon where
                    // the other columns use an hourN view.
                    case 0:
                        weatherIcon.setText(iconAndTemp);
                        windSpeed.setText(windSpeedValue);
                        temp.setText(tempValue);
                        // The entry's own hour is passed so that the wind icon of the same column
                        // is turned.
                        rotateWindArrow(forecastHour, windDegree);
                        pressureIcon.setText(barometerLabel);
                        pressure.setText(pressureValue);
                        humidityIcon.setText(humidityLabel);
                        humidity.setText(humidityValue);
                        break;
                    case 3:
                        hour3.setText(iconAndTemp);
                        windSpeed3.setText(windSpeedValue);
                        temp3.setText(tempValue);
                        rotateWindArrow(forecastHour, windDegree);
                        pressureIcon3.setText(barometerLabel);
                        pressure3.setText(pressureValue);
                        humidityIcon3.setText(humidityLabel);
                        humidity3.setText(humidityValue);
                        break;
                    case 6:
                        hour6.setText(iconAndTemp);
                        windSpeed6.setText(windSpeedValue);
                        temp6.setText(tempValue);
                        rotateWindArrow(forecastHour, windDegree);
                        pressureIcon6.setText(barometerLabel);
                        pressure6.setText(pressureValue);
                        humidityIcon6.setText(humidityLabel);
                        humidity6.setText(humidityValue);
                        break;
                    case 9:
                        hour9.setText(iconAndTemp);
                        windSpeed9.setText(windSpeedValue);
                        temp9.setText(tempValue);
                        rotateWindArrow(forecastHour, windDegree);
                        pressureIcon9.setText(barometerLabel);
                        pressure9.setText(pressureValue);
                        humidityIcon9.setText(humidityLabel);
                        humidity9.setText(humidityValue);
                        break;
                    case 12:
                        hour12.setText(iconAndTemp);
                        windSpeed12.setText(windSpeedValue);
                        temp12.setText(tempValue);
                        rotateWindArrow(forecastHour, windDegree);
                        pressureIcon12.setText(barometerLabel);
                        pressure12.setText(pressureValue);
                        humidityIcon12.setText(humidityLabel);
                        humidity12.setText(humidityValue);
                        break;
                    case 15:
                        hour15.setText(iconAndTemp);
                        windSpeed15.setText(windSpeedValue);
                        temp15.setText(tempValue);
                        rotateWindArrow(forecastHour, windDegree);
                        pressureIcon15.setText(barometerLabel);
                        pressure15.setText(pressureValue);
                        humidityIcon15.setText(humidityLabel);
                        humidity15.setText(humidityValue);
                        break;
                    case 18:
                        hour18.setText(iconAndTemp);
                        windSpeed18.setText(windSpeedValue);
                        temp18.setText(tempValue);
                        rotateWindArrow(forecastHour, windDegree);
                        pressureIcon18.setText(barometerLabel);
                        pressure18.setText(pressureValue);
                        humidityIcon18.setText(humidityLabel);
                        humidity18.setText(humidityValue);
                        break;
                    case 21:
                        hour21.setText(iconAndTemp);
                        windSpeed21.setText(windSpeedValue);
                        temp21.setText(tempValue);
                        rotateWindArrow(forecastHour, windDegree);
                        pressureIcon21.setText(barometerLabel);
                        pressure21.setText(pressureValue);
                        humidityIcon21.setText(humidityLabel);
                        humidity21.setText(humidityValue);
                        break;
                }
            else if (forecastHour == 0 && isDaysAfter(currentDay, dayOffset + 1, forecastDay)) {
                // Reached only for a midnight entry of the day after the shown one. With the first
                // entry at 09:00 and dayOffset 0, list index 5 lands here.
                hour24.setText(iconAndTemp);
                windSpeed24.setText(windSpeedValue);
                temp24.setText(tempValue);
                // 24 is passed instead of forecastHour, which is 0 here, so the last column's wind
                // icon turns and the first column's does not.
                rotateWindArrow(24, windDegree);
                pressureIcon24.setText(barometerLabel);
                pressure24.setText(pressureValue);
                humidityIcon24.setText(humidityLabel);
                humidity24.setText(humidityValue);
            }
        }
    };

    /**
     * Maps a numeric condition id to one of the localized words, with the hundreds digit choosing
     * the group: 521 gives group 5 and rainyText. Id 800 also depends on the hour: 7 through 18
     * give sunnyText, so columns 9 to 18 show it and columns 0, 3, 6 and 21 show clearNightText.
     * Ids matched by no branch, such as 805 or 100, return the empty string.
     */
    private String describeWeather(int weatherId, int hour) {
        String weatherDescription = "";
        int weatherGroup = weatherId / 100;
        if (weatherId == 800)
            weatherDescription = hour > 6 && hour <= 18 ? sunnyText : clearNightText;
        else if (weatherGroup == 2)
            weatherDescription = thunderText;
        else if (weatherGroup == 3)
            weatherDescription = drizzleText;
        else if (weatherGroup == 7)
            weatherDescription = foggyText;
        else if (weatherId == 801 || weatherId == 802 || weatherId == 803 || weatherId == 804)
            weatherDescription = cloudyText;
        else if (weatherGroup == 6)
            weatherDescription = snowyText;
        else if (weatherGroup == 5)
            weatherDescription = rainyText;
        return weatherDescription;
    }

    /**
     * Returns true when day falls on the calendar date that is days after base, ignoring the time
     * of day. The clone leaves base unchanged, and adding to DAY_OF_YEAR rolls over the year, so
     * the last day of a year plus 1 matches the first day of the next.
     */
    private boolean isDaysAfter(Calendar base, int days, Calendar day) {
        Calendar shifted = (Calendar) base.clone();
        shifted.add(Calendar.DAY_OF_YEAR, days);
        return shifted.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && shifted.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Used to inflate the page and to load the font asset; set in the constructor.
     */
    private Context context;

    /**
     * Builds a one-second linear rotation around the icon's center (pivot type 1, relative to the
     * view itself, at 0.5) that ends at windDegree, and attaches it to the wind icon of the column
     * for hour. An hour outside 0 to 24 in steps of 3 matches no case, and the animation is built
     * and never attached.
     */
    private void rotateWindArrow(int hour, float windDegree) {
        // Callers pass the reported degree rounded and plus 90, so one subtraction keeps a
        // reported 0 to 360 inside 0 to 359: a reported 300 becomes 390 and then 30.
        if (windDegree >= 360) windDegree = windDegree - 360;
        RotateAnimation rotate;
        // Above 180 the animation starts at 360 and runs backward, so 290 turns 70 degrees
        // counterclockwise instead of 290 forward; both starts are the same visual angle.
        if (windDegree > 180)
            rotate = new RotateAnimation(360, windDegree, 1, .5f, 1, .5f);
        else
            rotate = new RotateAnimation(0, windDegree, 1, .5f, 1, .5f);
        rotate.setDuration(1000);
        rotate.setInterpolator(new LinearInterpolator());
        // Keeps the icon at the final angle after the animation ends instead of returning to its
        // unrotated state.
        rotate.setFillAfter(true);

        switch (hour) {
            case 0:
                windIcon.setText(windIconText);
                windIcon.setAnimation(rotate);
                break;
            case 3:
                windIcon3.setText(windIconText);
                windIcon3.setAnimation(rotate);
                break;
            case 6:
                windIcon6.setText(windIconText);
                windIcon6.setAnimation(rotate);
                break;
            case 9:
                windIcon9.setText(windIconText);
                windIcon9.setAnimation(rotate);
                break;
            case 12:
                windIcon12.setText(windIconText);
                windIcon12.setAnimation(rotate);
                break;
            case 15:
                windIcon15.setText(windIconText);
                windIcon15.setAnimation(rotate);
                break;
            case 18:
                windIcon18.setText(windIconText);
                windIcon18.setAnimation(rotate);
                break;
            case 21:
                windIcon21.setText(windIconText);
                windIcon21.setAnimation(rotate);
                break;
            case 24:
                windIcon24.setText(windIconText);
                windIcon24.setAnimation(rotate);
                break;
        }
    }

    /**
     * Parses the timestamp in the pattern year-month-day hour:minute:second in the device's
     * default time zone. On a ParseException the stack trace is printed and the calendar keeps the
     * current time, so the entry is treated as now.
     */
    private Calendar parseDate(String weatherDate) {
        Calendar calendar = Calendar.getInstance();
        // SimpleDateFormat is not thread-safe, so a new one per call lets both the calling thread
        // and the background thread use this method.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            calendar.setTime(simpleDateFormat.parse(weatherDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * Index 0 of weatherList is read on the calling thread before the thread starts, so the list
     * must not be empty here.
     */
    private void loadHourlyData() {
        // entries are 3 hours apart, 8 per day; offset of the first entry within its day
        timeSlotOffset = parseDate(weatherList.get(0).getWeatherDate()).get(Calendar.HOUR_OF_DAY) / 3;
        // The thread works on these copies, so a later updateViewPager that replaces the fields
        // does not change a load already running.
        final int timeSlotOffset = this.timeSlotOffset;
        final int dayOffset = this.dayOffset;
        final List<WeatherInfoModel> weatherList = this.weatherList;
        // Incremented before the thread starts; handleMessage compares each message's generation
        // with the current value.
        final int generation = ++loadGeneration;

        final Runnable runnable = new Runnable() {
            public void run() {
                // For dayOffset 0 the range is 0 through 8 - timeSlotOffset; for later days it is
                // dayOffset*8 - timeSlotOffset through (dayOffset+1)*8 - timeSlotOffset. Both ends
                // are inclusive, and the index never passes 38. With an offset of 3, day 0 reads
                // indices 0 to 5 and day 1 reads 5 to 13. The shared end index fills the 24 column
                // of one day and the 0 column of the next. The list must hold every index visited.
                for (int i = dayOffset == 0 ? 0 : dayOffset * 8 - timeSlotOffset; i <= (dayOffset == 0 ? 8 - timeSlotOffset : (dayOffset + 1) * 8 - timeSlotOffset) && i < 39; i++) {
                    Log.d("WeatherFragment", "runforrestrun: " + i + " " + dayOffset);
                    WeatherInfoModel hourWeather = weatherList.get(i);
                    Calendar forecastDay = parseDate(hourWeather.getWeatherDate());
                    int forecastHour = forecastDay.get(Calendar.HOUR_OF_DAY);
                    String weatherDesc = describeWeather(hourWeather.getWeatherInfoList().get(0).getWeatherDescId(), forecastHour);
                    // The unit preference is read for each entry: the string metric, in any case,
                    // picks the Celsius sign and any other value picks Fahrenheit; only the label
                    // changes, not the number.
                    String tempUnit = UserPreferences.getInstance().readUser().getTempUnitPref().equalsIgnoreCase("metric") ? "℃" : "°F";
                    // Rounded to a whole number, so 21.6 shows as 22℃ under metric.
                    String tempValue = Math.round(hourWeather.getWeatherTemperatures().getTemp().doubleValue()) + tempUnit;
                    SpannableString ss1 = new SpannableString(tempValue);
                    // The temperature is drawn at 65% size, below the description on the line
                    // above it.
                    ss1.setSpan(new RelativeSizeSpan(0.65f), 0, tempValue.length(), 0);
                    CharSequence iconAndTemp = TextUtils.concat(weatherDesc, "\n", ss1);
                    // Taken for each entry, so handleMessage compares the forecast date with the
                    // date when this entry was built.
                    Calendar currentDay = Calendar.getInstance();
                    // Same preference as for the temperature: metric gives m/s and anything else
                    // mph. A speed of 3.4 shows as 3 followed by the unit at 70% size.
                    String windUnit = UserPreferences.getInstance().readUser().getTempUnitPref().equalsIgnoreCase("metric") ? " m/s" : " mph";
                    SpannableString ssb = new SpannableString(windUnit);
                    ssb.setSpan(new RelativeSizeSpan(0.7f), 0, ssb.length(), 0);
                    CharSequence windSpeedValue = TextUtils.concat((int) Math.round(hourWeather.getWindModel().getSpeed().doubleValue()) + "", "", ssb);
                    // Rounded to a whole degree before the 90 degree shift. A reported 180.4
                    // becomes 270. rotateWindArrow wraps values of 360 and above.
                    Float windDegree = Math.round(hourWeather.getWindModel().getDegree().doubleValue()) + 90.0f;
                    // Rounded to whole units: 1013.25 shows as 1013 hPa. Humidity below is rounded
                    // the same way and gets a percent sign.
                    String pressureValue = Math.round(hourWeather.getWeatherTemperatures().getPressure().doubleValue()) + " hPa";
                    String humidityValue = Math.round(hourWeather.getWeatherTemperatures().getHumidity().doubleValue()) + "%";
                    // The values above travel with the message, so handleMessage sees them as they
                    // were when it was sent.
                    uiHandler.obtainMessage(0, generation, dayOffset, new Object[]{currentDay, forecastDay, forecastHour,
                            iconAndTemp, windSpeedValue, tempValue, windDegree, pressureValue, humidityValue}).sendToTarget();
                }
            }
        };
        // Each call starts a separate thread. An earlier thread may still be sending, and only the
        // generation check in handleMessage keeps its results off the page.
        Thread thread = new Thread(runnable);
        thread.start();
    }

    /**
     * Looks up every column view in pageView and gives the glyph views (condition, wind, pressure
     * label, humidity label) weatherTypeface; the value views keep their layout font. pageView and
     * weatherTypeface must both be set first, as instantiateItem does.
     */
    void bindViews() {
        // The first column's condition view is weatherIcon; columns 3 to 24 use hour3 through
        // hour24.
        weatherIcon = (AppCompatTextView) pageView.findViewById(R.id.weatherIcon);
        hour3 = (AppCompatTextView) pageView.findViewById(R.id.hour3);
        hour6 = (AppCompatTextView) pageView.findViewById(R.id.hour6);
        hour9 = (AppCompatTextView) pageView.findViewById(R.id.hour9);
        hour12 = (AppCompatTextView) pageView.findViewById(R.id.hou12);
        hour15 = (AppCompatTextView) pageView.findViewById(R.id.hour15);
        hour18 = (AppCompatTextView) pageView.findViewById(R.id.hou18);
        hour21 = (AppCompatTextView) pageView.findViewById(R.id.hou21);
        hour24 = (AppCompatTextView) pageView.findViewById(R.id.hou24);

        windIcon = (AppCompatTextView) pageView.findViewById(R.id.windIcon);
        windIcon3 = (AppCompatTextView) pageView.findViewById(R.id.windIcon3);
        windIcon6 = (AppCompatTextView) pageView.findViewById(R.id.windIcon6);
        windIcon9 = (AppCompatTextView) pageView.findViewById(R.id.windIcon9);
        windIcon12 = (AppCompatTextView) pageView.findViewById(R.id.windIcon12);
        windIcon15 = (AppCompatTextView) pageView.findViewById(R.id.windIcon15);
        windIcon18 = (AppCompatTextView) pageView.findViewById(R.id.windIcon18);
        windIcon21 = (AppCompatTextView) pageView.findViewById(R.id.windIcon21);
        windIcon24 = (AppCompatTextView) pageView.findViewById(R.id.windIcon24);

        windSpeed = (AppCompatTextView) pageView.findViewById(R.id.wind);
        windSpeed3 = (AppCompatTextView) pageView.findViewById(R.id.wind3);
        windSpeed6 = (AppCompatTextView) pageView.findViewById(R.id.wind6);
        windSpeed9 = (AppCompatTextView) pageView.findViewById(R.id.wind9);
        windSpeed12 = (AppCompatTextView) pageView.findViewById(R.id.wind12);
        windSpeed15 = (AppCompatTextView) pageView.findViewById(R.id.wind15);
        windSpeed18 = (AppCompatTextView) pageView.findViewById(R.id.wind18);
        windSpeed21 = (AppCompatTextView) pageView.findViewById(R.id.wind21);
        windSpeed24 = (AppCompatTextView) pageView.findViewById(R.id.wind24);

        pressureIcon = (AppCompatTextView) pageView.findViewById(R.id.pressureIcon);
        pressureIcon3 = (AppCompatTextView) pageView.findViewById(R.id.pressureIcon3);
        pressureIcon6 = (AppCompatTextView) pageView.findViewById(R.id.pressureIcon6);
        pressureIcon9 = (AppCompatTextView) pageView.findViewById(R.id.pressureIcon9);
        pressureIcon12 = (AppCompatTextView) pageView.findViewById(R.id.pressureIcon12);
        pressureIcon15 = (AppCompatTextView) pageView.findViewById(R.id.pressureIcon15);
        pressureIcon18 = (AppCompatTextView) pageView.findViewById(R.id.pressureIcon18);
        pressureIcon21 = (AppCompatTextView) pageView.findViewById(R.id.pressureIcon21);
        pressureIcon24 = (AppCompatTextView) pageView.findViewById(R.id.pressureIcon24);

        pressure = (AppCompatTextView) pageView.findViewById(R.id.pressure);
        pressure3 = (AppCompatTextView) pageView.findViewById(R.id.pressure3);
        pressure6 = (AppCompatTextView) pageView.findViewById(R.id.pressure6);
        pressure9 = (AppCompatTextView) pageView.findViewById(R.id.pressure9);
        pressure12 = (AppCompatTextView) pageView.findViewById(R.id.pressure12);
        pressure15 = (AppCompatTextView) pageView.findViewById(R.id.pressure15);
        pressure18 = (AppCompatTextView) pageView.findViewById(R.id.pressure18);
        pressure21 = (AppCompatTextView) pageView.findViewById(R.id.pressure21);
        pressure24 = (AppCompatTextView) pageView.findViewById(R.id.pressure24);

        humidityIcon = (AppCompatTextView) pageView.findViewById(R.id.humidityIcon);
        humidityIcon3 = (AppCompatTextView) pageView.findViewById(R.id.humidityIcon3);
        humidityIcon6 = (AppCompatTextView) pageView.findViewById(R.id.humidityIcon6);
        humidityIcon9 = (AppCompatTextView) pageView.findViewById(R.id.humidityIcon9);
        humidityIcon12 = (AppCompatTextView) pageView.findViewById(R.id.humidityIcon12);
        humidityIcon15 = (AppCompatTextView) pageView.findViewById(R.id.humidityIcon15);
        humidityIcon18 = (AppCompatTextView) pageView.findViewById(R.id.humidityIcon18);
        humidityIcon21 = (AppCompatTextView) pageView.findViewById(R.id.humidityIcon21);
        humidityIcon24 = (AppCompatTextView) pageView.findViewById(R.id.humidityIcon24);

        humidity = (AppCompatTextView) pageView.findViewById(R.id.humidity);
        humidity3 = (AppCompatTextView) pageView.findViewById(R.id.humidity3);
        humidity6 = (AppCompatTextView) pageView.findViewById(R.id.humidity6);
        humidity9 = (AppCompatTextView) pageView.findViewById(R.id.humidity9);
        humidity12 = (AppCompatTextView) pageView.findViewById(R.id.humidity12);
        humidity15 = (AppCompatTextView) pageView.findViewById(R.id.humidity15);
        humidity18 = (AppCompatTextView) pageView.findViewById(R.id.humidity18);
        humidity21 = (AppCompatTextView) pageView.findViewById(R.id.humidity21);
        humidity24 = (AppCompatTextView) pageView.findViewById(R.id.humidity24);

        windIcon.setTypeface(weatherTypeface);
        windIcon3.setTypeface(weatherTypeface);
        windIcon6.setTypeface(weatherTypeface);
        windIcon9.setTypeface(weatherTypeface);
        windIcon12.setTypeface(weatherTypeface);
        windIcon15.setTypeface(weatherTypeface);
        windIcon18.setTypeface(weatherTypeface);
        windIcon21.setTypeface(weatherTypeface);
        windIcon24.setTypeface(weatherTypeface);

        pressureIcon.setTypeface(weatherTypeface);
        pressureIcon3.setTypeface(weatherTypeface);
        pressureIcon6.setTypeface(weatherTypeface);
        pressureIcon9.setTypeface(weatherTypeface);
        pressureIcon12.setTypeface(weatherTypeface);
        pressureIcon15.setTypeface(weatherTypeface);
        pressureIcon18.setTypeface(weatherTypeface);
        pressureIcon21.setTypeface(weatherTypeface);
        pressureIcon24.setTypeface(weatherTypeface);

        humidityIcon.setTypeface(weatherTypeface);
        humidityIcon3.setTypeface(weatherTypeface);
        humidityIcon6.setTypeface(weatherTypeface);
        humidityIcon9.setTypeface(weatherTypeface);
        humidityIcon12.setTypeface(weatherTypeface);
        humidityIcon15.setTypeface(weatherTypeface);
        humidityIcon18.setTypeface(weatherTypeface);
        humidityIcon21.setTypeface(weatherTypeface);
        humidityIcon24.setTypeface(weatherTypeface);

        weatherIcon.setTypeface(weatherTypeface);
        hour3.setTypeface(weatherTypeface);
        hour6.setTypeface(weatherTypeface);
        hour9.setTypeface(weatherTypeface);
        hour12.setTypeface(weatherTypeface);
        hour15.setTypeface(weatherTypeface);
        hour18.setTypeface(weatherTypeface);
        hour21.setTypeface(weatherTypeface);
        hour24.setTypeface(weatherTypeface);

        // The temperature views are looked up after the typeface calls and get no typeface of
        // their own.
        temp = (AppCompatTextView) pageView.findViewById(R.id.temp);
        temp3 = (AppCompatTextView) pageView.findViewById(R.id.temp3);
        temp6 = (AppCompatTextView) pageView.findViewById(R.id.temp6);
        temp9 = (AppCompatTextView) pageView.findViewById(R.id.temp9);
        temp12 = (AppCompatTextView) pageView.findViewById(R.id.temp12);
        temp15 = (AppCompatTextView) pageView.findViewById(R.id.temp15);
        temp18 = (AppCompatTextView) pageView.findViewById(R.id.temp18);
        temp21 = (AppCompatTextView) pageView.findViewById(R.id.temp21);
        temp24 = (AppCompatTextView) pageView.findViewById(R.id.temp24);
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        // instantiateItem returns the page view itself, so an identity check is enough.
        return v == obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page that instantiateItem added to the container.
        container.removeView((View) object);
    }

    /**
     * Create the page for the given position.  The adapter is responsible
     * for adding the view to the container given here, although it only
     * must ensure this is done by the time it returns from
     * {@link #finishUpdate(ViewGroup)}.
     *
     * @param container The containing View in which the page will be shown.
     * @param position  The page position to be instantiated.
     * @return Returns an Object representing the new page.  This does not
     * need to be a View, but can be some other container of the page.
     */

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching; the view is added once below, so it is in the container when
        // this method returns.
        pageView = LayoutInflater.from(context).inflate(R.layout.fragment_weather_new2, container, false);

        pageView.setTag("abuzer");
        // A new Typeface is loaded from assets on each page creation, before bindViews applies it.
        weatherTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/weather.ttf");
        bindViews();
        container.addView(pageView);
        return pageView;
    }

    /**
     * Sets the day and the list, then starts a load whose values go to the views bound by the
     * latest instantiateItem. A second call starts a newer generation, and messages from the
     * previous load are dropped.
     */
    public void updateViewPager(int dayOffset, List<WeatherInfoModel> weatherList) {
        Log.d("adapter", "updateViewPager! wday" + dayOffset);
        this.dayOffset = dayOffset;
        this.weatherList = weatherList;
        loadHourlyData();
    }

    @Override
    public int getCount() {
        // There is a single page; a different day is shown by reloading that page through
        // updateViewPager, not by paging.
        return 1;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager treat the page as gone on notifyDataSetChanged, so it
        // calls destroyItem and instantiateItem again, which rebinds every view field to the new
        // page.
        return POSITION_NONE;
    }


}
