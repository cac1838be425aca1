/*
 * Holds a booking record with optional flight details. bookedBy, bookedUtc and cost are private,
 * so callers can read only id, status, broker, brokerReference and flightDetails.
 */
package net.brasaro.app.domain.mytravel

class LeifengBookingInfo(val id: String,
                         private val bookedBy: String,
                         val status: String,
                         private val bookedUtc: String,
                         val broker: String,
                         private val cost: FlightCost?,
                         val brokerReference: String,
                         val flightDetails: LeifengFlightDetails?)
