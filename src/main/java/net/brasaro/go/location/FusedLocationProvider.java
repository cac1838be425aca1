/*
 * Feeds fixes from the Play services fused location client into the RxJava subject inherited from
 * LocationSourceBase. attach must run before start, because attach builds the LocationRequest that
 * start passes to the client. stop unregisters the same callback object that start registered, and
 * each result's latest non-null location is pushed to subscribers.
 */
package net.brasaro.go.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import io.reactivex.subjects.BehaviorSubject;

import net.brasaro.shell.location.LocationSourceBase;
import net.brasaro.shell.util.log.LogUtils;

public class FusedLocationProvider extends LocationSourceBase {

    private final FusedLocationProviderClient locationClient;
    /**
     * Kept in a field so stop() can hand removeLocationUpdates the same instance that start()
     * registered.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult location) {
            Location currentLocation = location.getLastLocation();

            // A result may carry no location; nulls are dropped so subscribers see only real
            // fixes.
            if (currentLocation != null) {
                LogUtils.debug("LocationHelper", "Location Client new location: " + currentLocation.toString());

                locationSubject.onNext(currentLocation);
            }
        }
    };
    private LocationRequest locationRequest;

    public FusedLocationProvider(Context context) {
        locationClient = new FusedLocationProviderClient(context);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void start() {
        // A null Looper makes callbacks arrive on the calling thread. The caller must hold
        // location permission, since the lint check for it is suppressed here.
        locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
    }

    @Override
    public void attach(Context context, BehaviorSubject<Location> sharedLocationSubject) {
        super.attach(context, sharedLocationSubject);
        locationRequest = LocationRequest.create();
        // For example, with 5000 ms for both intervals and a 100 m smallest displacement, updates
        // come about every five seconds and only after the device moves at least 100 metres.
        locationRequest.setFastestInterval(5000);
        locationRequest.setInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        locationRequest.setSmallestDisplacement(100);
    }

    @Override
    public void stop() {
        locationClient.removeLocationUpdates(locationCallback);
    }
}
