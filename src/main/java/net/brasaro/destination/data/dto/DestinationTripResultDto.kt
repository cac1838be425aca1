/*
 * Trip results holding a flight and a hotel, either of which may be null.
 */
package net.brasaro.destination.data.dto

import androidx.annotation.Keep

@Keep
data class DestinationTripResultDto(
    val flight: FlightDto?,
    val hotel: HotelDto?
)
