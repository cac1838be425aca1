// Stand-in for the AMap location SDK (com.amap.api.location), which no registry serves: only the members this app calls.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
