/*
 * Operations the maps screen offers its presenter: a permission prompt, place search, map setup,
 * marker and camera control, and showing or clearing location names.
 */
package tr.ralsavex.activity.maps.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public interface MapsActivityView {
    void askForLocationPermission();
    void showLocationName(String name);
    void showPlaceSearcher();
    void setVisibility(int id, int visibility);
    void loadMapSettings(GoogleMap map);
    Marker placeLocationMarker(LatLng location);
    void animateCamera(LatLng location);
    void clearAddresses();
}
