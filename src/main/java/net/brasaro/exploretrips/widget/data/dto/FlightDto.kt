/*
 * Describes one round-trip flight offer: both airports, passenger count, direct flag, cabin class,
 * price, and outbound and inbound dates as strings.
 */
package net.brasaro.exploretrips.widget.data.dto

import androidx.annotation.Keep

@Keep
data class FlightDto(
    val originAirport: AirportDto,
    val destinationAirport: AirportDto,
    val adults: Int,
    val isDirect: Boolean,
    val cabinClass: String,
    val price: Double,
    val outboundDate: String,
    val inboundDate: String
)
