/*
 * Public entry point: a lazily created singleton that must be registered with a Context and an app
 * id before any other call. register initializes ClientIdHolder and DeviceInfo, then calls
 * refresh. refresh fetches a client id if none is stored and, once one is available, uploads the
 * device profile. updateLocation stores a new location and refreshes again.
 */
package net.brasaro.ctrip.frauddetection;

import android.content.Context;

public class DeviceProfile {
    /**
     * volatile lets the double-checked creation below hand other threads a fully built object.
     */
    private static volatile DeviceProfile instance;
    private String appId;
    private boolean registered = false;

    private DeviceProfile() {
    }

    public static DeviceProfile getInstance() {
        if (instance == null) {
            synchronized (DeviceProfile.class) {
                if (instance == null) {
                    instance = new DeviceProfile();
                }
            }
        }
        return instance;
    }

    private void checkRegistered() {
        if (!registered) {
            // Thrown by every public method except register when register has not been called.
            throw new IllegalArgumentException("must register deviceprofile client");
        }
    }

    public String getClientId() {
        checkRegistered();
        return ClientIdHolder.getClientId2();
    }

    public void register(Context appContext, String appId) {
        this.appId = appId;
        ClientIdHolder.init(appContext);
        DeviceInfo.init(appContext);
        // Set before refresh, because refresh checks this flag first.
        this.registered = true;
        refresh();
    }

    public void refresh() {
        checkRegistered();
        // The upload runs only when an id already exists or the fetch stores a new one.
        ClientIdFetcher.fetch(this.appId, new ClientIdFetcher.ClientIdCallback() {
            public void onComplete() {
                DeviceProfileUploader.upload(DeviceProfile.this.appId);
            }
        });
    }

    public void updateLocation(double latitude, double longitude) {
        checkRegistered();
        DeviceInfo.setLocation(latitude, longitude);
        refresh();
    }
}
