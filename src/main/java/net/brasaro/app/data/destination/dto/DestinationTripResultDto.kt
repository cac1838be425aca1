/*
 * Trip result holding optional flight and hotel offers; either may be null.
 */
package net.brasaro.app.data.destination.dto

data class DestinationTripResultDto(
    val flight: FlightDto?,
    val hotel: HotelDto?
)
