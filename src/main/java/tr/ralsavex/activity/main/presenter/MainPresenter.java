/*
 * Operations the main screen calls on its presenter: calculating for a date and place, finding the
 * device location, resolving an address, moving between days and loading interstitial ads.
 */
package tr.ralsavex.activity.main.presenter;

import com.google.android.gms.maps.model.LatLng;

import java.util.Calendar;

/**
 * Bu sınıf presenterdan viewe dönülecek methodlar için oluşturulmuştur.
 */

public interface MainPresenter {

    void calculate(Calendar calendarX, LatLng locationCoordinate);

    void getAddressInformation(LatLng locationCoordinate);

    void getLocation();

    LatLng exportLocationCoordinate();

    Calendar goToNextDay(Calendar calendar);

    Calendar goToPreviousDay(Calendar calendar);

    Calendar goToToday(Calendar calendar);

    void loadInterstitialAds(boolean high);

}
