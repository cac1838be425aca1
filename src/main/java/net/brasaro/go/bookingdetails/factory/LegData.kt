/*
 * Pairs a route with its navigation leg so DetailedFlightLegMapper can take both as one argument.
 */
package net.brasaro.go.bookingdetails.factory

import net.brasaro.go.booking.LegRoute
import net.brasaro.shell.navigation.param.flightsbookingdetails.FlightsBookingDetailsLeg

data class LegData(
    val route: LegRoute,
    val navigationLeg: FlightsBookingDetailsLeg
)
