/*
 * Classifies a list of navigation legs as one-way, return or multi-city from the leg count and the
 * place codes.
 */
package net.brasaro.go.bookingdetails.factory

import net.brasaro.flights.dayviewlegacy.contract.models.TripType
import net.brasaro.shell.navigation.param.flightsbookingdetails.FlightsBookingDetailsLeg

class TripTypeMapper : (List<FlightsBookingDetailsLeg>) -> TripType {
    override fun invoke(from: List<FlightsBookingDetailsLeg>): TripType {
        return when (from.size) {
            1 -> {
                TripType.ONE_WAY
            }
            2 -> {
                val firstLeg = from[0]
                val secondLeg = from[1]
                // Only codes are compared. For example, LHR→JFK then JFK→LHR is RETURN, while
                // LHR→JFK then JFK→BOS is MULTI_CITY.
                if (firstLeg.origin.code == secondLeg.destination.code &&
                    firstLeg.destination.code == secondLeg.origin.code) {
                    TripType.RETURN
                } else {
                    TripType.MULTI_CITY
                }
            }
            else -> {
                // This branch also catches an empty list, so zero legs give MULTI_CITY.
                TripType.MULTI_CITY
            }
        }
    }
}
