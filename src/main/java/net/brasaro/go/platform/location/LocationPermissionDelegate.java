/*
 * A single yes-or-no check of whether location permission is currently granted.
 */
package net.brasaro.go.platform.location;

public interface LocationPermissionDelegate {

    boolean isLocationPermissionGranted();
}
