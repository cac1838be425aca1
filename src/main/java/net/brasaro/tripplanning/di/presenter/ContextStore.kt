package net.brasaro.tripplanning.di.presenter

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/**
 * Reads device settings from the context: here, whether location is switched on, which the origin
 * screen reports alongside a failed location request.
 */
class ContextStore(private val context: Context) {

    val isLocationEnabled: Boolean
        get() {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                ?: return false
            return LocationManagerCompat.isLocationEnabled(locationManager)
        }
}
