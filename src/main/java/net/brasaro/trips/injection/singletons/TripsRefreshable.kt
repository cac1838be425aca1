/*
 * Adds a refresh action to the Availability flag.
 */
package net.brasaro.trips.injection.singletons

interface TripsRefreshable: Availability {
    fun refresh()
}
