/*
 * Serves the maps screen by turning a picked location into a display name and by showing a banner
 * ad to users without premium access. getAddressInformation stores the location and asks
 * LocationHandler for the address, and LocationHandler reports back through onGetAddress because
 * this object is its listener. onGetAddress then uses the stored location to build the name.
 * loadAds either hides the ad view or builds an ad inside a collapsed container. It expands the
 * container when an ad loads and retries once when no ad is available.
 */
package tr.ralsavex.activity.maps.presenter;

import android.content.Context;
import android.location.Address;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import tr.ralsavex.R;
import tr.ralsavex.activity.base.BaseClass;
import tr.ralsavex.activity.maps.view.MapsActivityView;
import tr.ralsavex.datastorage.UserModel;
import tr.ralsavex.datastorage.UserPreferences;
import tr.ralsavex.exception.AdException;
import tr.ralsavex.util.LocationAddressListener;
import tr.ralsavex.util.LocationHandler;
import tr.ralsavex.util.ProductOwnershipManager;
import tr.ralsavex.util.Utils;

public class MapsPresenterImpl extends BaseClass implements MapsPresenter, LocationAddressListener {
    LocationHandler locationHandler;
    /**
     * Read once at construction, so a premium state that changes later is not seen by loadAds.
     */
    UserModel userModel = UserPreferences.getInstance().readUser();
    /**
     * Shared by every listener this presenter creates, so the no-fill retry happens at most once
     * per presenter.
     */
    private boolean adRetried = false;
    private Context context;
    private   ConnectivityManager connectivityManager;
    private LatLng location;
    private MapsActivityView activityView;

    public MapsPresenterImpl(Context context, MapsActivityView activityView) {
        this.context = context;
        this.activityView = activityView;
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Passing this as the listener routes each lookup result to onGetAddress.
        this.locationHandler =  new LocationHandler(context, this);
    }

    @Override
    public void getAddressInformation(LatLng location) {
        // Must be stored before the lookup starts, because onGetAddress reads it when the address
        // arrives.
        this.location = location;
        locationHandler.getAddressInformation(connectivityManager, location);
    }

    @Override
    public void loadAds(ViewGroup container, boolean isAPlus) {
        //check premium purchase activated
        if(!userModel.isPremium() && !ProductOwnershipManager.INSTANCE.hasPermission()) {
            // Kept hidden until onAdLoaded expands it, so an ad that fails to load takes no space.
            container.setVisibility(View.GONE);
            PublisherAdView adView = new PublisherAdView(context);
            // isAPlus chooses between the two ad unit ids; the retry passes false, which falls
            // back to the regular one.
            adView.setAdUnitId(container.getContext().getString(isAPlus ? R.string.mapsHigh : R.string.maps));
            adView.setAdSizes(AdSize.SMART_BANNER);
            // Each call adds a new ad view, so after a retry the container holds two.
            container.addView(adView);
            adView.loadAd(new PublisherAdRequest.Builder()
                    .addTestDevice("0027114A75D9342D9835861DEDD54B20")
                    .addTestDevice("6D3D4EBCE9F561F2D365A53C8CA9E0E6")
                    .addTestDevice("D5B35F4B026CFBDFDBE574785A73B146")
                    .build());
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    switch (i) {
                        case PublisherAdRequest.ERROR_CODE_NO_FILL:
                            // retry once with the regular ad unit
                            if (!adRetried) {
                                // Only the first no-fill reaches this retry; any later no-fill
                                // falls through to the error report.
                                loadAds(container, false);
                                adRetried = true;
                                return;
                            }
                            break;
                        default:
                            break;
                    }
                    // Reached for every error except the first no-fill. Inside the anonymous
                    // listener, getClass() gives that listener's class name.
                    String errorDesc = getClass().getName() + " - " + getAdErrorMessage(i);
                    FirebaseCrashlytics.getInstance().recordException(new AdException(errorDesc));
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Utils.expand(container);
                    Log.d("MapsPresenterImpl", "showSingleBannerAd onAdLoaded: maps");
                }
            });
        } else {
            // Users with premium or the product permission get no ad; the view hides the ad view
            // by its id.
            activityView.setVisibility(R.id.adView, View.GONE);
        }
    }

    @Override
    public void onGetAddress(Address address) {
        // The reply is paired with whichever location was stored last by getAddressInformation.
        activityView.showLocationName(locationHandler.getConvertedLocationName(connectivityManager, address, location));
    }

    /**
     * Describes google's ad error codes
     *
     * @param errorCode google's ad error code
     * @return error message
     */
    private String getAdErrorMessage(int errorCode) {
        // Known Google ad error codes map to fixed descriptions, and any other code gets a generic
        // message.
        switch (errorCode) {
            case PublisherAdRequest.ERROR_CODE_INTERNAL_ERROR:
                return "Something happened internally; for instance, an invalid response was received from the ad server.";
            case PublisherAdRequest.ERROR_CODE_INVALID_REQUEST:
                return "The ad request was invalid; for instance, the ad unit ID was incorrect.";
            case PublisherAdRequest.ERROR_CODE_NETWORK_ERROR:
                return "The ad request was unsuccessful due to network connectivity.";
            case PublisherAdRequest.ERROR_CODE_NO_FILL:
                return "The ad request was successful, but no ad was returned due to lack of ad inventory.";
            default:
                return "Google tarafından gönderilen bir hata mesajı bulunmuyor. Bilinmeyen bir hata oluştu";
        }
    }
}
