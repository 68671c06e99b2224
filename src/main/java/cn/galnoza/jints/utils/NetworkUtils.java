/*
 * Tells whether the device has a connected network right now, using ConnectivityManager's active
 * network.
 */
package cn.galnoza.jints.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state checks (needs the ACCESS_NETWORK_STATE permission).
 */
public class NetworkUtils {

    /**
     * True when there is an active network that is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // There is no info when there is no default network, and an active network may still be
        // connecting.
        return info != null && info.isConnected();
    }
}
