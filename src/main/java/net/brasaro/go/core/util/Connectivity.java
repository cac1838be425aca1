package net.brasaro.go.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the device's network state.
 */
public final class Connectivity {

    private Connectivity() {
    }

    /**
     * The active network, or null when there is none (or the service is unavailable).
     */
    @SuppressWarnings("deprecation")
    public static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * Whether there is an active network that is connected.
     */
    @SuppressWarnings("deprecation")
    public static boolean isConnected(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isConnected();
    }
}
