/*
 * Holds a latitude and longitude pair as final doubles; nothing is checked, so any value is stored
 * as given.
 */
package net.brasaro.app.entity.hotels.map;

/**
 * A point on the hotels map, in degrees.
 */
public class HotelsMapLatLng {

    private final double latitude;
    private final double longitude;

    public HotelsMapLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
