/*
 * Turns coordinates and geocoded addresses into display text, and reads the device's last known
 * location. getAddressInformation starts FetchAddressIntentService with an AddressResultReceiver
 * whose callbacks run on the main looper and pass an Address, or null on failure, to the listener.
 * The naming methods fall back to a degrees-minutes-seconds string when there is no address, no
 * connection or no usable place field. isLastLocationOld checks location permission, picks the
 * newer of the GPS and network fixes and, if it is recent, stores it for getCurrentLastLocation.
 */
package tr.ralsavex.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;

import java.util.Calendar;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

import tr.ralsavex.activity.base.BaseClass;
import android.app.Activity;
import tr.ralsavex.callbacks.BaseListener;
import tr.ralsavex.receivers.AddressResultReceiver;
import tr.ralsavex.services.FetchAddressIntentService;

public class LocationHandler extends BaseClass {
    private final LocationAddressListener addressListener;
    private final Context context;
    /**
     * Null until isLastLocationOld finds a fix under three minutes old; it is never cleared
     * afterwards.
     */
    private LatLng lastLocation;

    /**
     * Holds the context and listener for later calls. The context must be an Activity
     * when location permission is missing on API 23 and above, because isLastLocationOld casts it.
     */
    public LocationHandler(Context context, LocationAddressListener addressListener) {
        this.addressListener = addressListener;
        this.context = context;
    }

    /**
     * When offline or given a null latLng, nothing is started and the listener is never called, so
     * callers must not wait for a callback in those cases.
     */
    public void getAddressInformation(ConnectivityManager cm, LatLng latLng) {
        if (ConnectionDetector.getInstance().isConnected(cm) && latLng != null) {
            Intent intent = new Intent(context, FetchAddressIntentService.class);

            /*
             * A receiver is created to listen for the response. The results are
             * delivered on the main thread.
             */
            AddressResultReceiver mResultReceiver = new AddressResultReceiver(new Handler(Looper.getMainLooper()),
                    new BaseListener<Address>() {
                        @Override
                        public void onSuccess(Address address) {
                            addressListener.onGetAddress(address);
                        }

                        // A failed lookup is logged and reaches addressListener without an address, so
                        // the caller shows the coordinates instead.
                        @Override
                        public void onFail(@NotNull String message) {
                            Log.d("TAG", "onFail: ");
                            addressListener.onGetAddress(null);
                        }
                    });

            /* Pass the result receiver as an extra to the service. */
            intent.putExtra("tr.ralsavex.RECEIVER", mResultReceiver);

            /* Pass the location data as an extra to the service. */
            intent.putExtra("tr.ralsavex.LOCATION_DATA_EXTRA", latLng);

            // The result arrives asynchronously through the receiver, not from this call.
            context.startService(intent);
        }
    }

    /**
     * Location.convert with FORMAT_SECONDS yields degrees:minutes:seconds, with a minus sign kept
     * on negative degrees. The fractional seconds are cut off, so a seconds field of 12.345 is
     * shown as 12. Returns two lines, latitude then longitude, or "---" for null.
     */
    public String getConvertedLocationCoordinateName(LatLng latLng) {
        if (latLng == null) {
            return "---";
        } else {
            String sLatitude = Location.convert(latLng.latitude, Location.FORMAT_SECONDS);
            String sLongitude = Location.convert(latLng.longitude, Location.FORMAT_SECONDS);
            String[] splitLatsA = sLatitude.split(":");
            String[] splitLatsB = sLongitude.split(":");
            String resLatitude;
            String resLongitude;
            String[] splitA;

            // The seconds field may use a dot or a comma as the decimal separator depending on the
            // locale, so both are handled.
            if (splitLatsA[2].contains(".")) {
                splitA = splitLatsA[2].split("\\.");
            } else {
                splitA = splitLatsA[2].split(",");
            }

            String[] splitB;

            if (splitLatsB[2].contains(".")) {
                splitB = splitLatsB[2].split("\\.");
            } else {
                splitB = splitLatsB[2].split(",");
            }

            resLatitude = "Lat: " + splitLatsA[0] + "° " + splitLatsA[1] + "' " + splitA[0] + "\"";
            resLongitude = "Lon: " + splitLatsB[0] + "° " + splitLatsB[1] + "' " + splitB[0] + "\"";

            return resLatitude + "\n" + resLongitude;
        }
    }

    /**
     * Picks the most specific non-null place name in the order subLocality, locality,
     * subAdminArea, adminArea, and colonNumber records which one matched. A broader name is then
     * chosen for the first line. Example: subLocality X and subAdminArea Y give "Y\nX".
     */
    public String getConvertedLocationName(ConnectivityManager cm, Address addr, LatLng latLng) {
        String result;

        if (addr == null || !ConnectionDetector.getInstance().isConnected(cm)) {
            return getConvertedLocationCoordinateName(latLng);
        } else {
            String adminArea = addr.getAdminArea();
            String subAdminArea = addr.getSubAdminArea();
            String locality = addr.getLocality();
            String subLocality = addr.getSubLocality();
            String country = addr.getCountryName();
            int colonNumber;

            if (subLocality != null) {
                result = subLocality;
                colonNumber = 0;
            } else if (locality != null) {
                result = locality;
                colonNumber = 1;
            } else if (subAdminArea != null) {
                colonNumber = 2;
                result = subAdminArea;
            } else if (adminArea != null) {
                colonNumber = 3;
                result = adminArea;
            } else {
                result = getConvertedLocationCoordinateName(latLng);
                colonNumber = 4;

                result = result.replace("\n", ", ");
            }

            // Levels 0 and 1 prefer subAdminArea, then adminArea, then country. Level 2 prefers
            // adminArea, then country. Levels 3 and 4 get no broader name.
            switch (colonNumber) {
                case 0:
                case 1:
                    if (subAdminArea != null) {
                        adminArea = subAdminArea;
                    } else if (adminArea == null) {
                        if (country != null) {
                            adminArea = country;
                        } else {
                            adminArea = "";
                        }
                    }
                    break;
                case 2:
                    if (adminArea == null) {
                        if (country != null) {
                            adminArea = country;
                        } else {
                            adminArea = "";
                        }
                    }
                    break;
                default:
                    adminArea = "";
            }

            // When no broader name was found, the whole result is replaced by the two-line
            // coordinate text, so cases 3 and 4 always show coordinates.
            if (!adminArea.isEmpty()) {
                adminArea += "\n" + result;
            } else {
                adminArea = getConvertedLocationCoordinateName(latLng);
            }

            return adminArea;
        }
    }

    /**
     * Same split as getConvertedLocationCoordinateName, but the minus sign is removed and a
     * hemisphere letter is added. Both parts go on one line, latitude then longitude, with the
     * seconds fraction dropped.
     */
    public String getCoordinateAsTime(LatLng latLng) {
        if (latLng == null) {
            return "---";
        } else {
            String sLatitude = Location.convert(latLng.latitude, Location.FORMAT_SECONDS);
            String sLongitude = Location.convert(latLng.longitude, Location.FORMAT_SECONDS);
            String[] splitLatsA = sLatitude.split(":");
            String[] splitLatsB = sLongitude.split(":");
            String resLatitude;
            String resLongitude;
            String[] splitA;
            String latVal;
            String latDirection;

            // Only a latitude above zero counts as north. Anything else has its minus sign
            // stripped and is marked south. Longitude below follows the same rule with E and W.
            if (latLng.latitude > 0) {
                latVal = splitLatsA[0];
                latDirection = "N, ";
            } else {
                latVal = splitLatsA[0].replace("-", "");
                latDirection = "S, ";
            }

            if (splitLatsA[2].contains(".")) {
                splitA = splitLatsA[2].split("\\.");
            } else {
                splitA = splitLatsA[2].split(",");
            }

            String[] splitB;
            String lonVal;
            String lonDirection;

            if (latLng.longitude > 0) {
                lonVal = splitLatsB[0];
                lonDirection = "E";
            } else {
                lonVal = splitLatsB[0].replace("-", "");
                lonDirection = "W";
            }

            if (splitLatsB[2].contains(".")) {
                splitB = splitLatsB[2].split("\\.");
            } else {
                splitB = splitLatsB[2].split(",");
            }

            resLatitude = latVal + "° " + splitLatsA[1] + "' " + splitA[0] + "\" " + latDirection;
            resLongitude = lonVal + "° " + splitLatsB[1] + "' " + splitB[0] + "\" " + lonDirection;

            return resLatitude + resLongitude;
        }
    }

    public LatLng getCurrentLastLocation() {
        return lastLocation;
    }

    /**
     * Returns true when no fresh fix is found. It returns false either when permission is missing
     * or when the newer fix is under three minutes old. Only the second case updates lastLocation,
     * so a false return alone does not mean lastLocation is set.
     */
    public boolean isLastLocationOld() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = false;
        boolean networkEnabled = false;

        // A provider check that throws is treated as disabled.
        try {
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignored) {
        }

        try {
            networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // The cast needs an Activity, as the constructor notes. The answer comes back to that
            // activity with request code 10.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) context).requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.INTERNET}, 10);
            }

            return false;
        }

        Location gpsLoc = null;
        Location networkLoc = null;

        if (gpsEnabled) {
            gpsLoc = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }

        if (networkEnabled) {
            networkLoc = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }

        // Both providers must have a fix; if either is disabled or has none, the method reports
        // the location as old even if the other fix is fresh.
        if (gpsLoc != null && networkLoc != null) {
            // Use the more recent of the two fixes
            Location loc;
            if (gpsLoc.getTime() < networkLoc.getTime()) {
                loc = networkLoc;
            } else {
                loc = gpsLoc;
            }

            Date locDate = new Date(loc.getTime());
            // Age of the fix in milliseconds; the limit below is 3 * 60 * 1000 = 180000 ms.
            Long confidence = Calendar.getInstance().getTime().getTime() - locDate.getTime();

            if (confidence < 3 * 60 * 1000) {
                lastLocation = new LatLng(loc.getLatitude(), loc.getLongitude());
                return false;
            }

            return true;
        }

        return true;
    }
}
