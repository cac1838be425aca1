/*
 * Builds the pieces needed for location lookup, as a set of open methods that subclasses can
 * override. One method chooses the permission string, which feeds the permission checker. Another
 * sets the update interval, based on whether Google Maps features are available on the device. The
 * provider is always built as a FusedLocationProvider on the main scheduler.
 */
package net.brasaro.shell.location.factory

import android.Manifest
import android.content.Context
import android.os.Build
import net.brasaro.shell.di.config.GoogleMapsFeatureAvailability
import net.brasaro.shell.location.AndroidLocationPermissionChecker
import net.brasaro.shell.location.FusedLocationProvider
import net.brasaro.shell.location.LocationPermissionChecker
import net.brasaro.shell.location.LocationProvider
import net.brasaro.shell.location.LocationUpdater
import net.brasaro.shell.threading.rx.SchedulerProvider

/**
 * Factory for [LocationProvider].
 */
open class LocationProviderFactory {

    /**
     * Returns the location permission the app should request for the device.
     */
    protected open fun locationPermissionFor(
        googlePlayServicesAvailabilityHelper: GoogleMapsFeatureAvailability
    ): String {
        // Fine location is requested only when the Maps features are unavailable and the device
        // runs API level M or newer. Every other case falls back to coarse location.
        return if (!googlePlayServicesAvailabilityHelper.isAvailableForDevice &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        ) {
            Manifest.permission.ACCESS_FINE_LOCATION
        } else {
            Manifest.permission.ACCESS_COARSE_LOCATION
        }
    }

    protected open fun createPermissionChecker(
        context: Context,
        locationPermission: String
    ): LocationPermissionChecker {
        // The checker is given the same permission string that locationPermissionFor chose, so it
        // checks for exactly that permission.
        return AndroidLocationPermissionChecker(context, locationPermission)
    }

    protected open fun createLocationProvider(
        context: Context,
        schedulerProvider: SchedulerProvider,
        locationHelper: LocationUpdater
    ): LocationProvider {
        // The provider is bound to the scheduler provider's main scheduler, not to a background
        // one.
        return FusedLocationProvider(
            context,
            schedulerProvider.mainScheduler,
            locationHelper
        )
    }

    /**
     * Defines providers update location interval based on available providers
     * @return milliseconds
     */
    protected open fun getLocationUpdateInterval(googlePlayServicesAvailabilityHelper: GoogleMapsFeatureAvailability): Long {

        // Devices with the Maps features available get updates every 2000 ms; all others get
        // updates every 10000 ms.
        return when {
            googlePlayServicesAvailabilityHelper.isAvailableForDevice -> 2000L
            else -> 10000L
        }
    }

    companion object
}
