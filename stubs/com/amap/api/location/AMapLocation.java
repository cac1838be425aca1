// Stand-in for the AMap location SDK (com.amap.api.location), which no registry serves: only the members this app calls.
package com.amap.api.location;

import android.location.Location;

/**
 * A location fix, as reported to AMapLocationListener. The stand-in reports only fixes from the
 * device, so every one carries LOCATION_SUCCESS.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return LOCATION_SUCCESS;
    }

    public String getErrorInfo() {
        return "success";
    }
}
