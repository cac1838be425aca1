// Stand-in for the Ctrip device profile SDK (ctrip.android.device), which no registry serves: only the members this app calls.
package ctrip.android.device;

import android.content.Context;

/**
 * Keeps the app id and the last location it was given. The profile service cannot be reached,
 * so no token is ever issued and the token stays the "none yet" value of twenty zeros.
 */
public final class DeviceProfileClient {
    private static final String NO_TOKEN = "00000000000000000000";
    private static DeviceProfileClient instance;

    private String appId;
    private double latitude;
    private double longitude;
    private boolean hasLocation;

    private DeviceProfileClient() {
    }

    public static synchronized DeviceProfileClient Instance() {
        if (instance == null) {
            instance = new DeviceProfileClient();
        }
        return instance;
    }

    public synchronized void register(Context context, String appId) {
        this.appId = appId;
    }

    public synchronized void setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.hasLocation = true;
    }

    public String getToken() {
        return NO_TOKEN;
    }
}
