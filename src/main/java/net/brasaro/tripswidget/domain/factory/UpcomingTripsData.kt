/*
 * Pairs a trip list with whether it came from the cache.
 */
package net.brasaro.tripswidget.domain.factory

import net.brasaro.tripswidget.domain.HomeTrip

data class UpcomingTripsData(
    val trips: List<HomeTrip>,
    val isCached: Boolean
)
