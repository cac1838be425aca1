package net.brasaro.go.sdk.hotelssdk.internal.util;

/**
 * Haversine helpers for distances on the unit sphere; angles are in radians.
 */
class MathUtil {

    private MathUtil() {
    }

    /**
     * Haversine of an angle: sin²(x / 2).
     */
    static double hav(double x) {
        double sinHalf = Math.sin(x * 0.5);
        return sinHalf * sinHalf;
    }

    /**
     * Inverse haversine: the angle whose haversine is h, for h in [0, 1].
     */
    static double arcHav(double h) {
        return 2 * Math.asin(Math.sqrt(h));
    }

    /**
     * Haversine of the angle between two points given by their latitudes and the difference of
     * their longitudes.
     */
    static double havDistance(double lat1, double lat2, double dLng) {
        return hav(lat1 - lat2) + hav(dLng) * Math.cos(lat1) * Math.cos(lat2);
    }
}
