package tr.ralsavex.activity.maps.presenter;

import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;

/**
 * Maps activity's presenter: resolves address information for a given location and loads ads
 */
public interface MapsPresenter {
    /**
     * The result reaches the view later through showLocationName.
     */
    void getAddressInformation(LatLng location);

    /**
     * isAPlusHigh selects the high ad unit.
     */
    void loadAds(ViewGroup container, boolean isAPlusHigh);
}
