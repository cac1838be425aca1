/*
 * LocationHelper backed by an AMapLocationClient. initLocation stores the subject and configures
 * the client, after which startLocation and stopLocation switch periodic fixes on and off. The
 * listener forwards each successful fix into the subject, which works because AMapLocation is
 * itself an Android Location.
 */
package net.brasaro.go.platform.location;

import android.content.Context;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import net.brasaro.utilities.SLOG;

import rx.subjects.BehaviorSubject;

public class LocationHelperImpl extends BaseLocationHelper {

    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Failed fixes are logged with their error code and info and are not emitted, so
            // subscribers see only successful locations and never an error.
            if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                SLOG.d("LocationHelper", "Location Client error: " + location.getErrorCode() + " " + location.getErrorInfo());
                return;
            }
            locationBehaviorSubject.onNext(location);
            SLOG.d("LocationHelper", "Location Client new location: " + location.toString());
        }
    };

    private final AMapLocationClient locationClient;

    public LocationHelperImpl(Context context) {
        locationClient = new AMapLocationClient(context);
    }

    @Override
    public void initLocation(Context context, BehaviorSubject<Location> locationBehaviorSubject) {
        // Must run before startLocation, because the listener writes into this subject, which is
        // null until it is set here.
        this.locationBehaviorSubject = locationBehaviorSubject;

        locationClient.setLocationOption(getOption());
        locationClient.setLocationListener(locationListener);
    }

    private AMapLocationClientOption getOption(){
        AMapLocationClientOption option = new AMapLocationClientOption();

        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        option.setGpsFirst(false);
        // Continuous mode with a fix requested every 5000 ms, favouring network and cached results
        // over GPS first, with address data included.
        option.setInterval(5000);
        option.setNeedAddress(true);
        option.setOnceLocation(false);
        option.setOnceLocationLatest(false);
        // This is a static setter, so the HTTPS protocol applies to every client of this library
        // in the process, not just this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);

        return option;
    }

    @Override
    public void startLocation() {
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    @Override
    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }
}
