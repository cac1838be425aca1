/*
 * Lets callers ask an implementation to refresh, with no arguments or result.
 */
package net.brasaro.trips.savedflights.contract

interface SavedFlightsRefreshable {
    fun refresh()
}
