/*
 * Combines a flight and an accommodation with destination image and name; the destination country
 * is nullable.
 */
package net.brasaro.exploretrips.widget.data.dto

import androidx.annotation.Keep

@Keep
data class TripDto(
    val flight: FlightDto,
    val accommodation: AccommodationsDto,
    val destinationImage: String,
    val destinationName: String,
    val destinationCountry: String?
)
