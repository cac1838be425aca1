package net.brasaro.go.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the device's network state.
 */
public final class Connectivity {

    private final Context context;

    @javax.inject.Inject
    public Connectivity(Context context) {
        this.context = context;
    }

    /**
     * The class of the active network: "WIFI", "2G", "3G", "4G", "OTHER", or "NONE" when there is none.
     */
    @SuppressWarnings("deprecation")
    public String getNetworkClass() {
        NetworkInfo info = getNetworkInfo(context);
        if (info == null || !info.isConnected()) return "NONE";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "WIFI";
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return "OTHER";
        switch (info.getSubtype()) {
            case android.telephony.TelephonyManager.NETWORK_TYPE_GPRS:
            case android.telephony.TelephonyManager.NETWORK_TYPE_EDGE:
            case android.telephony.TelephonyManager.NETWORK_TYPE_CDMA:
            case android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT:
            case android.telephony.TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case android.telephony.TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            default:
                return "3G";
        }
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
