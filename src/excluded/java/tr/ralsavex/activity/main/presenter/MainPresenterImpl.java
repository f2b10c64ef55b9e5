/*
 * Drives the main screen. It gathers a location, runs the selmebex calculation, fetches or reuses
 * weather and loads ads. A location comes from the handler's recent cached fix or from a one-shot
 * finder answering in onGetLocation; either way, the address is requested (answered in
 * onGetAddress) and calculate runs for today, with results returning in onGetSelmebexResultData.
 * calculate stores locationCoordinate and selectedDate first, so result callbacks, day navigation
 * and weather requests all read the latest request's values. Ads are skipped for premium users or
 * when ProductOwnershipManager grants permission, and a no-inventory failure is retried once.
 */
package tr.ralsavex.activity.main.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.location.Address;
import android.location.Location;
import android.net.ConnectivityManager;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tr.ralsavex.R;
import tr.ralsavex.activity.base.BaseClass;
import tr.ralsavex.activity.main.model.MainModelImpl;
import tr.ralsavex.activity.main.model.MainModelListener;
import tr.ralsavex.activity.main.model.SelmebexResult;
import tr.ralsavex.activity.main.model.WeatherDataListener;
import tr.ralsavex.activity.main.view.MainActivityView;
import tr.ralsavex.datastorage.UserModel;
import tr.ralsavex.datastorage.UserPreferences;
import tr.ralsavex.exception.AdException;
import tr.ralsavex.helper.SelmebexSolutionHelper;
import tr.ralsavex.retrofit.services.weatherinfo.model.WeatherInfoModel;
import tr.ralsavex.retrofit.services.weatherinfo.model.WeatherServiceResponseModel;
import tr.ralsavex.util.LocationAddressListener;
import tr.ralsavex.util.LocationHandler;
import tr.ralsavex.util.OneShotLocationFinder;
import tr.ralsavex.util.ProductOwnershipManager;
import tr.ralsavex.util.SelmebexCalculator;
import tr.ralsavex.util.Utils;

/**
 * Main-screen presenter. It also receives the callbacks from location lookups, selmebex results,
 * weather data and ad loading.
 */
public class MainPresenterImpl extends BaseClass implements MainPresenter, LocationAddressListener, MainModelListener, WeatherDataListener, Function1<Location, Unit>, OneShotLocationFinder.OnLocationGetListener {

    /**
     * Null until loadInterstitialAds creates it; requestInterstitialAd dereferences it, so it may
     * only run after that call.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * Read once when the presenter is created; the ad and weather checks use this stored object.
     */
    UserModel user = UserPreferences.getInstance().readUser();
    /**
     * Null until weather arrives through onWeatherInfoReceived; a null value forces a fresh
     * request in updateWeatherData.
     */
    List<WeatherInfoModel> weatherList;
    private MainActivityView view;
    private LatLng locationCoordinate;
    private ConnectivityManager connectivityManager;
    private Context context;
    /**
     * Results come back to this presenter through onGetSelmebexResultData.
     */
    private SelmebexCalculator selmebexCalculator = new SelmebexCalculator(this);
    /**
     * Shown with each result and stamped on each weather response as its fetch time.
     */
    private Calendar selectedDate;
    private LocationHandler locationHandler;
    private List<List<WeatherInfoModel>> weatherInfoLists;
    private Resources resources;
    private WeatherServiceResponseModel weatherResponse;
    /**
     * Each flag allows one retry per presenter instance and is never reset.
     */
    private boolean bannerRetried = false;
    private boolean interstitialRetried = false;

    /*****************************************  Constructor  ****************************************/
    public MainPresenterImpl(Context context, MainActivityView view) {
        this.context = context;
        this.view = view;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        locationHandler = new LocationHandler(context, this);
        resources = context.getResources();
    }

    /******************************************  Ad Controls  ****************************************/
    private void requestInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("0027114A75D9342D9835861DEDD54B20")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**************************** Selmebex Calculation Methods  *******************************************/
    @Override
    public void calculate(Calendar calendarX, LatLng locationCoordinate) {
        // Both values are stored before the null check. onGetSelmebexResultData shows selectedDate,
        // and day navigation reuses the stored location.
        this.locationCoordinate = locationCoordinate;
        this.selectedDate = calendarX;

        // With no location, the info dialog is shown and no result callback follows.
        if (locationCoordinate != null)
            selmebexCalculator.selmebexCalculate(locationCoordinate, calendarX);
        else
            view.showInfoDialog(resources.getString(R.string.locationNotFound));
    }

    @Override
    public LatLng exportLocationCoordinate() {
        return this.locationCoordinate;
    }

    @Override
    public void getAddressInformation(LatLng locationCoordinate) {
        locationHandler.getAddressInformation(connectivityManager, locationCoordinate);
    }

    @Override
    public void getLocation() {
        // An old cached location triggers a one-shot fix that continues in onGetLocation;
        // otherwise the cached fix is used at once, with the same steps.
        if (locationHandler.isLastLocationOld()) {
            OneShotLocationFinder oneShotLocationFinder = new OneShotLocationFinder(context, this);
            oneShotLocationFinder.getLocation();
        } else {
            locationCoordinate = locationHandler.getCurrentLastLocation();
            getAddressInformation(locationCoordinate);
            Calendar dateNow = MainModelImpl.getInstance().getCurrentDate();
            selectedDate = dateNow;
            calculate(dateNow, locationCoordinate);
        }
    }

    /**
     * The three day methods do not shift the date themselves: the caller passes the target
     * calendar, which is recalculated at the stored location and returned unchanged.
     */
    @Override
    public Calendar goToNextDay(Calendar cal) {
        calculate(cal, locationCoordinate);
        return cal;
    }

    @Override
    public Calendar goToPreviousDay(Calendar cal) {
        calculate(cal, locationCoordinate);
        return cal;
    }

    @Override
    public Calendar goToToday(Calendar cal) {
        calculate(cal, locationCoordinate);
        return cal;
    }

    /**************************************  LocationAdressListener Methods *******************************/
    @Override
    public void onGetAddress(Address address) {
        // A null address still produces a name, built from the stored coordinate.
        if (address == null) {
            String adda = locationHandler.getConvertedLocationName(connectivityManager, address, locationCoordinate);
            view.showLocationName(adda, locationCoordinate);
        } else {
            // An address without coordinates shows nothing. An address with coordinates replaces
            // the stored coordinate, so later day changes and weather requests use it.
            if (address.hasLatitude() && address.hasLongitude()) {
                locationCoordinate = new LatLng(address.getLatitude(), address.getLongitude());
                String adda = locationHandler.getConvertedLocationName(connectivityManager, address, locationCoordinate);
                view.showLocationName(adda, locationCoordinate);
            }
        }
        // Runs on every path, including when no name was shown.
        view.dismissDialog();
    }

    /****************************************  Ad Methods ********************************************/
    public void loadBanner(final ViewGroup viewGroup, boolean high) {
        // For premium or permitted users, the ad view is hidden and nothing is requested.
        if (user.isPremium() || ProductOwnershipManager.INSTANCE.hasPermission()) {
            view.setVisibility(R.id.adView, View.GONE);
        } else {
            // The container stays hidden until onAdLoaded expands it.
            viewGroup.setVisibility(View.GONE);
            final PublisherAdView mPublisherAdView = new PublisherAdView(context);
            // high selects the mainH unit and false selects mainB; the retry always passes false.
            mPublisherAdView.setAdUnitId(viewGroup.getContext().getString(high ? R.string.mainH : R.string.mainB));
            mPublisherAdView.setAdSizes(AdSize.SMART_BANNER);
            viewGroup.addView(mPublisherAdView);

            PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                    .addTestDevice("0027114A75D9342D9835861DEDD54B20")
                    .addTestDevice("6D3D4EBCE9F561F2D365A53C8CA9E0E6")
                    .addTestDevice("D5B35F4B026CFBDFDBE574785A73B146")
                    .build();
            mPublisherAdView.loadAd(adRequest);

            mPublisherAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // Error code 3 (no inventory) triggers one retry: the failed view is removed
                    // and destroyed, and loadBanner runs again with high = false. After that,
                    // failures are only recorded.
                    if (errorCode == 3 && !bannerRetried) {
                        viewGroup.removeView(mPublisherAdView);
                        mPublisherAdView.destroy();
                        loadBanner(viewGroup, false);
                        bannerRetried = true;
                    } else {
                        // getClass() here names the anonymous listener class, not
                        // MainPresenterImpl.
                        FirebaseCrashlytics.getInstance().recordException(
                                new AdException(getClass().getName() + " - " + getAdErrorMessage(errorCode)));
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Utils.expand(viewGroup);
                    Log.d("MainPresenterImpl", "showSingleBannerAd onAdLoaded: main");
                }
            });
        }
    }

    @Override
    public void loadInterstitialAds(boolean high) {
        // Returns early for premium or permitted users, so mInterstitialAd keeps its previous
        // value, null if never set.
        if (user.isPremium() || ProductOwnershipManager.INSTANCE.hasPermission())
            return;
        // Each call replaces the field with a new ad, so after a retry the field refers to the
        // low-unit ad.
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(resources.getString(high ? R.string.interHigh : R.string.interLow));

        final AdListener adListener = new AdListener() {
            @Override
            public void onAdClosed() {
                // The next ad is requested before the maps screen opens, so a fresh ad is loading
                // in the meantime.
                requestInterstitialAd();
                view.startMapsActivity();
            }

            @Override
            public void onAdFailedToLoad(int errorcode) {
                super.onAdFailedToLoad(errorcode);
                if (errorcode == 3 && !interstitialRetried) {
                    loadInterstitialAds(false);
                    interstitialRetried = true;
                } else {
                    // mInterstitialAd is read when the failure arrives, so after a retry the
                    // logged unit is the newer ad's.
                    FirebaseCrashlytics.getInstance().recordException(
                            new AdException(getClass().getName() + " - " +
                                    "interstitial" + " - " + mInterstitialAd.getAdUnitId() + " - " +
                                    getAdErrorMessage(errorcode)));
                }
            }
        };

        mInterstitialAd.setAdListener(adListener);
        requestInterstitialAd();
    }

    /**************************************  MainModelListener Methods ***********************************/
    @Override
    public void onGetSelmebexResultData(final SelmebexResult result, boolean caniniyum) {
        // The view is filled first and the progress dialog is dismissed last; caniniyum only
        // affects the bar graph.
        view.updateRSTData(result);
        view.showMoonPhase(SelmebexSolutionHelper.getMoonPhaseData(context, result.getMoonCycles()));
        view.showDailyPercentage(result.getDailyPercentage());

        view.showBarGraph(result.getHourlyResult(), caniniyum);
        // Shows the date stored by calculate, not a date carried in the result.
        view.showDate(selectedDate);
        view.dismissDialog();
    }

    @Override
    public void onError(String message) {
        view.showToastMessage(message);
    }

    @Override
    public void onFailure(String message) {
        // Unlike onError, this also shows the button for retrying the weather update.
        view.showWeatherUpdateButton();
        view.showToastMessage(message);
    }

    /***************************************  Weather Controls  *****************************************/
    @Override
    public void onWeatherInfoReceived(WeatherServiceResponseModel getModel, List<List<WeatherInfoModel>> lastList) {
        Log.d("MainPresenterImpl", "onWeatherInfoReceived!");
        // Stamping the response with the current date and coordinate lets updateWeatherData judge
        // the cache's age and place later; the stamped response is also saved to UserPreferences.
        getModel.setWeatherGetCalendar(selectedDate);
        getModel.setWeatherCoordinate(locationCoordinate);
        UserPreferences.getInstance().setWeatherInfoData(getModel);

        weatherInfoLists = lastList;
        weatherResponse = getModel;
        weatherList = getModel.getWeatherList();
        Calendar weatherGetCalendar = getModel.getWeatherGetCalendar();
        view.updateWeatherFragment(weatherGetCalendar, lastList);
    }

    public void updateWeatherData() {
        // Without permission it returns before any request or view update.
        if (!ProductOwnershipManager.INSTANCE.hasPermission())
            return;
        Log.d("MainPresenterImpl", "weather updateWeatherData!");
        // reading last weather Response And calendar that get weather data
        if (UserPreferences.getInstance().readIsFirstWeather() || weatherList == null) {
            // calling rest api for get weather data
            UserPreferences.getInstance().setIsFirstWeather(false);
            // First use, or no weather yet in this presenter: always requests weather in the
            // user's preferred temperature unit.
            String unitLog = user.getTempUnitPref();
            MainModelImpl.getInstance().getWeatherData(locationCoordinate, unitLog, this);
        } else {
            // comparing time
            weatherList = weatherResponse.getWeatherList();
            // This branch runs only when weatherList is non-null, which onWeatherInfoReceived sets
            // together with weatherResponse, so weatherResponse is available here.
            Calendar weatherGetCalendar = weatherResponse.getWeatherGetCalendar();
            LatLng currentLocationCoordinate = this.weatherResponse.getWeatherCoordinate();
            final Calendar nowCalendar = Calendar.getInstance();
            // Integer division truncates: a response 2 h 59 min old counts as 2 hours and is still
            // reused.
            long lastHours = (nowCalendar.getTimeInMillis() - weatherGetCalendar.getTimeInMillis()) / DateUtils.HOUR_IN_MILLIS;
            // Only latitude is compared, so a change in longitude alone still reuses the cached
            // lists.
            if (lastHours < 3 && currentLocationCoordinate.latitude == locationCoordinate.latitude) {
                // reusing the cached weather data
                Log.d("MainPresenterImpl", "weather repeatUpdateViews!");
                Calendar weatherGetCalendarLast = weatherResponse.getWeatherGetCalendar();
                view.updateWeatherFragment(weatherGetCalendarLast, weatherInfoLists);
            } else {
                // call rest api for weather data
                Log.d("MainPresenterImpl", "weather repeatUpdateWeather!");
                String unitLog = user.getTempUnitPref();
                // calling rest api for get weather data
                MainModelImpl.getInstance().getWeatherData(locationCoordinate, unitLog, this);
            }
        }
    }

    /**
     * Maps ad error codes 0 to 3 to messages, with a default message for any other code; code 3 is
     * the only one the ad listeners retry.
     */
    private String getAdErrorMessage(int errorcode) {
        String errorMessage;
        switch (errorcode) {
            case 1:
                errorMessage =
                        "The ad request was invalid; for instance, the ad unit ID was incorrect.";
                break;
            case 0:
                errorMessage =
                        "Something happened internally; for instance, an invalid " + "" +
                                "response was received from the ad server.";
                break;
            case 3:
                errorMessage =
                        "The ad request was successful, but no ad was returned due to lack of ad " +
                                "" +
                                "inventory.";
                break;
            case 2:
                errorMessage = "The ad request was unsuccessful due to network connectivity.";
                break;
            default:
                errorMessage =
                        "Google tarafından gönderilen bir hata mesajı bulunmuyor. Bilinmeyen bir hata oluştu";
        }
        return errorMessage;
    }

    @Override
    public void onFreemiumEnded() {
        view.showProAlertDialog(context.getResources().getString(R.string.dayBlockText));
    }

    @Override
    public Unit invoke(Location location) {
        return null;
    }

    @Override
    public void onGetLocation(Location location) {
        // A null location shows the not-found dialog; otherwise it follows the same steps as the
        // cached-location path in getLocation.
        if (location != null) {
            locationCoordinate = new LatLng(location.getLatitude(), location.getLongitude());
            getAddressInformation(locationCoordinate);
            Calendar dateNow = MainModelImpl.getInstance().getCurrentDate();
            selectedDate = dateNow;
            calculate(dateNow, locationCoordinate);
        } else {
            view.showInfoDialog(context.getResources().getString(R.string.locationNotFound));
        }
    }
}
