package tr.ralsavex.datastorage;

/**
 * The old version's user settings: premium and weather subscription flags, the time format
 * (0 = 24 hours, 1 = 12 hours) and the unit (0 = metric, 1 = imperial, read as the name the
 * weather service takes).
 */
public class UserModel {
    private boolean premium;
    private boolean weatherSubscribed;
    private int timeTypePref;
    private int tempUnitPref;

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public boolean isWeatherSubscribed() {
        return weatherSubscribed;
    }

    public void setWeatherSubscribed(boolean weatherSubscribed) {
        this.weatherSubscribed = weatherSubscribed;
    }

    public int getTimeTypePref() {
        return timeTypePref;
    }

    public void setTimeTypePref(int timeTypePref) {
        this.timeTypePref = timeTypePref;
    }

    public String getTempUnitPref() {
        return tempUnitPref == 0 ? "metric" : "imperial";
    }

    public void setTempUnitPref(int tempUnitPref) {
        this.tempUnitPref = tempUnitPref;
    }
}
