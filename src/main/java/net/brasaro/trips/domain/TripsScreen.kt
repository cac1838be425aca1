/*
 * Three trips destinations, home, details and the home widget, told apart.
 */
package net.brasaro.trips.domain

enum class TripsScreen {
    TRIPS_HOME, TRIP_DETAILS, TRIPS_HOME_WIDGET
}
