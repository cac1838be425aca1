/*
 * Receives a SavedFlightReference when a flight is added or removed.
 */
package net.brasaro.trips.savedflights.contract

interface SavedFlightEventHandler {
    fun onFlightAdded(savedFlight: SavedFlightReference)
    fun onFlightRemoved(savedFlight: SavedFlightReference)
}
