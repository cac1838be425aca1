// Stand-in for the AMap location SDK (com.amap.api.location), which no registry serves: only the members this app calls.
package com.amap.api.location;

import android.location.Location;

/**
 * A location fix, as reported to AMapLocationListener.
 */
public class AMapLocation extends Location {
    public AMapLocation(Location location) {
        super(location);
    }
}
