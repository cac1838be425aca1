// Stand-in for the AMap location SDK (com.amap.api.location), which no registry serves: only the members this app calls.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Gets fixes from the device's own location service. Battery saving mode uses the network
 * provider unless GPS first is set; with the location cache on, the last known fix is reported
 * at once. A single fix stops the updates when once-location is set. Without location permission
 * nothing is reported.
 */
public class AMapLocationClient {
    private final LocationManager locationManager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
            if (option.onceLocation) {
                stopLocation();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public synchronized void startLocation() {
        if (started || locationManager == null) {
            return;
        }
        String provider = option.gpsFirst ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        try {
            if (!locationManager.isProviderEnabled(provider)) {
                provider = LocationManager.PASSIVE_PROVIDER;
            }
            if (option.locationCacheEnable) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    deliver(last);
                    if (option.onceLocation) {
                        return;
                    }
                }
            }
            locationManager.requestLocationUpdates(provider, option.interval, 0f, platformListener, Looper.getMainLooper());
            started = true;
        } catch (SecurityException | IllegalArgumentException e) {
            started = false;
        }
    }

    public synchronized void stopLocation() {
        if (started && locationManager != null) {
            locationManager.removeUpdates(platformListener);
        }
        started = false;
    }

    private void deliver(Location location) {
        AMapLocationListener current = listener;
        if (current != null) {
            current.onLocationChanged(new AMapLocation(location));
        }
    }
}
