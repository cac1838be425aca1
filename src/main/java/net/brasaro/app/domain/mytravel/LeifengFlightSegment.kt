/*
 * Holds one flight segment's departure and arrival, flight number and cabin class.
 */
package net.brasaro.app.domain.mytravel

class LeifengFlightSegment(
    private val departure: TimeAndPlace,
    private val arrival: TimeAndPlace,
    val flightNumber: String,
    val cabinClass: String
)
