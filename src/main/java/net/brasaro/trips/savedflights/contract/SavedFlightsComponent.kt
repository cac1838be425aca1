/*
 * Groups the coordinator, ID checker and actions handler behind one access point.
 */
package net.brasaro.trips.savedflights.contract

interface SavedFlightsComponent {
    val coordinator: SavedFlightsCoordinator
    val validator: SavedFlightIdChecker
    val actions: SavedFlightActionsHandler
}
