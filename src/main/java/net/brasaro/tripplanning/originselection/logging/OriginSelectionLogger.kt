/*
 * Declares the six origin-selection events that the analytics, mini-events and composite loggers
 * implement. Callers report user actions through this interface without knowing which destination
 * or destinations receive them.
 */
package net.brasaro.tripplanning.originselection.logging

import net.brasaro.tripplanning.entity.navigation.LogContext
import net.brasaro.tripplanning.di.destination.LocationCallback2.LocationError

/**
 * Interface of logging for origin selection
 */
interface OriginSelectionLogger {
    fun logCurrentLocationRequestFailed(errorType: LocationError, isLocationEnabled: Boolean)
    fun logCurrentLocationItemSelected(itemId: String, isPermissionRequested: Boolean)
    fun logAutosuggestItemSelected(itemId: String)
    fun logRecentItemSelected(itemId: String, position: Int, recentCount: Int)
    fun logSelectionLaunched(logContext: LogContext)
    fun logCurrentLocationRequested()
}
