/*
 * Two place kinds, stored by constant name when a FlightsDayViewNavigationPlace is parcelled.
 */
package net.brasaro.shell.navigation.param.flightsdayview

enum class FlightsDayViewNavigationPlaceType {
    CITY, AIRPORT
}
