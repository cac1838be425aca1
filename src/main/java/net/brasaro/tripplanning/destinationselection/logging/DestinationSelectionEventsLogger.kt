/*
 * Declares the ten destination-selection events that a logger must accept, none returning a value.
 * The analytics, mini-events and combined loggers each implement all of them.
 */
package net.brasaro.tripplanning.destinationselection.logging

import net.brasaro.tripplanning.entity.navigation.LogContext

interface DestinationSelectionEventsLogger {

    fun logSelectionLaunched(logContext: LogContext)

    fun logEverywhereItemSelected(originEntityId: String)

    fun logItemSelected(itemId: String)

    fun logRecentItemSelected(itemId: String, hasWeather: Boolean, hasPrice: Boolean, position: Int, recentCount: Int)

    fun logHotelsSearchTapped()

    fun logMultiCitySearchTapped()

    fun logOriginAutoFailed()

    fun logHeaderOriginTapped()

    fun logCancelTapped()

    fun logCarHireSearchTapped()
}
