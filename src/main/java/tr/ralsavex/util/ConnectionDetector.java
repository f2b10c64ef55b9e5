/*
 * One shared instance reports whether the given ConnectivityManager has an active network that is
 * connected.
 */
package tr.ralsavex.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection.
 */
public class ConnectionDetector {
    private static final ConnectionDetector INSTANCE = new ConnectionDetector();

    public static ConnectionDetector getInstance() {
        return INSTANCE;
    }

    public boolean isConnected(ConnectivityManager cm) {
        // A null manager and the lack of an active network both give false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
