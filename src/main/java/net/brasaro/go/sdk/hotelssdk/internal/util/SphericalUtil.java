package net.brasaro.go.sdk.hotelssdk.internal.util;

import net.brasaro.go.sdk.hotelssdk.model.accommodations.LatLng;

/**
 * Implementation for Spherical utility
 */
public class SphericalUtil {

    /**
     * Returns the distance between two {@code location}s, in radians.
     */
    private static double distanceRadians(double lat1, double lng1, double lat2, double lng2) {
        return MathUtil.arcHav(MathUtil.havDistance(lat1, lat2, lng1 - lng2));
    }

    /**
     * Returns the angle between two {@code location}s, in radians. This is the same as the
     * distance on the unit sphere.
     */
    static double computeAngleBetween(LatLng currentLatlng, LatLng searchedLatlng) {
        // LatLng holds degrees, and everything below works in radians.
        return distanceRadians(Math.toRadians(currentLatlng.getLatitude()),
                Math.toRadians(currentLatlng.getLongitude()),
                Math.toRadians(searchedLatlng.getLatitude()),
                Math.toRadians(searchedLatlng.getLongitude()));
    }

    /**
     * Returns the distance between two {@code location}s, in meters.
     */
    public static double computeDistanceBetween(LatLng currentLatlng, LatLng searchedLatlng) {
        // 6371009 is the mean Earth radius in metres. Angle times radius gives the arc length,
        // e.g. 0.001 rad is about 6371 m.
        return computeAngleBetween(currentLatlng, searchedLatlng) * 6371009;
    }

}
