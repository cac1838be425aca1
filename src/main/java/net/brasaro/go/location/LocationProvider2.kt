/*
 * Publishes coarse device locations to the inherited locationSubject, rounding each fix to two
 * decimal places before emitting it. start picks the best enabled provider for coarse accuracy,
 * emits its last known fix if there is one, then registers locationListener for updates; stop
 * unregisters that same listener. Both the cached fix and every listener update go through
 * publishLocation, so rounding and logging apply to all of them. Failures while starting are
 * logged as high-severity error events rather than thrown.
 */
package net.brasaro.go.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.location.LocationSourceBase
import net.brasaro.utilities.SLOG

/**
 * LocationProvider that allows obtaining user's [Location]
 */
class LocationProvider2(context: Context) : LocationSourceBase() {
    /**
     * Obtained once at construction; the cast assumes the context returns a LocationManager for
     * LOCATION_SERVICE.
     */
    private val locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun publishLocation(location: Location) {
        // roundLocation changes the Location in place, so subscribers and the log below see
        // 51.5074 as 51.51.
        roundLocation(location)
        SLOG.d(
            "LocationHelper", "Location Client new location: $location"
        )
        locationSubject.onNext(location)
    }

    /**
     * No permission check is made here; without location permission these calls can throw
     * SecurityException, which the catch below logs.
     */
    @SuppressLint("MissingPermission")
    override fun start() {
        try {
            val criteria = Criteria().apply {
                accuracy = Criteria.ACCURACY_COARSE
            }
            SLOG.d("LocationHelper", "Location Providers: ${locationManager.allProviders}")
            // Passing true limits the choice to enabled providers; null means none matched and
            // leads to the else branch.
            val bestProvider = locationManager.getBestProvider(criteria, true)
            SLOG.d("LocationHelper", "Best Provider: $bestProvider")
            if (bestProvider != null) {
                // Emitting the cached fix first gives subscribers a value before the first live
                // update; it is null when the provider has no fix yet.
                val lastKnownLocation = locationManager.getLastKnownLocation(bestProvider)
                if (lastKnownLocation != null) {
                    publishLocation(lastKnownLocation)
                }
                // Updates need at least 1 ms and 100 metres between them.
                locationManager.requestLocationUpdates(
                    bestProvider,
                    1L,
                    100f,
                    locationListener
                )
            } else {
                val exception = Exception("No location provider found.")
                ErrorEvent.create(exception, CoreErrorType.GeneralError, "LocationHelper")
                    .withDescription(exception.message)
                    .withSubCategory("NoLocationProviderFound")
                    .withSeverity(ErrorSeverity.High)
                    .log()
            }
        } catch (e: Exception) {
            ErrorEvent.create(e, CoreErrorType.GeneralError, "LocationHelper")
                .withDescription(e.message)
                .withSubCategory("StartLocation")
                .withSeverity(ErrorSeverity.High)
                .log()
        }
    }

    override fun stop() {
        locationManager.removeUpdates(locationListener)
    }

    /**
     * The same instance is passed to removeUpdates in stop, so it must not be recreated.
     */
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            publishLocation(location)
        }

        // These callbacks are ignored, so a provider being disabled sends nothing to subscribers.
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}
    }
}
