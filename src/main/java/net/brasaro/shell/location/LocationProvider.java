/*
 * Gives the latest known Location and an Observable of location updates.
 */
package net.brasaro.shell.location;

import android.location.Location;

import io.reactivex.Observable;

public interface LocationProvider {

    Location getLastLocation();

    Observable<Location> getLocation();

}
